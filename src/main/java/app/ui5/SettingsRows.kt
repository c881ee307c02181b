@file:JvmName("SettingsRows")

package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.language.AppLanguage
import com.drarirel.app.R

// The settings screen's rows, called from ConfigDecoder's members of the same names.

/** A section title. */
@Composable
@JvmName("subtitle")
fun subtitle(text: String) {
    Text(text, Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
}

/** A divider between two rows; inset is its start padding. */
@Composable
@JvmName("divider")
fun divider(inset: Int) {
    HorizontalDivider(Modifier.padding(start = inset.dp))
}

/** A clickable row: the icon and the label. */
@Composable
@JvmName("settingsItem")
fun settingsItem(icon: ImageVector, label: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null)
        Spacer(Modifier.width(16.dp))
        Text(label)
    }
}

/** The delete-account button at the end of the account section. */
@Composable
@JvmName("supportButton")
fun supportButton(onClick: () -> Unit) {
    Button(onClick, Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Text(stringResource(R.string.settings_account_delete))
    }
}

/** The back arrow at the top of the screen. */
@Composable
@JvmName("backButton")
fun backButton(onBack: () -> Unit) {
    IconButton(onBack) {
        Icon(Icons.AutoMirrored.Outlined.ArrowBack, null)
    }
}

/** A section's rows, in a column. */
@Composable
@JvmName("contentBlock")
fun contentBlock(content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        content()
    }
}

/** The invite row's chevron. */
fun chevronVector(): ImageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight

/** The language picker: every language, the current one marked; a tap picks it. */
@Composable
@JvmName("languageDialog")
fun languageDialog(current: AppLanguage, onPick: (AppLanguage) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.action_close)) } },
        text = {
            Column {
                AppLanguage.ALL.forEach { language ->
                    Row(Modifier.fillMaxWidth().clickable { onPick(language) }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(language == current, { onPick(language) })
                        Text(language.label ?: stringResource(R.string.settings_language_system))
                    }
                }
            }
        }
    )
}

/** A one-line e-mail field with its label and placeholder. */
@Composable
@JvmName("emailField")
fun emailField(label: String, placeholder: String) {
    var text by rememberSaveable { mutableStateOf("") }
    OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        label = { Text(label) }, placeholder = { Text(placeholder) }, singleLine = true)
}

/** One line of text (a button's label). */
@Composable
@JvmName("plainText")
fun plainText(text: String) {
    Text(text)
}

/** The back arrow icon (an icon button's content). */
@Composable
@JvmName("backArrow")
fun backArrow() {
    Icon(Icons.AutoMirrored.Outlined.ArrowBack, null)
}
