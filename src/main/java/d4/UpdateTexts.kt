/*
 * Draws the text parts of the update dialog and of message-only screens in the colours of
 * app.theme.Tokens. UpdateTitle stacks a fixed title over an optional version line, UpdateButton
 * wraps a caller's action in a text button, and MessageBody centres one message in a padded box
 * that fills the screen. The functions share no state and read only their arguments and string
 * resources.
 */
package d4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Tokens
import com.drarirel.app.R

/** Title of the update dialog: "Update available", and the new version's name when it is known. */
@Composable
fun UpdateTitle(versionName: String?) {
    Column {
        Text(
            stringResource(R.string.banner_update_title_default),
            color = Color(Tokens.TEXT_PRIMARY),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // A null, empty or whitespace-only name skips the second line, so a name such as "2.0"
        // shows it but " " leaves only the title.
        if (!versionName.isNullOrBlank()) {
            Text(
                stringResource(R.string.update_latest_version, versionName),
                color = Color(Tokens.TEXT_SECONDARY),
                fontSize = 13.sp,
            )
        }
    }
}

/** A button of the update dialog. */
@Composable
fun UpdateButton(label: String, onClick: () -> Any?) {
    // The lambda calls onClick and drops its result, since onClick may return any value while
    // TextButton wants a Unit action.
    TextButton(onClick = { onClick() }) {
        Text(label, color = Color(Tokens.ACCENT), fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }
}

/** The body of a screen that only shows a message (the maintenance screen), centred. */
@Composable
fun MessageBody(message: String?) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        // orEmpty turns a null message into an empty Text instead of failing.
        Text(
            message.orEmpty(),
            color = Color(Tokens.TEXT_PRIMARY),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
