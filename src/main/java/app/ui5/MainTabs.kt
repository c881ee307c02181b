// The main screen's invite, plan and profile tabs and its subscription screen, joined to the app's own content and view models.
package app.ui5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.billing.EntitlementState
import androidx.compose.material3.MaterialTheme
import app.invite.InviteViewModel
import app.invite.SettingsContentLambda
import app.subscription.ActionRunner
import app.subscription.BillingPeriods
import app.subscription.BillingScreen
import app.subscription.DevicesViewModel
import app.subscription.PaymentMethod
import app.subscription.PaymentProvider
import app.subscription.PromoCodeAction
import app.subscription.SubscriptionScreen
import app.subscription.SubscriptionViewModel
import app.subscription.billingRoute
import app.subscription.launchBilling
import app.subscription.PaymentEvent
import app.subscription.ShowMessageResToastCoroutine
import app.subscription.ShowMessageTextToastCoroutine
import com.drarirel.app.R
import kotlinx.coroutines.launch
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.AlertDialog
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewModelScope
import app.api.RegionResult
import app.api.ScreenActionHandler
import app.api.SubscriptionState
import app.invite.ConfigScreenLambda
import app.subscription.RecurringCancelJob
import app.subscription.RecurringCard
import app.vpn.AppUtils

/** Tab 0: the invite content (its code, counts, share and copy) over InviteViewModel; back leads to the plan tab. */
@Composable
fun InviteTab(onFirst: J4.a_2, onShowInfo: J4.a_2?, modifier: Modifier) {
    // viewModel() gives the instance kept by the nearest ViewModelStoreOwner, so every composition
    // under the same owner gets the same InviteViewModel.
    val vm: InviteViewModel = viewModel()
    val state = vm.state.collectAsState()
    // Held with remember and not rememberSaveable, so the copied mark starts again as false after
    // the tab leaves composition or the activity is recreated.
    val copied = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on vm, so applyCode runs once per view model instance rather than on every
    // recomposition.
    LaunchedEffect(vm) { vm.applyCode() }
    Column(modifier.fillMaxWidth()) {
        // The info button exists only when onShowInfo is non-null; InviteScreen passes null, so
        // its copy of the content has no info button.
        if (onShowInfo != null) IconButton(onClick = { onShowInfo.c() }) { Icon(Icons.Outlined.Info, stringResource(R.string.invite_title)) }
        SettingsContentLambda(onFirst, stringResource(R.string.invite_description), J.a0_2.wrap(state), context,
            stringResource(R.string.share_button), vm, J.a0_2.wrap(copied)).j(J.o_2.wrap(currentComposer), 0)
    }
}

/** The invite screen the "invite" link opens: the invite content, whose back arrow closes it. */
@Composable
fun InviteScreen(onClose: J4.a_2, modifier: Modifier) {
    // InviteTab registers no back handler of its own, so this one takes system back for as long as
    // the screen is shown.
    BackHandler { onClose.c() }
    // onClose also goes in as onFirst, so the content's own back target closes the screen too.
    InviteTab(onClose, null, modifier)
}

/**
 * Tab 1: the account's status and the paywall over SubscriptionViewModel, the plans of the remote
 * config's prices; a plan handed on by OPEN_PAY_PLAN is selected. onLogin takes the id-login route;
 * the subscription screen (account and devices) opens over the tab.
 */
