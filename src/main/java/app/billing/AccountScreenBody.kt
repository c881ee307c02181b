/*
 * Lays out the account screen from top to bottom: a header row, then the message, then the ID and
 * a copy button when an account ID exists. The composable holds no state of its own. The copied
 * flag comes from the caller, and pressing copy writes the clipboard and then calls onCopied, so
 * the caller must set copied for the check icon to appear.
 */
package app.billing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Tokens
import com.drarirel.app.R

/**
 * The account screen (PromoUi.accountScreen, through screens.AccountContent): a back button and the
 * title, the message, the account ID and a button that copies it; copied marks the button once it
 * was pressed.
 */
@Composable
fun AccountScreenBody(
    onBack: () -> Unit,
    title: String,
    message: String,
    publicId: String?,
    context: Context,
    copied: Boolean,
    onCopied: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(Tokens.TEXT_PRIMARY))
            }
            Text(title, color = Color(Tokens.TEXT_PRIMARY), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.height(16.dp))
        Text(message, color = Color(Tokens.TEXT_SECONDARY), fontSize = 14.sp)
        // A null publicId hides the label, the ID text and the copy button together, which leaves
        // only the header and the message.
        if (publicId != null) {
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.subscription_account_id), color = Color(Tokens.TEXT_MUTED), fontSize = 12.sp)
            // SelectionContainer lets the user long-press and select the ID by hand, and the test
            // tag lets UI tests find the ID text.
            SelectionContainer {
                Text(
                    publicId,
                    modifier = Modifier.testTag("account_public_id"),
                    color = Color(Tokens.TEXT_PRIMARY),
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Monospace,
                )
            }
            Spacer(Modifier.height(12.dp))
            // When getSystemService returns null, the clipboard write is skipped, yet onCopied
            // still runs, so the button can show the check without anything having been copied.
            OutlinedButton(onClick = {
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText("account_id", publicId))
                onCopied()
            }) {
                // The check icon sits before the label inside the button's row, so the label moves
                // right once copied is true.
                if (copied) {
                    Icon(Icons.Filled.Check, contentDescription = null, tint = Color(Tokens.CONNECTED))
                }
                Text(stringResource(R.string.welcome_copy_id), color = Color(Tokens.ACCENT))
            }
        }
    }
}
