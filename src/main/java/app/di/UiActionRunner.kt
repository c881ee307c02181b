/*
 * Packs many UI click handlers into one no-argument function object. caseId picks the handler, and
 * the three untyped slots host, state and target hold whatever that branch casts them to. Because
 * each branch casts the slots to its own types, the case number and the slot contents given at
 * construction must match the branch, or invoke throws ClassCastException. The branches cover
 * login-screen state, server selection saved to preferences, inbox actions, clipboard copies, a
 * shared diagnostics dump, slot selection and recovery-code export.
 */
package app.di

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import app.home.HomeViewModel
import app.embedded.AuthPrefs
import app.diagnostics.DiagStore
import app.inbox.InboxItem
import app.prefs.PrefsUtil
import app.invite.InviteUiState
import app.subscription.SlotUi
import app.ui2.AppUiUtils
import app.ui3.AppUi
import com.drarirel.app.MainActivity
import com.drarirel.app.R
import welcome.RecoveryState
import welcome.WelcomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

open class UiActionRunner : () -> Unit {
    private val caseId: Int
    private val host: kotlin.Any?
    private val state: kotlin.Any?
    private val target: kotlin.Any?

    constructor(local: kotlin.Any?, label: kotlin.Any?, state: MutableState<*>, case: Int) {
        // The argument order differs from the other constructor: here the second argument goes to
        // target and the third goes to state.
        this.caseId = case
        this.host = local
        this.target = label
        this.state = state
    }

    /**
     * This constructor keeps argument order, so the second argument goes to state and the third
     * goes to target.
     */
    constructor(source: kotlin.Any?, store: kotlin.Any?, secondary: kotlin.Any?, case: Int) {
        this.caseId = case
        this.host = source
        this.state = store
        this.target = secondary
    }

