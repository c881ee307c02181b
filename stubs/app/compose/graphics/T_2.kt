// Shim: another name the decompiled code uses for SolidColor (app.compose.graphics.SolidColorBrush, a real Brush).
package app.compose.graphics

class T_2(value: Long) : SolidColorBrush(value)
