// Shim: another name the decompiled code uses for Compose Modifier (V.o_2 implements it, so every modifier wrapper is one).
package app.ui;

public interface Modifier extends ui.Modifier {
}