@Composable
fun PlanTab(onBack: J4.a_2, pendingPlan: String?, onClearPlan: J4.a_2, onLogin: J4.c_2) {
    val vm: SubscriptionViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Read through a delegate, so every change to the view model's state recomposes the tab.
    val state by vm.state.collectAsState()
    // The State object itself is kept next to the delegated rail because RegionResult below is
    // handed the holder, not a value read at one moment.
    val railState = vm.paymentState.collectAsState()
    val rail by railState
    val recurringOn by vm.uiState.collectAsState()
    val recurring by vm.recurringConfig.collectAsState()
    val askSource by vm.sourceAskedFlow.collectAsState()
    val recurringPlan = remember { mutableStateOf<String?>(null) }
    val confirmCancel = remember { mutableStateOf(false) }
    val config by vm.remoteConfigStore.fallbackDomains.collectAsState()
    val offer by vm.entitlementState.collectAsState()
    // rememberSaveable keeps the chosen period across activity recreation and starts at "monthly".
    // The provider below uses plain remember, so it falls back to PLATEGA after recreation.
    var plan by rememberSaveable { mutableStateOf("monthly") }
    var provider by remember { mutableStateOf(PaymentProvider.PLATEGA) }
    val promoOpen = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf("") }
    val details = remember { mutableStateOf(false) }
    // Keyed on pendingPlan, so it reruns only when a different value arrives, and a null value
    // does nothing. A plan handed on is normalized into plan first, and onClearPlan follows after
    // it.
    LaunchedEffect(pendingPlan) {
        if (pendingPlan != null) {
            plan = BillingPeriods.normalizePeriod(pendingPlan)
            onClearPlan.c()
        }
    }
    // LifecycleResumeEffect runs its block on every ON_RESUME of the lifecycle owner, so
    // ActionRunner(vm, 7) repeats each time the screen comes back; onPauseOrDispose has nothing to
    // undo.
    LifecycleResumeEffect(vm) {
        ActionRunner(vm, 7).invoke()
        onPauseOrDispose {}
    }
    // Keyed on vm, so billing is launched once per view model instance.
    LaunchedEffect(vm) { vm.launchBilling(context) }
    // While the details screen is shown, its own BackHandler is composed later than this one and
    // takes back first.
    BackHandler { onBack.c() }
    // The keys are the plan ids used by plan and by recurringPlan. The titles are resolved in
    // composition, and the recurring dialog falls back to the raw id for any key missing here.
    val titles = mapOf("monthly" to R.string.plan_monthly, "3month" to R.string.plan_3month, "6month" to R.string.plan_6month,
        "yearly" to R.string.plan_yearly).mapValues { stringResource(it.value) }
    // Any entitlement other than the three listed, including null, shows the inactive text.
    val status = when (state.entitlement) {
        EntitlementState.TRIAL -> R.string.account_status_trial
        EntitlementState.PREMIUM -> R.string.account_status_premium
        EntitlementState.EXPIRED -> R.string.account_status_expired
        else -> R.string.account_status_inactive
    }
    // Launched in the composition's scope, so a payment still starting is cancelled when PlanTab
    // leaves composition. The Play event is sent only when Play is available and PLAY is chosen.
    // For example, playAvailable true with PLATEGA chosen goes to billingRoute, which opens the
    // returned URL in a new task.
    val pay = {
        scope.launch {
            if (rail.playAvailable && provider == PaymentProvider.PLAY) vm.eventFlow.emit(PaymentEvent(plan, PaymentMethod.DEFAULT))
            else vm.billingRoute({ url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
                PaymentMethod.DEFAULT, plan)
        }
    }
    // The early return replaces the whole tab, including its dialogs. The effects and back handler
    // above it are still composed.
    if (details.value) {
        SubscriptionDetails(J4.a_2 { details.value = false }, J4.a_2 { onLogin.invoke("") }, Modifier)
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // daysLeft is truncated by toInt before it is used as the format argument.
        Text(stringResource(status) + " · " + stringResource(R.string.device_age_days, state.daysLeft.toInt()))
        // Without Play, the picker shows rail.rail instead of the user's provider;
        // rail.playAvailable is passed in two positions.
        BillingScreen(plan, { plan = it as String }, { provider = it as PaymentProvider }, if (rail.playAvailable) provider else rail.rail,
            config.prices, titles, state.processing, pay, offer, Modifier, rail.playAvailable, { promoOpen.value = true }, rail.playAvailable, ActionRunner(vm, 5))
        // The promo field appears only after the paywall's promo callback sets promoOpen; the
        // typed code survives recomposition but not recreation.
        if (promoOpen.value) {
            OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.paywall_promo_code)) })
            TextButton(onClick = { PromoCodeAction(vm, J.a0_2.wrap(code), 0).c() }) { Text(stringResource(R.string.paywall_promo_code)) }
        }
        // The four flags come from the recurring state. PAST_DUE sets all four, ACTIVE and
        // PENDING_AGREEMENT only the first, and FAILED only the third; any other state sets none.
        val s = recurring.state
        val card = RecurringCard(s, recurring.amount, recurring.nextChargeAt, recurring.accessUntil,
            s == SubscriptionState.PENDING_AGREEMENT || s == SubscriptionState.ACTIVE || s == SubscriptionState.PAST_DUE,
            s == SubscriptionState.PAST_DUE, s == SubscriptionState.PAST_DUE || s == SubscriptionState.FAILED, s == SubscriptionState.PAST_DUE)
        // The lambda is rebuilt on each recomposition, so it passes the plan selected at that
        // time.
        val subscribe = { RegionResult(vm, J.a0_2.wrap(railState), J.a0_2.wrap(recurringPlan), context, 2).invoke(plan) }
        AppUtils.SubscriptionCard(card, { confirmCancel.value = true }, subscribe, pay, 0f,
            J.o_2.wrap(currentComposer) as runtime.Composer, 0, 0x10)
        // The extra subscribe button shows only while recurringOn is true and the card offers no
        // cancel.
        if (recurringOn && !card.showCancel) {
            TextButton(onClick = { subscribe() }) {
                Text(stringResource(R.string.recurring_subscribe))
            }
        }
        // The error text itself is the button label; tapping it runs ActionRunner(vm, 10).
        state.error?.let { TextButton(onClick = { ActionRunner(vm, 10).invoke() }) { Text(it) } }
        TextButton(onClick = { onLogin.invoke("") }) { Text(stringResource(R.string.welcome_have_id)) }
        TextButton(onClick = { details.value = true }) { Text(stringResource(R.string.subscription_devices_title)) }
    }
    // A pending recurring plan opens a dialog with one button per PaymentMethod, each labelled
    // with its method in upper case; dismissing the dialog clears the plan.
    recurringPlan.value?.let { pending ->
        AlertDialog(onDismissRequest = { recurringPlan.value = null }, title = { Text(titles[pending] ?: pending) },
            confirmButton = {
                PaymentMethod.values().forEach { method ->
                    TextButton(onClick = { RegionResult(vm, pending, J.a0_2.wrap(recurringPlan), context, 1).invoke(method) }) { Text(method.method.uppercase()) }
                }
            })
    }
    // The cancel job runs in viewModelScope, unlike pay, so it goes on after the dialog closes and
    // after the tab leaves composition.
    if (confirmCancel.value) {
        AlertDialog(onDismissRequest = { confirmCancel.value = false }, text = { Text(stringResource(R.string.recurring_cancel_note)) },
            confirmButton = {
                TextButton(onClick = { confirmCancel.value = false; vm.viewModelScope.launch { RecurringCancelJob(vm, null).invoke(this) } }) {
                    Text(stringResource(R.string.recurring_cancel_confirm))
                }
            },
            dismissButton = { TextButton(onClick = { confirmCancel.value = false }) { Text(stringResource(R.string.recurring_cancel_keep)) } })
    }
    // Dismissing the dialog and tapping its close button both run the same ActionRunner(vm, 1).
    if (askSource) {
        AlertDialog(onDismissRequest = { ActionRunner(vm, 1).invoke() }, title = { Text(stringResource(R.string.survey_source_title)) },
            text = { ConfigScreenLambda(ScreenActionHandler(5, vm), 8, surveyLabels).j(J.o_2.wrap(currentComposer), 0) },
            confirmButton = { TextButton(onClick = { ActionRunner(vm, 1).invoke() }) { Text(stringResource(R.string.action_close)) } })
    }
}

