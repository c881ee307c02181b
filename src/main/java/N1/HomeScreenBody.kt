/*
 * Turns the home view model's and the connection service's flows into Compose state, keeps
 * screen-local flags for the dialogs and the beta switch, and passes all of them with the
 * callbacks to HomeScreenContent, which draws the tab. Effects run beside it: a once-a-second
 * connected-time ticker, a one-time permission request, a listener that connects when an
 * auto-connect request arrives, and a loop that turns a switch request into one flip of the beta
 * flag. The content shares these state objects, so a click in it reaches the effects by setting
 * switchTarget.
 */
@file:JvmName("HomeScreenBody")

package N1

import android.content.Context
import android.os.SystemClock
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.HomeScreenContent
import app.home.HomeViewModel
import app.theme.Tokens
import com.drarirel.app.vpn.DrariRelService
import app.vpn2.ConnectionState
import com.drarirel.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The home tab (HomeScreenKt.HomeScreen): gathers the view model's states and hands them to the
 * three sections of HomeScreenContent (status column, hero connect button, server column).
 * onFirst opens the plan tab, onSecond the servers tab, onThird the invite tab, onFourth the trial
 * prompt; onResult takes a pay plan for the plan tab.
 */
@Composable
fun HomeScreenBody(onFirst: J4.a_2, onSecond: J4.a_2, onThird: J4.a_2, onFourth: J4.a_2, onResult: J4.c_2, vm: HomeViewModel) {
    val context = LocalContext.current
    val uiState = J.a0_2.wrap(vm.uiState.collectAsState())
    val loading = J.a0_2.wrap(vm.connecting.collectAsState())
    val banner = J.a0_2.wrap(vm.bannerSlot.collectAsState())
    val automatic = J.a0_2.wrap(vm.autoSelectEnabled.collectAsState())
    val servers by vm.serverList.collectAsState()
    val selectedId by vm.selectedServerId.collectAsState()
    val connection by DrariRelService.connectionState.collectAsState()
    val connectedName = J.a0_2.wrap(DrariRelService.connectedServerName.collectAsState())
    val connectedSince by DrariRelService.connectedSinceEpochMs.collectAsState()
    val fallback by vm.pickFallbackNotice.stateFlow.collectAsState()
    val bannerDialogVisible = remember { J.a0_2.wrap(mutableStateOf(false)) }
    val dialogMode = remember { J.a0_2.wrap(mutableStateOf<X3.DialogMode>(app.update.UnknownState.INSTANCE)) }
    val switchTarget = remember { J.a0_2.wrap(mutableStateOf(false)) }
    val switchEnabled = J.a0_2.wrap(vm.notificationPrefs.cyritiaBetaFlow.collectAsState())
    // Keyed on fallback, so each new pick-fallback notice starts a fresh dialog state holding its
    // server name and reason; a null notice gives a null state.
    val dialogState = J.a0_2.wrap(remember(fallback) { mutableStateOf(fallback?.let { Q3.DialogState(it.serverName, it.reason) }) })
    val elapsed = remember { J.a0_2.wrap(mutableStateOf<String?>(null)) }
    // Restarts whenever the connection state or the connect time changes. While connected with a
    // known start time, it rewrites elapsed every second as hours:minutes:seconds, e.g. 3725 s
    // gives 01:02:05, and hours are not wrapped past 99. Any other state ends the loop at once and
    // clears elapsed to null.
    LaunchedEffect(connection, connectedSince) {
        while (connection == ConnectionState.Connected && connectedSince != null) {
            val seconds = (System.currentTimeMillis() - connectedSince!!) / 1000
            elapsed.value = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            delay(1000)
        }
        elapsed.value = null
    }
    // The VPN consent: an accepted result is handed to VpnLambdas(1); the notification permission needs no answer.
    val vpnConsent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        app.ui.compose.VpnLambdas(1).invoke(f.a_2(result))
    }
    val notifications = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // Keyed on the launcher, so the wrapper is rebuilt only when Compose hands back a new launcher
    // instance.
    val launcher = remember(vpnConsent) { d.i_2(vpnConsent) }
    val notificationLauncher = remember(notifications) { d.i_2(notifications) }
    // Keyed on Unit, so the permission requests run once when the tab enters composition, not on
    // every recomposition.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, app.home.PermissionRequester(context, notificationLauncher, launcher, null) as suspend CoroutineScope.() -> Unit)
    // AUTO_CONNECT (the widget and the tile open the app with it): the hero button's connect, the consent asked first when not held.
    LaunchedEffect(vm) {
        vm.stateFlows.firstFlow.collect {
            // Clearing the replay cache drops a replayed request, so a collector started later
            // does not act on the same request again.
            vm.stateFlows.firstChannel.resetReplayCache()
            // uiState is read at the moment of each emission, and the request is ignored while
            // already connected.
            if (!(uiState.value as app.home.HomeUiState).isConnected) app.invite.ApplyCodeLambda(vm, context, launcher, uiState, 1).c()
        }
    }
    // The switch row sets switchTarget (StateToggle); the beta flag then flips once and the request clears.
    LaunchedEffect(switchTarget.value) {
        if (switchTarget.value == true) {
            // Clearing first re-keys this effect, whose rerun sees false and does nothing, so each
            // request flips the flag exactly once. Because of != true, a null flag counts as off
            // and is set on.
            switchTarget.value = false
            vm.setCyritiaBeta(switchEnabled.value != true)
        }
    }
    // Null when the list is empty or no server has the selected id.
    val server = servers.firstOrNull { it.id == selectedId }
    val onNotice = object : J4.a_2 {
        override fun c(): Any {
            vm.clearVpnNotice()
            return Unit
        }
    }
    val onOpenLink = object : J4.c_2 {
        override fun invoke(p1: Any?): Any {
            val url = p1 as String
            // Any URL containing s=invite opens the invite tab instead of an outside app.
            if (url.contains("s=invite")) onThird.c() else openLink(context, url)
            return Unit
        }
    }
    // The argument order must match HomeScreenContent's constructor: many arguments share the
    // MutableState2 type, so a swap would still compile.
    val content = HomeScreenContent(
        onNotice, vm, loading as J.MutableState2, uiState as J.MutableState2, banner as J.MutableState2,
        bannerDialogVisible as J.MutableState2, context, onResult, onOpenLink, dialogMode as J.MutableState2, connection, launcher,
        elapsed as J.MutableState2, connectedName as J.MutableState2, onSecond, server, onSecond, switchTarget as J.MutableState2,
        dialogState as J.MutableState2, automatic as J.MutableState2, switchEnabled as J.MutableState2,
    )
    content.invoke(J.o_2.wrap(currentComposer), 0)
}

private fun openLink(context: Context, url: String) {
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
    // NEW_TASK lets the start work from a non-Activity context. runCatching silently drops any
    // failure to start, such as no app handling the URL.
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    runCatching { context.startActivity(intent) }
}
