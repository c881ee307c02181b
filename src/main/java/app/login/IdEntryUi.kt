// The id_login route (AppUi.IdEntryRoute): the account id field over LoginViewModel, and its switch-device dialog.
package app.login

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.drarirel.app.R

/** Logs in by an account id (prefilled with initialId); onDone once the account is restored, onBack to leave. */
@Composable
fun IdEntryRoute(onDone: () -> Any?, onBack: () -> Any?, initialId: String?, given: LoginViewModel?) {
    // Throws if the composition provides no ViewModelStoreOwner.
    val owner = LocalViewModelStoreOwner.current!!
    // A passed-in model wins; otherwise the provider returns the owner's single LoginViewModel,
    // remembered until the owner changes.
    val viewModel = given ?: remember(owner) { ViewModelProvider(owner)[LoginViewModel::class.java] }
    // Recomposes on each new state; the value is cast to IdLoginState.
    val state = viewModel.state.collectAsState().value as IdLoginState
    // Keyed on initialId: runs on entry and again whenever initialId changes, then overwrites the
    // field; a null or empty initialId leaves the typed id alone.
    LaunchedEffect(initialId) { if (!initialId.isNullOrEmpty()) viewModel.onIdChanged(initialId) }
    // Re-keyed when restored flips; once it becomes true, onDone runs, including right away if the
    // state is already restored on entry.
    LaunchedEffect(state.restored) { if (state.restored) onDone() }
    // System back calls onBack instead of the default back handling.
    BackHandler { onBack() }
    // A plain submit sends false; only the dialog's confirm sends true, which LoginByIdCoroutine
    // turns into confirm_switch after a 409.
    IdEntryScreen(state, viewModel::onIdChanged, { viewModel.submit(false) }, onBack)
    if (state.showSwitchDialog) {
        // Tapping outside and Cancel both call dismissSwitchDialog; neither submits.
        AlertDialog(
            onDismissRequest = viewModel::dismissSwitchDialog,
            confirmButton = { TextButton(onClick = { viewModel.submit(true) }) { Text(stringResource(R.string.continue_button)) } },
            dismissButton = { TextButton(onClick = viewModel::dismissSwitchDialog) { Text(stringResource(R.string.device_cancel)) } },
            title = { Text(stringResource(R.string.login_switch_title)) },
            text = { Text(stringResource(R.string.login_switch_text)) },
        )
    }
}

/** The id field with its error, the log-in button (a spinner while it runs) and a way back. */
@Composable
fun IdEntryScreen(state: IdLoginState, onInputChange: (String) -> Unit, onSubmit: () -> Unit, onBack: () -> Any?) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.welcome_have_id))
        // The error line appears only while state.error is non-null; otherwise supportingText is
        // null and no slot is reserved.
        OutlinedTextField(
            value = state.id,
            onValueChange = onInputChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.subscription_account_id)) },
            isError = state.error != null,
            supportingText = state.error?.let { { Text(it) } },
            singleLine = true,
        )
        // While loading, the button is replaced by a spinner, so a second submit can't start
        // mid-request.
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            // Disabled for a blank id, for example an empty one or one of only spaces.
            Button(onClick = onSubmit, enabled = state.id.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.login_button))
            }
        }
        // Close calls the same onBack as system back.
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.action_close)) }
    }
}