/**
 * A top-level value, built once. The keys are the answers offered in the source survey, and each
 * is paired with its label resource.
 */
private val surveyLabels = mapOf("google" to R.string.survey_source_google, "friend" to R.string.survey_source_friend,
    "telegram" to R.string.survey_source_telegram, "instagram" to R.string.survey_source_instagram,
    "youtube" to R.string.survey_source_youtube, "tiktok" to R.string.survey_source_tiktok, "other" to R.string.survey_source_other)

/** The subscription screen the plan tab opens: account, status and devices over DevicesViewModel; its sign-in row calls onManage. */
@Composable
fun SubscriptionDetails(onClose: J4.a_2, onManage: J4.a_2, modifier: Modifier) {
    val vm: DevicesViewModel = viewModel()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val publicId = vm.periodFlow.collectAsState()
    val snapshot = vm.planCache.collectAsState()
    val devices = vm.tokenFlow.collectAsState()
    val adDismissed = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val retry = remember { mutableStateOf(false) }
    val messageRes = vm.skipFlow.collectAsState()
    val messageText = vm.messageFlow.collectAsState()
    // Keyed on retry as well as vm. The first run, with retry false, refreshes. Setting retry to
    // true restarts the effect, which only resets retry to false; that change restarts it again,
    // and this run refreshes, so one retry gives one refresh.
    LaunchedEffect(vm, retry.value) { if (retry.value) retry.value = false else vm.refresh() }
    J.d_2.f(J.o_2.wrap(currentComposer), ShowMessageResToastCoroutine(J.a0_2.wrap(messageRes), context, vm, null), messageRes.value)
    J.d_2.f(J.o_2.wrap(currentComposer), ShowMessageTextToastCoroutine(J.a0_2.wrap(messageText), context, vm, null), messageText.value)
    // Composed after PlanTab's handler, so back closes this screen first.
    BackHandler { onClose.c() }
    Column(modifier.fillMaxSize()) {
        TextButton(onClick = { onClose.c() }) { Text(stringResource(R.string.action_close)) }
        SubscriptionScreen(null, onManage, onClose, v0.f0_2(clipboard), context, J.a0_2.wrap(publicId), J.a0_2.wrap(snapshot),
            J.a0_2.wrap(adDismissed), J.a0_2.wrap(devices), vm, J.a0_2.wrap(loading), J.a0_2.wrap(retry)).j(J.o_2.wrap(currentComposer), 0)
    }
}

