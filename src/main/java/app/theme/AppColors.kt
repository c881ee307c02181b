package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The palette (Tokens) under the names the screens read. The Java screens read packed colours as
 * static long fields; the Kotlin screens read border and the text colours as Color. Those four are
 * written twice, a hidden long field for Java and a Color property for Kotlin, from the same token.
 */
object AppColors {
    @Deprecated("Java reads the long", level = DeprecationLevel.HIDDEN) @JvmField val border: Long = Tokens.packed(Tokens.BORDER)
    val border: Color @JvmName("borderColor") get() = Color(Tokens.BORDER)

    @Deprecated("Java reads the long", level = DeprecationLevel.HIDDEN) @JvmField val textPrimary: Long = Tokens.packed(Tokens.TEXT_PRIMARY)
    val textPrimary: Color @JvmName("textPrimaryColor") get() = Color(Tokens.TEXT_PRIMARY)

    @Deprecated("Java reads the long", level = DeprecationLevel.HIDDEN) @JvmField val textSecondary: Long = Tokens.packed(Tokens.TEXT_SECONDARY)
    val textSecondary: Color @JvmName("textSecondaryColor") get() = Color(Tokens.TEXT_SECONDARY)

    @Deprecated("Java reads the long", level = DeprecationLevel.HIDDEN) @JvmField val textMuted: Long = Tokens.packed(Tokens.TEXT_MUTED)
    val textMuted: Color @JvmName("textMutedColor") get() = Color(Tokens.TEXT_MUTED)

    /** Secondary text, called as a function by the subscription screen. */
    @JvmStatic fun textSecondary(): Long = Tokens.packed(Tokens.TEXT_SECONDARY)

    /** Info and retry icons and the edge of a highlighted card. */
    @JvmStatic fun highlight(): Long = Tokens.packed(Tokens.ACCENT)

    /** Body text where the screen gives no level. */
    @JvmField val textColor: Long = Tokens.packed(Tokens.TEXT_PRIMARY)
    @JvmField val iconTint: Long = Tokens.packed(Tokens.TEXT_SECONDARY)
    @JvmField val outline: Long = Tokens.packed(Tokens.OUTLINE)
    @JvmField val accent: Long = Tokens.packed(Tokens.ACCENT)
    @JvmField val primary: Long = Tokens.packed(Tokens.CONNECTED)
    @JvmField val secondary: Long = Tokens.packed(Tokens.SECONDARY)
    @JvmField val tertiary: Long = Tokens.packed(Tokens.TERTIARY)
    /** The progress ring around the connect button. */
    @JvmField val ring: Long = Tokens.packed(Tokens.ACCENT)
    /** Connecting or reconnecting. */
    @JvmField val busyColor: Long = Tokens.packed(Tokens.BUSY)
    @JvmField val errorColor: Long = Tokens.packed(Tokens.ERROR)

    // The screens read one of these before the colours (a class-initialisation read left in by
    // the compiler); they carry no meaning and stay 0.
    @JvmField val spacing: Int = 0
    @JvmField val colorCount: Int = 0
    @JvmField val themeId: Int = 0
    @JvmField val stable: Int = 0
}
