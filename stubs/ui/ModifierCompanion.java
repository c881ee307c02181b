// Shim: another name the decompiled code uses for Modifier.Companion (a ui.Modifier); V.o_2 implements it, INSTANCE is the empty modifier.
package ui;

public interface ModifierCompanion extends ui.Modifier {
    V.o_2 INSTANCE = V.l_2.a;
}
