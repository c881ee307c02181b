// The welcome route (ComposableHelpers.ObserveAndRenderDialogs): RecoveryScreen variant 2 over WelcomeViewModel, with its QR and "I saved my id" dialogs.
package welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.billing.PromoUi
import app.bypass.RecoveryScreen
import app.di.UiActionRunner
import app.embedded.AuthPrefs
import app.platform.LinkHandler
import com.drarirel.app.R

/**
 * The recovery id screen of a guest who has not confirmed saving it: copy, QR, file, "I saved my id" (asks to
 * confirm, then onDone), "I have an id" (onIdLogin) and skip (onDone).
 */
@Composable
fun WelcomeRoute(onDone: () -> Any?, onIdLogin: () -> Any?, given: WelcomeViewModel?) {
    // The !! runs before given is checked, so the route throws when no ViewModelStoreOwner is
    // provided, even if a view model was passed in.
    val owner = LocalViewModelStoreOwner.current!!
    // A view model passed in wins; otherwise one is taken from the owner's store and remembered
    // per owner, so recomposition reuses it.
    val viewModel = given ?: remember(owner) { ViewModelProvider(owner)[WelcomeViewModel::class.java] }
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // The same state, showQr and askConfirm objects go to RecoveryScreen and are read by the
    // dialogs below, so a change made on either side shows in both.
    val state = J.a0_2.wrap(viewModel.recoveryState.collectAsState()) as app.runtime.MutableState2
    val showQr = remember { J.a0_2.wrap(mutableStateOf(false)) } as app.runtime.MutableState2
    val askConfirm = remember { J.a0_2.wrap(mutableStateOf(false)) } as app.runtime.MutableState2
    // The screen content object is rebuilt only when one of these five keys changes.
    val content = remember(viewModel, clipboard, context, onDone, onIdLogin) {
        RecoveryScreen(viewModel, LinkHandler(clipboard), state, context, showQr, askConfirm, onIdLogin, onDone, null, null)
    }
    content.invoke(J.o_2.wrap(currentComposer), 0)
    // recoveryCode is empty while no id is known, which keeps the QR dialog from opening even when
    // showQr is true.
    val code = (state.value as RecoveryState).recoveryCode
    if (showQr.value == true && code.isNotEmpty()) {
        // The QR bitmap is generated again only when the code changes, not on each recomposition.
        val qr = remember(code) { PromoUi.qrBitmap(code).asImageBitmap() }
        AlertDialog(
            onDismissRequest = { showQr.value = false },
            confirmButton = { TextButton(onClick = { showQr.value = false }) { Text(stringResource(R.string.action_close)) } },
            title = { Text(code) },
            text = { Image(qr, stringResource(R.string.qr_code_description), Modifier.size(240.dp)) },
        )
    }
    if (askConfirm.value == true) {
        // Confirming writes id_saved_confirmed with apply, which saves asynchronously, then closes
        // the dialog before calling onDone. A tap outside only closes it. The second button hands
        // context, view model and askConfirm to UiActionRunner with kind 8.
        AlertDialog(
            onDismissRequest = { askConfirm.value = false },
            confirmButton = {
                TextButton(onClick = {
                    AuthPrefs(context).prefs.edit().putBoolean("id_saved_confirmed", true).apply()
                    askConfirm.value = false
                    onDone()
                }) { Text(stringResource(R.string.welcome_id_saved)) }
            },
            dismissButton = {
                TextButton(onClick = UiActionRunner(context, viewModel, askConfirm, 8)) { Text(stringResource(R.string.welcome_save_file)) }
            },
            title = { Text(stringResource(R.string.confirm_dialog_title)) },
            text = { Text(stringResource(R.string.welcome_confirm_text)) },
        )
    }
}
