/*
 * Fetches whitelist targets and, only when both the raw response and its parsed form are non-null,
 * saves the raw text and a timestamp to preferences, then puts the parsed targets and stamp into
 * UI state; TargetsPersistCoroutine runs this as a launch block.
 */
package app.catalog

import app.ui5.VpnUiUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun NetworkViewModel.persistTargets() {
    val raw = api.getWhitelistTargets() ?: return
    val targets = VpnUiUtils.parseRelayConfig(raw) ?: return
    // The stamp has minute resolution in the default time zone, and the same string goes to both
    // prefs and state.
    val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date())
    prefs.edit().putString("wl_targets_json", raw).putString("wl_targets_at", stamp).apply()
    // Mask 60 keeps net, operator, vpnActive and cellular.
    state.value = UiState.copy(state.value as UiState, targets, stamp, "", "", false, false, 60)
}

/** The launch block NetworkViewModel starts on the IO dispatcher: runs persistTargets(). */
class TargetsPersistCoroutine(
    private val viewModel: NetworkViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.persistTargets()
}
