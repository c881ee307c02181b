// Shim: another name the decompiled code uses for Compose Modifier (V.o_2 implements it, so every modifier wrapper is one).
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
