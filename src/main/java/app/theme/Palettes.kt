package app.theme

import androidx.compose.ui.graphics.Color

/** The palette as Colors, for the Kotlin screens. */
class Palette(val accent: Color, val card: Color, val surface: Color)

object Palettes {
    @JvmField val main = Palette(Color(Tokens.ACCENT), Color(Tokens.CARD), Color(Tokens.SURFACE))
}
