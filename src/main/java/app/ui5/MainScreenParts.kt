package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drarirel.app.R

// The plainest forms of the main screen's overlays and of the small composables whose bodies the tree lost;
// the Java facades and holders hand on to these with the real composer.

/** A notice with its title and text; the confirm button opens it, the other dismisses it. */
@Composable
fun NoticeDialog(title: String, text: String, onDismiss: () -> Any?, onOpen: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onOpen() }) { Text(stringResource(R.string.inbox_open)) } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.action_close)) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

/** A message with its title and one button, which dismisses it. */
@Composable
fun MessageDialog(title: String, button: String, message: String, onDismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text(button) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** A dialog with a confirm and a close button. */
@Composable
fun ConfirmCloseDialog(onConfirm: () -> Any?, onClose: () -> Any?, modifier: Modifier) {
    AlertDialog(
        onDismissRequest = { onClose() },
        confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { onClose() }) { Text(stringResource(R.string.action_close)) } },
        modifier = modifier,
    )
}

/** The content lambda in a full-width card. */
@Composable
fun ContentCardBody(content: Function2<Composer, Int, Any?>) {
    Card(modifier = Modifier.fillMaxWidth()) { content(currentComposer, 0) }
}

/** The content lambda in a full-width column. */
@Composable
fun SectionBody(content: Function2<Composer, Int, Any?>) {
    Column(modifier = Modifier.fillMaxWidth()) { content(currentComposer, 0) }
}

/** A text button with the given label calling onClick. */
@Composable
fun LabelButton(label: Int, onClick: () -> Any?, modifier: Modifier) {
    TextButton(onClick = { onClick() }, modifier = modifier) { Text(stringResource(label)) }
}

/** The app name as a header. */
@Composable
fun AppNameHeader(modifier: Modifier) {
    Text(stringResource(R.string.app_name), modifier = modifier, style = MaterialTheme.typography.titleLarge)
}

/** The app's launcher image at the given size in dp. */
@Composable
fun BrandImage(size: Float, modifier: Modifier) {
    Image(painterResource(R.mipmap.ic_launcher), stringResource(R.string.app_name), modifier.size(size.dp))
}

/** A status row: its title and, under it, its subtitle. */
@Composable
fun StatusRow(title: String, subtitle: String, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}