/**
 * Tab 4: the profile, with the settings rows (kill switch, auto reconnect, Cyritia beta through the home
 * view model's onBeta) over the app's NotificationPrefs, the way to the plan tab and the inbox, and the diagnostics and
 * split tunnelling screens its rows open; back leads home.
 */
@Composable
fun ProfileTab(onBack: J4.a_2, onPlan: J4.a_2, onBeta: J4.c_2, onOpenInbox: J4.a_2, modifier: Modifier) {
    val account = viewModel<app.account.AccountViewModel>()
    val prefs = account.notificationPrefs
    val context = LocalContext.current
    // The factory runs only when the owner has no SupportViewModel yet, so the context it captures
    // is the one from the first creation.
    val support = viewModel { app.viewmodel.SupportViewModel(context) }
    val bugReport = remember { mutableStateOf(false) }
    val invite = remember { mutableStateOf(false) }
    val language = remember { mutableStateOf(false) }
    val deleteDialog = remember { mutableStateOf(false) }
    // Every state handed to SupportScreen goes through this cast.
    fun wrap(state: androidx.compose.runtime.State<*>) = J.a0_2.wrap(state) as app.runtime.MutableState2
    // SupportScreen takes five more states it does not keep
    val unused = wrap(invite)
    // SupportScreen takes these by position as flows[0] to flows[7], so this order must match its
    // parameters: kill switch, lockdown, auto reconnect, beta, connected, disconnected, network,
    // expiry.
    val flows = listOf(prefs.killSwitchFlow, prefs.lockdownStateFlow, prefs.autoReconnectFlow, prefs.cyritiaBetaFlow,
        prefs.connectedFlow, prefs.disconnectedFlow, prefs.networkFlow, prefs.expiryFlow).map { wrap(it.collectAsState()) }
    val accountState = wrap(account.state.collectAsState())
    // bypassOpen lives on the account view model, so the split tunnelling screen reopens when the
    // tab returns while it is still true.
    val bypassOpen = account.bypassOpen.collectAsState()
    BackHandler { onBack.c() }
    // Diagnostics is checked first, so if both flags are true the diagnostics screen is shown.
    if (bugReport.value) {
        // «Диагностика»: the connection log (DiagStore) with its share (UiActionRunner case 5); back closes it
        val log = remember { app.ui2.AppUiUtils.getDiagnosticsLog(context.filesDir) }
        val close = J4.a_2 { bugReport.value = false }
        // This inner handler is composed after the tab's handler, so back closes diagnostics
        // rather than leaving the tab.
        BackHandler { close.c() }
        app.ui.compose.NotificationSettingsContent(remember { log.readAll() }, log, context,
            stringResource(R.string.settings_report_problem), close).j(J.o_2.wrap(currentComposer), 0)
    } else if (bypassOpen.value) {
        // «Приложения без VPN»: the split tunnelling screen; «Готово» also restarts a connected tunnel with the new list
        val home = viewModel<app.home.HomeViewModel>()
        // Writing false to the flow switches the tab back to the profile column.
        val close = { account.bypassOpen.value = false }
        BackHandler(onBack = close)
        // The done action closes first, then asks the home view model to reconnect with the new
        // bypass list.
        app.ui.AppHelpers.ConnectionScreen(close, { close(); home.reconnectToApplyBypass() }, viewModel(), J.o_2.wrap(currentComposer), 0)
    } else Column(modifier.fillMaxSize()) {
        Text(stringResource(R.string.nav_tab_profile), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        // This opens the plan tab through onPlan, separately from the rows inside SupportScreen.
        TextButton(onClick = { onPlan.c() }) { Text(stringResource(R.string.subscription_screen_title)) }
        app.account.SupportScreen(context, wrap(language), wrap(deleteDialog), { onBack.c() }, support, wrap(bugReport),
            unused, unused, unused, unused, unused, { onOpenInbox.c() }, wrap(invite),
            account, onBeta, flows[0], flows[1], flows[2], flows[3], flows[4], flows[5], flows[6], flows[7], accountState)
            .invoke(J.o_2.wrap(currentComposer), 0)
    }
}

/** The subscription screen's ad: open and dismiss. */
@Composable
fun AdCard(onDismiss: J4.a_2, onOpen: J4.a_2) {
    // The open action is labelled with the buy-premium text.
    Card(Modifier.fillMaxWidth()) {
        Row {
            TextButton(onClick = { onOpen.c() }) { Text(stringResource(R.string.trial_buy_premium)) }
            TextButton(onClick = { onDismiss.c() }) { Text(stringResource(R.string.action_close)) }
        }
    }
}
