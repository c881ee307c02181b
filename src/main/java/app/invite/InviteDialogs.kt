/*
 * Compose bodies for the invite, trial, sign-out and error dialogs. The JvmName lets this
 * package's Java content lambdas call them as static InviteDialogs methods, with the composer and
 * a 0 flags argument appended. The three card bodies share one layout: a full-width column on
 * Tokens.CARD with 20dp rounded corners, 20dp inner padding, 12dp gaps and centred children. Each
 * uses a filled Button for the main action and TextButtons for the rest. Click handlers only
 * invoke the callbacks they are given and drop whatever those return; nothing here holds state.
 */
@file:JvmName("InviteDialogs")

package app.invite

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Tokens
import com.drarirel.app.R

/** The trial offer shown by AppUtils.TrialPromptScreen: start the trial, buy premium, or later. */
@Composable
fun TrialPromptBody(onStartTrial: () -> Any?, onBuyPremium: () -> Any?, onLater: () -> Any?) {
    // background comes before padding, so the card colour and rounded shape cover the 20dp padding
    // and only the content is inset.
    Column(
        Modifier.fillMaxWidth().background(Color(Tokens.CARD), RoundedCornerShape(20.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.account_status_trial), color = Color(Tokens.TEXT_PRIMARY), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Button(onClick = { onStartTrial() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.trial_start)) }
        TextButton(onClick = { onBuyPremium() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.trial_buy_premium)) }
        TextButton(onClick = { onLater() }, modifier = Modifier.fillMaxWidth()) {
            // Later uses TEXT_MUTED to set it apart from the buy-premium TextButton above, which
            // keeps the default colour.
            Text(stringResource(R.string.soft_update_later), color = Color(Tokens.TEXT_MUTED))
        }
    }
}

/** The error dialog's confirm button: copies the text shown in its box and says so. */
@Composable
fun CopyButtonBody(clipboard: ClipboardManager, text: String?, context: Context) {
    // A null text is copied as an empty string, and the toast follows the clipboard write on every
    // click. The toast text comes from context rather than stringResource because onClick is not
    // composable.
    TextButton(onClick = {
        clipboard.setText(AnnotatedString(text ?: ""))
        Toast.makeText(context, context.getString(R.string.copied_toast), Toast.LENGTH_SHORT).show()
    }) {
        Text(stringResource(R.string.copy_button))
    }
}

/** The signed-out dialog: the notice, the account ID it was signed out of, log in again or continue. */
@Composable
fun SessionExpiredBody(message: String?, onLoginAgain: () -> Any?, onContinue: () -> Any?) {
    Column(
        Modifier.fillMaxWidth().background(Color(Tokens.CARD), RoundedCornerShape(20.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.session_revoked), color = Color(Tokens.TEXT_PRIMARY), fontSize = 16.sp)
        // A null or empty message emits no Text, so no empty row takes a 12dp gap.
        if (!message.isNullOrEmpty()) {
            Text(message, color = Color(Tokens.TEXT_SECONDARY), fontSize = 14.sp)
        }
        Button(onClick = { onLoginAgain() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.login_again)) }
        TextButton(onClick = { onContinue() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_button)) }
    }
}

/** A label: the string resource as Text (button contents and dialog titles). */
@Composable
fun LabelText(resId: Int) {
    // Resolved through stringResource, so the text follows the current configuration's locale.
    Text(stringResource(resId))
}

/** The invite code with a share button and a copy button. */
@Composable
fun ShareSheetBody(text: String?, onShare: () -> Any?, onCopy: () -> Any?) {
    Column(
        Modifier.fillMaxWidth().background(Color(Tokens.CARD), RoundedCornerShape(20.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null text shows as an empty Text, which, unlike the sign-out message, stays in the
        // column.
        Text(text ?: "", color = Color(Tokens.TEXT_PRIMARY), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        Button(onClick = { onShare() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.share_button)) }
        TextButton(onClick = { onCopy() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.copy_button)) }
    }
}

/** A bitmap with its description (the invite card's QR code). */
@Composable
fun BitmapImageBody(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier) {
    // Size and placement come entirely from the caller's modifier.
    Image(bitmap, contentDescription, modifier)
}