    /**
     * Every branch returns on its own, and the else branch handles any caseId outside 0 to 8.
     */
    override fun invoke() {
        when (caseId) {
            0 -> {
                // Uses an empty string when the token store has no evicted public id, stores it in
                // state, and sets target to id_login.
                val v = ((host as MainActivity).getTokenStore().getEvictedPublicId()) ?: ""
                ((state as MutableState<String>)).setValue(v)
                ((target as MutableState<String>)).setValue("id_login")
                return
            }
            1 -> {
                // Saves the seen flag to preferences before state is set to false, so the trial
                // dialog stays seen on later runs.
                PrefsUtil.putBoolean(
                    (host as AuthPrefs).prefs,
                    "first_run_trial_dialog_seen", true
                )
                ((state as MutableState<Boolean>)).setValue(false)
                val tmp = LoginStep.TRIAL
                ((target as MutableState<J3.n0_2>)).setValue(tmp)
                return
            }
            2 -> {
                // Selects a server. The id comes from state and the name from target, and either
                // may be null. A null id turns auto-select on.
                val vm = host as HomeViewModel
                val id = state as String?
                val name = target as String?
                vm.selectedServerId.value = id
                vm.selectedServerName.value = name
                // Auto-select is on when no server is chosen, off otherwise.
                vm.autoSelectEnabled.value = id == null
                val store = vm.serverStore
                val prefs = store.prefs
                // A null id clears both the stored id and the stored name.
                if (id != null)
                    prefs.edit().putString("selected_server_id", id).apply()
                else
                    prefs.edit().remove("selected_server_id").remove("selected_server_name").apply()
                val serversState = vm.serverList
                // The stored server name comes from the matching server-list record, not from the
                // passed name. With no match or a blank name, it is removed.
                if (id != null) {
                    val record = serversState.value.firstOrNull { it.id == id }
                    val recordName = record?.name
                    if (recordName != null && recordName.isNotBlank())
                        store.prefs.edit().putString("selected_server_name", recordName).apply()
                    else store.prefs.edit().remove("selected_server_name").apply()
                }
                // The passed name is saved under selected_transport, or that key is removed when
                // the name is null.
                if (name != null)
                    store.prefs.edit().putString("selected_transport", name).apply()
                else store.prefs.edit().remove("selected_transport").apply()
                val sel = serversState.value.firstOrNull { it.id == id }
                // Clears the emulator-blocked error only for auto-select or for a server marked
                // online. Picking an offline or unlisted server leaves the error set.
                if (id == null || (sel != null && sel.online)) {
                    val emulatorBlockRes = vm.errorResId
                    val current = emulatorBlockRes.value
                    if (current != null && current == R.string.home_error_emulator_blocked)
                        emulatorBlockRes.value = null
                }
                return
            }
            3 -> {
                ((state as MutableState<InboxItem?>)).setValue(null)
                // Clears the shown inbox item before passing its id to the view model.
                val itemId = ((target as InboxItem).id)
                ((host as HomeViewModel)).onInboxCardAction(itemId)
                return
            }
            4 -> {
                // Copies the current invite code to the system clipboard and then sets the target
                // flag to true.
                val clip = (host as Context).getSystemService("clipboard") as ClipboardManager
                val code = ((state as MutableState<InviteUiState>)).getValue().code
                clip.setPrimaryClip(ClipData.newPlainText("code", code))
                ((target as MutableState<Boolean>)).setValue(true)
                return
            }
            5 -> {
                val sb = StringBuilder()
                // Builds a header line with the app label, Android SDK level, manufacturer and
                // model. It is placed in front of the diagnostics dump.
                sb.append("YorVPN 1.0.29 (110) · Android ")
                sb.append(Build.VERSION.SDK_INT)
                sb.append(" · ")
                sb.append(Build.MANUFACTURER)
                sb.append(" ")
                sb.append(Build.MODEL)
                sb.append("\n")
                val meta = sb.toString()
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "YorVPN — диагностика"
                )
                val diagStore = (target as DiagStore)
                // Timestamps use UTC and a fixed US locale, so every line is laid out the same
                // whatever the device settings.
                val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                fmt.setTimeZone(TimeZone.getTimeZone("UTC"))
                val out = StringBuilder()
                out.append("# время UTC | сервер | протокол | итог | шаг | ошибка | мс | сеть | оператор | вход\n")
                // Each record becomes one pipe-separated line in the header's column order.
                // Missing string fields print -, a missing attempt_ms prints 0, and carrier falls
                // back to mccmnc and then to -.
                val records = diagStore.readAll() as List<JSONObject>
                for (record in records) {
                    out.append(fmt.format(Date(record.optLong("ts"))))
                    out.append(" | ")
                    out.append(record.optString("server_id", "-"))
                    out.append(" | ")
                    out.append(record.optString("protocol", "-"))
                    out.append(" | ")
                    out.append(if (record.optBoolean("success")) "OK" else "FAIL")
                    out.append(" | ")
                    out.append(record.optString("stage", "-"))
                    out.append(" | ")
                    out.append(record.optString("err_class", "-"))
                    out.append(" | ")
                    out.append(record.optLong("attempt_ms", 0))
                    out.append(" | ")
                    out.append(record.optString("net", "-"))
                    out.append(" | ")
                    out.append(record.optString("carrier", record.optString("mccmnc", "-")))
                    out.append(" | ")
                    // The last column joins transport and port with a colon, so a record with
                    // neither prints -:-.
                    out.append(record.optString("transport", "-"))
                    out.append(":")
                    out.append(record.optString("port", "-"))
                    // engine_error adds an extra column only when it is non-empty.
                    val errText = record.optString("engine_error").takeIf { it.isNotEmpty() }
                    if (errText != null) {
                        out.append(" | ")
                        out.append(errText)
                    }
                    out.append("\n")
                }
                val dump = out.toString()
                intent.putExtra(Intent.EXTRA_TEXT, meta + dump)
                // In this branch, state holds the chooser title.
                val chooser = Intent.createChooser(
                    intent,
                    state as String
                )
                (host as Context).startActivity(chooser)
                return
            }
            6 -> {
                ((state as MutableState<Long?>)).setValue((host as SlotUi).id)
                AppUiUtils.setBooleanState((target as MutableState<Boolean>), true)
                return
            }
            7 -> {
                ((state as MutableState<String?>)).setValue(null)
                ((host as (String) -> kotlin.Any?)).invoke((target as String))
                return
            }
            8 -> {
                // Builds the recovery payload from the welcome view model, shares it as JSON, and
                // then sets the state flag to false.
                val recoveryCodeRevealAction = ((target as WelcomeViewModel)).buildRecoveryPayload()
                AppUi.shareJson(
                    (host as Context),
                    recoveryCodeRevealAction
                )
                ((state as MutableState<Boolean>)).setValue(false)
                return
            }
            else -> {
                (host as androidx.compose.ui.platform.ClipboardManager).setText(
                    AnnotatedString(((state as MutableState<RecoveryState>)).getValue().recoveryCode)
                )
                Toast.makeText(
                    (target as Context),
                    (target as Context).getString(R.string.recovery_code_copied),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
    }
}

/**
 * File-private helpers that let the cast MutableState values be read and written by function call.
 */
private fun <T> MutableState<T>.getValue(): T = value

private fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
