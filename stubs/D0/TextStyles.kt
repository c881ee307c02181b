// Shim: the Kotlin half of D0.L_2; builds the real TextStyle from packed colour and size (value classes Java can't build).
@file:JvmName("TextStyles")

package D0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** TextStyle(color, fontSize) with every other attribute unspecified. */
@JvmName("colorAndSize")
fun colorAndSize(color: Color, fontSize: TextUnit): TextStyle = TextStyle(color = color, fontSize = fontSize)
