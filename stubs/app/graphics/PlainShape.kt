// Shim: another name the decompiled code uses for Compose's RectangleShape (an object); INSTANCE is the real shape by delegation.
package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object PlainShape : Shape by RectangleShape
