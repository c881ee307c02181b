// Shim: the decompiled code's name for Compose Shape as a parameter type; w.d_2 (the shape wrapper) implements it.
package app.compose.graphics;

public interface Q_2 extends androidx.compose.ui.graphics.Shape {
}
