/*
 * Gets an access token, either the stored one or a new guest token, uses it to fetch a recovery
 * id, saves that id, and exposes a status built from saved prefs and in-memory flags. The fetch
 * starts in init and can be re-run through loadRecoveryId. Every flag change is followed by
 * publishState; without it the StateFlow keeps the old status. buildRecoveryPayload turns the
 * current state into a small JSON text.
 */
package welcome

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ApiResponseParser
import app.api.SessionRequestFactory
import app.device.ContextHolder
import app.device.appSetIdLookup
import app.embedded.AuthPrefs
import app.ui4.AppUiHelpers
import app.util.escapeJson
import app.vpn.model.GuestTokenResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import U4.E

class WelcomeViewModel(
    private val tokenStore: AuthPrefs,
    private val apiClient: ApiClient,
    private val appSetIdProvider: ContextHolder
) : ViewModel() {

    private val _state = MutableStateFlow(
        AppUiHelpers.buildStatusState(
            tokenStore.getPublicId(), null, false,
            tokenStore.prefs.getBoolean("id_saved_confirmed", false), false, false
        )
    )
    val recoveryState: StateFlow<RecoveryState> = _state

    private val _selectedSalon = MutableStateFlow("")

    /**
     * These fields hold the current session's view; publishState combines them with prefs on each
     * call.
     */
    private var recoveryIdInMemory: String? = null
    private var fetchError: Boolean = false
    private var fetchInProgress: Boolean = false
    private var confirmedInMemory: Boolean = false

    init {
        // A missing key reads as 0, so the first-launch time is written only once.
        if (tokenStore.prefs.getLong("first_launch_at", 0L) <= 0L) {
            val now = System.currentTimeMillis()
            tokenStore.prefs.edit().putLong("first_launch_at", now).apply()
        }

        loadRecoveryId()
    }

    /**
     * Returns the stored token or asks for a guest token. The store is checked again after each
     * suspending step, so a token saved meanwhile is returned in place of the new one. Any
     * exception is logged and gives null.
     */
    private suspend fun ensureToken(): String? {
        val existing = tokenStore.getAccessToken()
        if (existing != null) return existing
        return try {
            val appSetId = E(2000L) { appSetIdLookup(appSetIdProvider) }
            val cached = tokenStore.getAccessToken()
            if (cached != null) return cached
            val guestId = tokenStore.prefs.getString("guest_id", null)?.takeIf { it.isNotEmpty() }
            val factory = SessionRequestFactory(guestId, appSetId, apiClient)
            val parser = ApiResponseParser(apiClient, 15)
            val response = apiClient.callWithDefaults<GuestTokenResponse>("auth/guest", factory, parser = parser)
            val race = tokenStore.getAccessToken()
            if (race != null) return race
            val resolvedToken = response.accessToken
            val resolvedGuestId = response.guestId
            tokenStore.setAccessToken(resolvedToken)
            // An empty guestId from the response leaves the saved one untouched.
            if (resolvedGuestId.isNotEmpty()) tokenStore.setGuestId(resolvedGuestId)
            // On auto-restore the saved public id is overwritten; loadRecoveryId later saves the
            // newly fetched id.
            if (response.autoRestored) { confirmedInMemory = true; tokenStore.setPublicId("") }
            resolvedToken
        } catch (ex: Exception) {
            Log.w("WelcomeViewModel", "ensureToken failed", ex)
            null
        }
    }

    fun buildRecoveryPayload(): String? {
        val state = _state.value
        // An invalid state yields null, so no payload is built.
        if (!state.isValid) return null
        val isoDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { this.timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
        val appName = "YorVPN"
        return buildString {
            append("{\n")
            append("  \"app\": \"").append(appName.escapeJson()).append("\",\n")
            append("  \"recovery_id\": \"").append(state.recoveryCode.escapeJson()).append("\",\n")
            append("  \"created\": \"").append(isoDate.escapeJson()).append("\"\n")
            append("}")
        }
    }
    fun loadRecoveryId() {
        // A second call while a fetch is running returns at once and publishes nothing.
        if (fetchInProgress) return
        fetchError = false; fetchInProgress = true; publishState()

        viewModelScope.launch {
            try {
                val token = ensureToken() ?: throw IllegalStateException("no token")
                val id = apiClient.requestRecoveryId(token)
                // If the token changed during the request, the id is dropped. The flag is cleared
                // first so the guard lets the restart through, and the restarted call publishes by
                // itself.
                if (tokenStore.getAccessToken() != token) { fetchInProgress = false; loadRecoveryId(); return@launch }
                tokenStore.setPublicId(id)
                recoveryIdInMemory = id; fetchError = false
            } catch (ex: Exception) {
                Log.w("WelcomeViewModel", "recovery id fetch failed", ex)
                fetchError = true
            }
            // Reached after success or a caught failure, so the in-progress flag always clears
            // here.
            fetchInProgress = false; publishState()
        }
    }
    /**
     * Prefs are read anew on each call, so saved changes to the public id or the confirmation flag
     * show up in the next state.
     */
    private fun publishState() {
        _state.value = AppUiHelpers.buildStatusState(
            tokenStore.getPublicId(), recoveryIdInMemory, fetchError,
            tokenStore.prefs.getBoolean("id_saved_confirmed", false),
            fetchInProgress, confirmedInMemory)
    }
}
