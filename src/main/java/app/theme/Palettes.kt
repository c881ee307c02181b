package app.theme

import androidx.compose.ui.graphics.Color

/** The palette as Colors, for the Kotlin screens. */
class Palette(val accent: Color, val card: Color)

object Palettes {
    @JvmField val main = Palette(Color(Tokens.ACCENT), Color(Tokens.CARD))
}
