package app.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The palette as a Material colour scheme, so Material components (buttons, dialogs, fields) match the screens. */
private val AppColorSchemeDark = darkColorScheme(
    primary = Color(Tokens.ACCENT),
    onPrimary = Color(Tokens.ON_ACCENT),
    secondary = Color(Tokens.CONNECTED),
    onSecondary = Color(Tokens.ON_CONNECTED),
    tertiary = Color(Tokens.TERTIARY),
    background = Color(Tokens.BACKGROUND),
    onBackground = Color(Tokens.TEXT_PRIMARY),
    surface = Color(Tokens.SURFACE),
    onSurface = Color(Tokens.TEXT_PRIMARY),
    surfaceVariant = Color(Tokens.CARD),
    onSurfaceVariant = Color(Tokens.TEXT_SECONDARY),
    surfaceContainer = Color(Tokens.CARD),
    surfaceContainerHigh = Color(Tokens.CARD),
    surfaceContainerHighest = Color(Tokens.CARD),
    outline = Color(Tokens.OUTLINE),
    outlineVariant = Color(Tokens.BORDER),
    error = Color(Tokens.ERROR),
    onError = Color(Tokens.BACKGROUND),
)

/** The app's theme around content. */
@Composable
fun AppMaterialTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = AppColorSchemeDark, content = content)
}

/** A whole screen in the app's theme: the background colour over the full size, content on top. */
@Composable
fun AppScreen(content: @Composable () -> Unit) {
    AppMaterialTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color(Tokens.BACKGROUND),
            contentColor = Color(Tokens.TEXT_PRIMARY),
            content = content,
        )
    }
}
