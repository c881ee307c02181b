// Shim: another name the decompiled code uses for Modifier.Companion (an app.modifier.Modifier); V.o_2 implements it, companion is the empty modifier.
package app.modifier;

public interface ModifierBase extends app.modifier.Modifier {
    V.o_2 companion = V.l_2.a;
}
