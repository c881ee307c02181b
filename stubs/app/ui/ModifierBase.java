// Shim: another name the decompiled code uses for Modifier.Companion (an app.ui.Modifier); V.o_2 implements it, INSTANCE is the empty modifier.
package app.ui;

public interface ModifierBase extends app.ui.Modifier {
    V.o_2 INSTANCE = V.l_2.a;
}
