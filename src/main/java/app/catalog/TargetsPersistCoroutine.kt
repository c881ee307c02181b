package app.catalog

import app.ui5.VpnUiUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun NetworkViewModel.persistTargets() {
    // A null response or unparsable config returns early, leaving saved prefs and state untouched.
    val raw = api.getWhitelistTargets() ?: return
    val targets = VpnUiUtils.parseRelayConfig(raw) ?: return
    val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date())
    prefs.edit().putString("wl_targets_json", raw).putString("wl_targets_at", stamp).apply()
    _state.value = _state.value.copy(targets = targets, targetsAt = stamp)
}
