package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.Tokens
import com.drarirel.app.R

/** The text of a message bar. */
@Composable
fun MessageText(text: String) {
    Text(text, color = Color(Tokens.TEXT_PRIMARY))
}

/** The action of a message bar: closes it. */
@Composable
fun MessageClose(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.action_close), color = Color(Tokens.ACCENT))
    }
}

