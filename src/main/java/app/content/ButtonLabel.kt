package app.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The label of an inbox item's button. */
@Composable
fun ButtonLabel(text: String) {
    Text(text, fontWeight = FontWeight.SemiBold)
}
