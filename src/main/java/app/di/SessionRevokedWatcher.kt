/*
 * Signs the user out locally each time the activity's session-revoked signal emits. On each
 * emission it saves a non-blank public ID under evicted_public_id, tries to stop the VPN and
 * removes the auth keys from token storage. It then empties the entitlement cache and republishes
 * the cache's snapshot. Finally it routes to signed_out when there was an ID, or to welcome
 * otherwise, and shows a long toast. SessionRevokedWatcher wraps this as a coroutine block that
 * ignores its scope and completion.
 */
package app.di

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.embedded.AuthPrefs
import app.vpn2.VpnUtil
import com.drarirel.app.MainActivity
import com.drarirel.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun sessionRevokedWatcher(
    activity: MainActivity,
    applicationContext: Context,
    appState: MutableState<String>
) {
    activity.sessionRevokedSignal.state.collect {
        val publicId = activity.tokenStore.getPublicId()
        val prefs = activity.tokenStore.prefs
        if (!publicId.isNullOrBlank()) {
            prefs.edit().putString("evicted_public_id", publicId).apply()
        }
        try { VpnUtil.stopVpnService(applicationContext) } catch (e: Exception) {}
        val editor = activity.tokenStore.prefs.edit()
        AuthPrefs.authKeys.forEach { editor.remove(it as String) }
        editor.apply()
        // Drop the cached entitlement and publish the state read back from the cleared store.
        val cache = activity.entitlementCache
        // The prefs are cleared before buildSnapshot runs, so the published snapshot is built from
        // the emptied store.
        cache.prefs.edit().clear().apply()
        cache.snapshotFlow.value = cache.buildSnapshot()
        val path = if (!publicId.isNullOrBlank()) "signed_out" else "welcome"
        appState.value = path
        Toast.makeText(applicationContext, applicationContext.getString(R.string.session_revoked), Toast.LENGTH_LONG).show()
    }
}

/** The watcher as the launched-effect block MainActivityContent remembers. */
internal class SessionRevokedWatcher(
    private val activity: MainActivity,
    private val applicationContext: Context,
    private val appState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sessionRevokedWatcher(activity, applicationContext, appState)
}
