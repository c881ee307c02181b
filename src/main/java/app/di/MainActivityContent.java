/*
 * Builds the main activity's Compose content in three nested layers chosen by variant: the default
 * variant wraps variant 1 in the theme host, variant 1 draws a background Surface around variant
 * 0, and variant 0 holds the screen logic. Variant 0 remembers the launch status, maintenance
 * message, required and available update info, update-dismissed flag, auth route and login ID as
 * states. It then starts keyed effects that are handed those states. Every recomposition reads the
 * states back and picks one screen: loading, maintenance, forced update, or, by auth route, the
 * welcome, signed-out, ID-entry or main screen, with optional update and support dialogs composed
 * alongside. Remembered lambdas are rebuilt only when the activity instance or the states they
 * capture change.
 */
package app.di;

import material.ColorScheme;
import material.ColorSchemeLocals;
import material.SubscribeRecurringCoroutine;

import runtime.CollectedState;
import runtime.ComposeStates;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Composer_Key;
import runtime.LaunchGate;
import runtime.MutableState;
import runtime.MutableState2;

import app.billing.ui.ComposableHelpers;

import android.content.Context;

import V.AndroidCompositionLocals_androidKt;

import com.drarirel.app.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.billing.EntitlementStore;
import app.billing.PromoUi;
import app.embedded.AuthPrefs;
import app.embedded.StateFlows;
import app.subscription.LoadingStateHolder;
import app.ui.compose.UpdateRequiredInfo;
import app.ui3.AppUi;
import app.ui5.ConfigDecoder;
import app.ui5.VpnUiUtils;
import app.vpn.AppUtils;

import kotlinx.coroutines.CoroutineScope;
import events.StringResolver;
import flows.CollectionsFactory;
import lambdas.ComposableLambdaFactory;
import theme.MaterialThemeHost;
import app.update.UpdateState;

/**
 * Acts as a two-argument composable body taking the Composer and the changed-flags int; one class
 * serves all three layers, told apart by variant.
 */
public final class MainActivityContent implements Function2 {
    /**
     * Selects the switch branch in invoke: 0 is the screen logic, 1 the Surface layer, and any
     * other value the theme layer; outer layers build inner ones with 1 and then 0.
     */
    public final int variant;
    /**
     * Shared by all three layers, since each outer layer passes this same activity inward; most
     * remembered lambdas below are rebuilt when changedInstance sees a different activity object.
     */
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MainActivity mainActivity = this.activity;
        kotlin.Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // When the low two bits of the changed mask equal 2 and the composer is skipping,
                // nothing this layer depends on has changed, so the whole group is skipped instead
                // of re-emitted.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The empty key array gives the saveable state nothing to re-key on, so its
                    // starting value comes only from the remembered provider; the screen choice
                    // near the end shows the loading screen while this status is null.
                    Object[] statusKeys = new Object[0];
                    // Each startGroup/endGroup pair with a fixed key holds one remembered slot;
                    // comparing the slot with ComposerEmpty.instance tells a first composition
                    // from a later one, so the provider is built once and reused afterwards.
                    composer.startGroup(1666474325);
                    Object statusInitValue = composer.rememberedValue();
                    Composer_Key empty = ComposerEmpty.instance;
                    if (statusInitValue == empty) {
                        statusInitValue = new DefaultValueProvider(0);
                        composer.updateRememberedValue(statusInitValue);
                    }
                    Function0 statusInit = (Function0) statusInitValue;
                    composer.endGroup(false);
                    MutableState launchStatus = (MutableState) ConfigDecoder.rememberSaveableState$default(statusKeys, null, statusInit, composer, 3072, 6);
                    Object[] messageKeys = new Object[0];
                    composer.startGroup(1666477301);
                    Object messageInitValue = composer.rememberedValue();
                    if (messageInitValue == empty) {
                        messageInitValue = new DefaultValueProvider(1);
                        composer.updateRememberedValue(messageInitValue);
                    }
                    Function0 messageInit = (Function0) messageInitValue;
                    composer.endGroup(false);
                    MutableState maintenanceMessage = (MutableState) ConfigDecoder.rememberSaveableState$default(messageKeys, null, messageInit, composer, 3072, 6);
                    composer.startGroup(1666479626);
                    Object requiredUpdateValue = composer.rememberedValue();
                    // With neverEqualPolicy every setValue counts as a change, even when the same
                    // update info is written again, so readers recompose on each write.
                    Composer_Key policy = Composer_Key.neverEqualPolicy;
                    if (requiredUpdateValue == empty) {
                        requiredUpdateValue = ComposeStates.mutableStateOf(null, policy);
                        composer.updateRememberedValue(requiredUpdateValue);
                    }
                    MutableState requiredUpdate = (MutableState) requiredUpdateValue;
                    composer.endGroup(false);
                    composer.startGroup(1666485194);
                    Object availableUpdateValue = composer.rememberedValue();
                    if (availableUpdateValue == empty) {
                        availableUpdateValue = ComposeStates.mutableStateOf(null, policy);
                        composer.updateRememberedValue(availableUpdateValue);
                    }
                    MutableState availableUpdate = (MutableState) availableUpdateValue;
                    composer.endGroup(false);
                    Object[] dismissKeys = new Object[0];
                    composer.startGroup(1666488781);
                    Object dismissInitValue = composer.rememberedValue();
                    if (dismissInitValue == empty) {
                        dismissInitValue = new DefaultValueProvider(2);
                        composer.updateRememberedValue(dismissInitValue);
                    }
                    Function0 dismissInit = (Function0) dismissInitValue;
                    composer.endGroup(false);
                    // Set to true by the dialog's dismiss action; it hides both the optional
                    // update dialog and the main screen's update badge.
                    MutableState updateDismissed = (MutableState) ConfigDecoder.rememberSaveableState$default(dismissKeys, null, dismissInit, composer, 3072, 6);
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                    // This slot has no surrounding group; the first composition creates a
                    // coroutine scope and keeps it inside a LaunchGate, and later passes reuse
                    // that same scope for the resume task.
                    Object scopeHolderValue = composer.rememberedValue();
                    if (scopeHolderValue == empty) {
                        CoroutineScope createdScope = ComposeStates.rememberCoroutineScope(composer);
                        LaunchGate launchGate = new LaunchGate(createdScope);
                        composer.updateRememberedValue(launchGate);
                        scopeHolderValue = launchGate;
                    }
                    CoroutineScope coroutineScope = ((LaunchGate) scopeHolderValue).scope;
                    // Collected as state, so each new value from the updater's status flow
                    // recomposes this body and reaches both update screens and the health-check
                    // effect.
                    MutableState apkUpdateStatus = CollectionsFactory.collectAsState(mainActivity.getApkUpdater().statusFlow, composer);
                    composer.startGroup(1666503992);
                    // changedInstance compares by identity, so a new activity object forces a
                    // fresh refresh lambda that captures it.
                    boolean presetsChanged = composer.changedInstance(mainActivity);
                    Object presetsValue = composer.rememberedValue();
                    if (presetsChanged || presetsValue == empty) {
                        presetsValue = new PresetsRefreshLauncher(mainActivity, null);
                        composer.updateRememberedValue(presetsValue);
                    }
                    Function2 presetsRefresh = (Function2) presetsValue;
                    composer.endGroup(false);
                    // The effect key is Unit, which never changes, so the refresh runs when this
                    // body first enters composition and is not restarted merely because the lambda
                    // was rebuilt.
                    ComposeStates.LaunchedEffect(composer, presetsRefresh, unit);
                    composer.startGroup(1666513175);
                    boolean belleDorChanged = composer.changedInstance(mainActivity);
                    Object belleDorValue = composer.rememberedValue();
                    if (belleDorChanged || belleDorValue == empty) {
                        belleDorValue = new BelleDorRefreshLauncher(mainActivity, null);
                        composer.updateRememberedValue(belleDorValue);
                    }
                    Function2 belleDorRefresh = (Function2) belleDorValue;
                    composer.endGroup(false);
                    ComposeStates.LaunchedEffect(composer, belleDorRefresh, unit);
                    composer.startGroup(1666519158);
                    // Single | rather than || makes every changed call run on each pass; each call
                    // also records its value in the composer's slots, so short-circuiting would
                    // leave later comparisons against stale entries.
                    boolean gateCheckChanged = composer.changedInstance(mainActivity) | composer.changed(launchStatus) | composer.changed(maintenanceMessage) | composer.changedInstance(context);
                    Object gateCheckValue = composer.rememberedValue();
                    if (gateCheckChanged || gateCheckValue == empty) {
                        // requiredUpdate and availableUpdate are not among the keys; both are
                        // remembered once with no keys, so their holder objects stay the same
                        // across passes.
                        gateCheckValue = new LaunchGateCheck(this.activity, context, launchStatus, maintenanceMessage, requiredUpdate, availableUpdate, null);
                        composer.updateRememberedValue(gateCheckValue);
                    }
                    Function2 gateCheck = (Function2) gateCheckValue;
                    composer.endGroup(false);
                    ComposeStates.LaunchedEffect(composer, gateCheck, unit);
                    // Reading both values here subscribes this composition to them, and the effect
                    // below restarts whenever either the forced-update flag or the status string
                    // changes.
                    MutableState2 forceUpdateRequired = mainActivity.forceUpdateRequired;
                    Boolean forceUpdateValue = (Boolean) forceUpdateRequired.getValue();
                    String currentStatus = (String) launchStatus.getValue();
                    composer.startGroup(1666643505);
                    boolean updateCheckChanged = composer.changed(launchStatus) | composer.changed(forceUpdateRequired) | composer.changedInstance(mainActivity);
                    Object updateCheckValue = composer.rememberedValue();
                    if (updateCheckChanged || updateCheckValue == empty) {
                        updateCheckValue = new UpdateCheckCoroutine(this.activity, launchStatus, forceUpdateRequired, availableUpdate, requiredUpdate, null);
                        composer.updateRememberedValue(updateCheckValue);
                    }
                    Function2 updateCheck = (Function2) updateCheckValue;
                    composer.endGroup(false);
                    // Keyed on the flag and status values themselves, so, for example, a status
                    // change from null to "allowed" cancels the running check and starts a new one
                    // with the same captured states.
                    ComposeStates.LaunchedEffect(forceUpdateValue, currentStatus, updateCheck, composer);
                    composer.startGroup(1666683083);
                    Object reminderValue = composer.rememberedValue();
                    if (reminderValue == empty) {
                        // Decide once whether a guest who has not confirmed saving the ID gets a reminder
                        boolean idSavedConfirmed = mainActivity.getTokenStore().prefs.getBoolean("id_saved_confirmed", false);
                        long firstLaunchAt = mainActivity.getTokenStore().prefs.getLong("first_launch_at", 0L);
                        long lastReminderAt = mainActivity.getTokenStore().prefs.getLong("last_reminder_at", 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        boolean shouldRemind;
                        // The reminder stays off once the ID is confirmed saved; otherwise it is
                        // on during the first day after first launch, when either timestamp is
                        // unset, or when a full day (86400000 ms) has passed since the last
                        // reminder. Example: first launch 3 days ago and last reminder 10 hours
                        // ago gives no reminder; with the last reminder 30 hours ago the guest
                        // check below decides.
                        if (!idSavedConfirmed && (firstLaunchAt <= 0L || currentTimeMillis - firstLaunchAt < 86400000L || lastReminderAt <= 0L
                                || currentTimeMillis - lastReminderAt >= 86400000L)) {
                            String authProvider = mainActivity.getTokenStore().prefs.getString("auth_provider", "guest");
                            // A null stored provider is treated as "guest", so only accounts whose
                            // provider is exactly "guest" are reminded.
                            shouldRemind = (authProvider == null ? "guest" : authProvider).equals("guest");
                        } else {
                            shouldRemind = false;
                        }
                        // Stored without keys, so the decision is made once and kept for later
                        // recompositions rather than recomputed as time passes.
                        reminderValue = shouldRemind;
                        composer.updateRememberedValue(reminderValue);
                    }
                    Boolean showReminderKey = (Boolean) reminderValue;
                    boolean showReminder = showReminderKey;
                    composer.endGroup(false);
                    composer.startGroup(1666698703);
                    boolean paymentChanged = composer.changedInstance(mainActivity);
                    Object paymentValue = composer.rememberedValue();
                    if (paymentChanged || paymentValue == empty) {
                        // Built from the remembered reminder decision and keyed on the activity
                        // identity; the effect below is keyed on the boxed decision, which does
                        // not change after the first pass.
                        paymentValue = new CreatePaymentLambda(showReminder, mainActivity, null);
                        composer.updateRememberedValue(paymentValue);
                    }
                    Function2 createPayment = (Function2) paymentValue;
                    composer.endGroup(false);
                    ComposeStates.LaunchedEffect(composer, createPayment, showReminderKey);
                    Object[] routeKeys = new Object[0];
                    composer.startGroup(1666706344);
                    Object routeInitValue = composer.rememberedValue();
                    if (routeInitValue == empty) {
                        // The initial auth route is produced from the reminder decision; the
                        // saveable state then keeps whatever route is later written to it.
                        routeInitValue = new WelcomeRouteProvider(showReminder);
                        composer.updateRememberedValue(routeInitValue);
                    }
                    Function0 routeInit = (Function0) routeInitValue;
                    composer.endGroup(false);
                    MutableState authRoute = (MutableState) ConfigDecoder.rememberSaveableState$default(routeKeys, null, routeInit, composer, 3072, 6);
                    Object[] loginIdKeys = new Object[0];
                    composer.startGroup(1666714986);
                    Object loginIdInitValue = composer.rememberedValue();
                    if (loginIdInitValue == empty) {
                        loginIdInitValue = new DefaultValueProvider(3);
                        composer.updateRememberedValue(loginIdInitValue);
                    }
                    Function0 loginIdInit = (Function0) loginIdInitValue;
                    composer.endGroup(false);
                    MutableState loginId = (MutableState) ConfigDecoder.rememberSaveableState$default(loginIdKeys, null, loginIdInit, composer, 3072, 6);
                    composer.startGroup(1666745011);
                    // The watcher gets the auth route state; any route it writes picks the branch
                    // near the end on the next recomposition.
                    boolean revokedChanged = composer.changedInstance(mainActivity) | composer.changedInstance(context) | composer.changed(authRoute);
                    Object revokedValue = composer.rememberedValue();
                    if (revokedChanged || revokedValue == empty) {
                        revokedValue = new SessionRevokedWatcher(mainActivity, context, authRoute, null);
                        composer.updateRememberedValue(revokedValue);
                    }
                    Function2 sessionRevokedWatcher = (Function2) revokedValue;
                    composer.endGroup(false);
                    ComposeStates.LaunchedEffect(composer, sessionRevokedWatcher, unit);
                    androidx.lifecycle.n_2 resumeEvent = androidx.lifecycle.n_2.ON_RESUME;
                    composer.startGroup(1666798348);
                    boolean resumeChanged = composer.changedInstance(mainActivity) | composer.changedInstance(coroutineScope) | composer.changed(launchStatus) | composer.changed(maintenanceMessage) | composer.changedInstance(context);
                    Object resumeValue = composer.rememberedValue();
                    if (resumeChanged || resumeValue == empty) {
                        // Rebuilt when the activity, scope, context or either status state object
                        // changes, so the lifecycle callback never holds outdated captures.
                        resumeValue = new MainLaunchTask(this.activity, coroutineScope, context, launchStatus, maintenanceMessage);
                        composer.updateRememberedValue(resumeValue);
                    }
                    Function0 onResume = (Function0) resumeValue;
                    composer.endGroup(false);
                    // The task is tied to the ON_RESUME event constant, so it is handed to the
                    // lifecycle observer to run on resume rather than once per composition.
                    StringResolver.OnLifecycleEvent(resumeEvent, null, onResume, composer, 6);
                    String regionStatus = (String) launchStatus.getValue();
                    UpdateRequiredInfo regionUpdate = (UpdateRequiredInfo) availableUpdate.getValue();
                    composer.startGroup(1666898834);
                    boolean regionChanged = composer.changed(launchStatus) | composer.changedInstance(mainActivity);
                    Object regionValue = composer.rememberedValue();
                    if (regionChanged || regionValue == empty) {
                        regionValue = new RegionResult(mainActivity, launchStatus, availableUpdate, null);
                        composer.updateRememberedValue(regionValue);
                    }
                    Function2 regionResult = (Function2) regionValue;
                    composer.endGroup(false);
                    // Restarts whenever the status string or the available update info value
                    // changes; because availableUpdate uses neverEqualPolicy, writing equal info
                    // again still counts as a new value here.
                    ComposeStates.LaunchedEffect(regionStatus, regionUpdate, regionResult, composer);
                    composer.startGroup(1666914697);
                    Object lastStatusValue = composer.rememberedValue();
                    if (lastStatusValue == empty) {
                        // Seeded once with the updater status seen on the first composition; the
                        // health checker later receives this holder next to the live status and
                        // the dismiss flag.
                        lastStatusValue = ComposeStates.mutableStateOf((UpdateState) apkUpdateStatus.getValue(), policy);
                        composer.updateRememberedValue(lastStatusValue);
                    }
                    MutableState lastUpdateState = (MutableState) lastStatusValue;
                    composer.endGroup(false);
                    UpdateState currentUpdateState = (UpdateState) apkUpdateStatus.getValue();
                    composer.startGroup(1666918294);
                    // Rebuilt when the collected status or the dismissed state object changes, and
                    // the effect below restarts on every new UpdateState value.
                    boolean healthChanged = composer.changed(apkUpdateStatus) | composer.changed(updateDismissed);
                    Object healthValue = composer.rememberedValue();
                    if (healthChanged || healthValue == empty) {
                        healthValue = new HealthCheckerCompanion(lastUpdateState, apkUpdateStatus, updateDismissed, null);
                        composer.updateRememberedValue(healthValue);
                    }
                    Function2 healthChecker = (Function2) healthValue;
                    composer.endGroup(false);
                    ComposeStates.LaunchedEffect(composer, healthChecker, currentUpdateState);
                    // The group is opened whether or not the dialog shows, so slots used by the
                    // code after it keep the same position in both cases.
                    composer.startGroup(1666932259);
                    // The optional update dialog appears only while update info is present, the
                    // user has not dismissed it and the launch status is exactly "allowed"; any
                    // other status hides it even when info exists.
                    if (((UpdateRequiredInfo) availableUpdate.getValue()) != null && !((Boolean) updateDismissed.getValue()).booleanValue()
                            && Intrinsics.areEqual((String) launchStatus.getValue(), "allowed")) {
                        UpdateRequiredInfo updateRequiredInfo = (UpdateRequiredInfo) availableUpdate.getValue();
                        // availableUpdate is read a second time here, so the non-null check
                        // re-asserts what the condition above established before the info is
                        // passed on.
                        Intrinsics.checkNotNull(updateRequiredInfo);
                        UpdateState updateState = (UpdateState) apkUpdateStatus.getValue();
                        // Download actions 1, 2, 3 and later 0 each sit in their own keyed group
                        // and are rebuilt when the activity or the update info changes, so a newer
                        // info value reaches every button.
                        composer.startGroup(1666945660);
                        boolean apkMode1Changed = composer.changedInstance(mainActivity) | composer.changed(updateRequiredInfo);
                        Object apkMode1Value = composer.rememberedValue();
                        if (apkMode1Changed || apkMode1Value == empty) {
                            apkMode1Value = new ApkDownloadProvider(mainActivity, updateRequiredInfo, 1);
                            composer.updateRememberedValue(apkMode1Value);
                        }
                        Function0 apkMode1Action = (Function0) apkMode1Value;
                        composer.endGroup(false);
                        composer.startGroup(1666948284);
                        boolean apkMode2Changed = composer.changedInstance(mainActivity) | composer.changed(updateRequiredInfo);
                        Object apkMode2Value = composer.rememberedValue();
                        if (apkMode2Changed || apkMode2Value == empty) {
                            apkMode2Value = new ApkDownloadProvider(mainActivity, updateRequiredInfo, 2);
                            composer.updateRememberedValue(apkMode2Value);
                        }
                        Function0 apkMode2Action = (Function0) apkMode2Value;
                        composer.endGroup(false);
                        composer.startGroup(1666950844);
                        boolean apkMode3Changed = composer.changedInstance(mainActivity) | composer.changed(updateRequiredInfo);
                        Object apkMode3Value = composer.rememberedValue();
                        if (apkMode3Changed || apkMode3Value == empty) {
                            apkMode3Value = new ApkDownloadProvider(mainActivity, updateRequiredInfo, 3);
                            composer.updateRememberedValue(apkMode3Value);
                        }
                        Function0 apkMode3Action = (Function0) apkMode3Value;
                        composer.endGroup(false);
                        composer.startGroup(1666953672);
                        boolean dismissChanged = composer.changedInstance(mainActivity) | composer.changed(updateDismissed);
                        Object dismissValue = composer.rememberedValue();
                        if (dismissChanged || dismissValue == empty) {
                            dismissValue = new ErrorHandlerLambda(mainActivity, 0, updateDismissed);
                            composer.updateRememberedValue(dismissValue);
                        }
                        Function0 dismissAction = (Function0) dismissValue;
                        composer.endGroup(false);
                        composer.startGroup(1666964513);
                        boolean apkMode0Changed = composer.changedInstance(mainActivity) | composer.changed(updateRequiredInfo);
                        Object apkMode0Value = composer.rememberedValue();
                        if (apkMode0Changed || apkMode0Value == empty) {
                            apkMode0Value = new ApkDownloadProvider(mainActivity, updateRequiredInfo, 0);
                            composer.updateRememberedValue(apkMode0Value);
                        }
                        Function0 apkMode0Action = (Function0) apkMode0Value;
                        composer.endGroup(false);
                        composer.startGroup(1666967319);
                        boolean activityMode1Changed = composer.changedInstance(mainActivity);
                        Object activityMode1Value = composer.rememberedValue();
                        if (activityMode1Changed || activityMode1Value == empty) {
                            activityMode1Value = new ActivityActionProvider(mainActivity, 1);
                            composer.updateRememberedValue(activityMode1Value);
                        }
                        Function0 activityMode1Action = (Function0) activityMode1Value;
                        composer.endGroup(false);
                        composer.startGroup(1666969782);
                        boolean activityMode2Changed = composer.changedInstance(mainActivity);
                        Object activityMode2Value = composer.rememberedValue();
                        if (activityMode2Changed || activityMode2Value == empty) {
                            activityMode2Value = new ActivityActionProvider(mainActivity, 2);
                            composer.updateRememberedValue(activityMode2Value);
                        }
                        Function0 activityMode2Action = (Function0) activityMode2Value;
                        composer.endGroup(false);
                        // Argument order matters: download modes 1, 2 and 3, then the dismiss
                        // action, then download mode 0, then activity actions 1 and 2.
                        VpnUiUtils.UpdateAvailableDialog(updateRequiredInfo, updateState, false, apkMode1Action, apkMode2Action, apkMode3Action, dismissAction, apkMode0Action, activityMode1Action, activityMode2Action, composer, 384);
                    }
                    composer.endGroup(false);
                    LoadingStateHolder payUnavailable = mainActivity.payUnavailable;
                    // payUnavailable must be initialised on the activity before this body
                    // composes; otherwise an UninitializedPropertyAccessException is thrown here.
                    if (payUnavailable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payUnavailable");
                        throw null;
                    }
                    CollectedState payUnavailableState = CollectionsFactory.collectAsState(payUnavailable.loading, composer);
                    composer.startGroup(1666980600);
                    // While the collected loading flag is true the support dialog is composed with
                    // activity actions 3 and 4; its group is also kept unconditional so later
                    // slots stay aligned.
                    if (((Boolean) payUnavailableState.getValue()).booleanValue()) {
                        composer.startGroup(1666985008);
                        boolean activityMode3Changed = composer.changedInstance(mainActivity);
                        Object activityMode3Value = composer.rememberedValue();
                        if (activityMode3Changed || activityMode3Value == empty) {
                            activityMode3Value = new ActivityActionProvider(mainActivity, 3);
                            composer.updateRememberedValue(activityMode3Value);
                        }
                        Function0 activityMode3Action = (Function0) activityMode3Value;
                        composer.endGroup(false);
                        composer.startGroup(1666987371);
                        boolean activityMode4Changed = composer.changedInstance(mainActivity);
                        Object activityMode4Value = composer.rememberedValue();
                        if (activityMode4Changed || activityMode4Value == empty) {
                            activityMode4Value = new ActivityActionProvider(mainActivity, 4);
                            composer.updateRememberedValue(activityMode4Value);
                        }
                        Function0 activityMode4Action = (Function0) activityMode4Value;
                        composer.endGroup(false);
                        PromoUi.ShowSupportDialog(activityMode3Action, activityMode4Action, composer, 0);
                    }
                    composer.endGroup(false);
                    // The launch status is checked before the auth route: null shows loading,
                    // "maintenance" the message, "update_required" the forced update screen, and
                    // any other status, "allowed" included, falls through to routing by auth
                    // route.
                    if (((String) launchStatus.getValue()) == null) {
                        composer.startGroup(1666996035);
                        VpnUiUtils.LoadingScreen(0, composer);
                        composer.endGroup(false);
                    } else if (Intrinsics.areEqual((String) launchStatus.getValue(), "maintenance")) {
                        composer.startGroup(1666998335);
                        VpnUiUtils.TitleSection((String) maintenanceMessage.getValue(), composer, 0);
                        composer.endGroup(false);
                    } else if (Intrinsics.areEqual((String) launchStatus.getValue(), "update_required")) {
                        composer.startGroup(137463905);
                        UpdateRequiredInfo updateRequiredInfo2 = (UpdateRequiredInfo) requiredUpdate.getValue();
                        if (updateRequiredInfo2 == null) {
                            // If the status says an update is required before the required info
                            // has arrived, an UpdateRequiredInfo with all three fields null is
                            // shown rather than failing.
                            updateRequiredInfo2 = new UpdateRequiredInfo(null, null, null);
                        }
                        UpdateState updateState2 = (UpdateState) apkUpdateStatus.getValue();
                        composer.startGroup(1667010684);
                        boolean apkMode4Changed = composer.changedInstance(mainActivity) | composer.changed(updateRequiredInfo2);
                        Object apkMode4Value = composer.rememberedValue();
                        if (apkMode4Changed || apkMode4Value == empty) {
                            apkMode4Value = new ApkDownloadProvider(mainActivity, updateRequiredInfo2, 4);
                            composer.updateRememberedValue(apkMode4Value);
                        }
                        Function0 apkMode4Action = (Function0) apkMode4Value;
                        composer.endGroup(false);
                        composer.startGroup(1667016151);
                        boolean activityMode5Changed = composer.changedInstance(mainActivity);
                        Object activityMode5Value = composer.rememberedValue();
                        if (activityMode5Changed || activityMode5Value == empty) {
                            activityMode5Value = new ActivityActionProvider(mainActivity, 5);
                            composer.updateRememberedValue(activityMode5Value);
                        }
                        Function0 activityMode5Action = (Function0) activityMode5Value;
                        composer.endGroup(false);
                        composer.startGroup(1667018753);
                        boolean apkMode5Changed = composer.changedInstance(mainActivity) | composer.changed(updateRequiredInfo2);
                        Object apkMode5Value = composer.rememberedValue();
                        if (apkMode5Changed || apkMode5Value == empty) {
                            apkMode5Value = new ApkDownloadProvider(mainActivity, updateRequiredInfo2, 5);
                            composer.updateRememberedValue(apkMode5Value);
                        }
                        Function0 apkMode5Action = (Function0) apkMode5Value;
                        composer.endGroup(false);
                        composer.startGroup(1667013372);
                        boolean apkMode6Changed = composer.changedInstance(mainActivity) | composer.changed(updateRequiredInfo2);
                        Object apkMode6Value = composer.rememberedValue();
                        if (apkMode6Changed || apkMode6Value == empty) {
                            apkMode6Value = new ApkDownloadProvider(mainActivity, updateRequiredInfo2, 6);
                            composer.updateRememberedValue(apkMode6Value);
                        }
                        Function0 apkMode6Action = (Function0) apkMode6Value;
                        composer.endGroup(false);
                        composer.startGroup(1667021654);
                        boolean activityMode0Changed = composer.changedInstance(mainActivity);
                        Object activityMode0Value = composer.rememberedValue();
                        if (activityMode0Changed || activityMode0Value == empty) {
                            activityMode0Value = new ActivityActionProvider(mainActivity, 0);
                            composer.updateRememberedValue(activityMode0Value);
                        }
                        Function0 activityMode0Action = (Function0) activityMode0Value;
                        composer.endGroup(false);
                        // The forced update screen gets download modes 4, 5 and 6 and activity
                        // actions 5 and 0 in this order, with the live updater status for
                        // progress.
                        VpnUiUtils.UpdateScreen(updateRequiredInfo2, updateState2, apkMode4Action, activityMode5Action, apkMode5Action, apkMode6Action, activityMode0Action, composer, 0);
                        composer.endGroup(false);
                    } else if (Intrinsics.areEqual((String) authRoute.getValue(), "welcome")) {
                        composer.startGroup(1667026407);
                        composer.startGroup(1667028044);
                        boolean routeMode0Changed = composer.changed(authRoute);
                        Object routeMode0Value = composer.rememberedValue();
                        if (routeMode0Changed || routeMode0Value == empty) {
                            routeMode0Value = new StateUpdateProvider(authRoute, 0);
                            composer.updateRememberedValue(routeMode0Value);
                        }
                        Function0 routeMode0Action = (Function0) routeMode0Value;
                        composer.endGroup(false);
                        composer.startGroup(1667030224);
                        boolean routeMode1Changed = composer.changed(authRoute);
                        Object routeMode1Value = composer.rememberedValue();
                        if (routeMode1Changed || routeMode1Value == empty) {
                            routeMode1Value = new StateUpdateProvider(authRoute, 1);
                            composer.updateRememberedValue(routeMode1Value);
                        }
                        Function0 routeMode1Action = (Function0) routeMode1Value;
                        composer.endGroup(false);
                        ComposableHelpers.ObserveAndRenderDialogs(routeMode0Action, null, routeMode1Action, null, composer, 0);
                        composer.endGroup(false);
                    } else if (Intrinsics.areEqual((String) authRoute.getValue(), "signed_out")) {
                        composer.startGroup(1667034164);
                        // A missing evicted ID is passed as an empty string, so the dialog always
                        // receives a non-null String.
                        String evictedPublicId = mainActivity.getTokenStore().getEvictedPublicId();
                        if (evictedPublicId == null) {
                            evictedPublicId = "";
                        }
                        composer.startGroup(1667038407);
                        boolean signOutChanged = composer.changed(loginId) | composer.changedInstance(mainActivity) | composer.changed(authRoute);
                        Object signOutValue = composer.rememberedValue();
                        if (signOutChanged || signOutValue == empty) {
                            // Captures the activity with both the login ID and route states, and
                            // is rebuilt when any of the three changes.
                            signOutValue = new UiActionRunner((Object) mainActivity, (Object) loginId, (Object) authRoute, 0);
                            composer.updateRememberedValue(signOutValue);
                        }
                        Function0 signOutAction = (Function0) signOutValue;
                        composer.endGroup(false);
                        composer.startGroup(1667045359);
                        boolean routeMode2Changed = composer.changed(authRoute);
                        Object routeMode2Value = composer.rememberedValue();
                        if (routeMode2Changed || routeMode2Value == empty) {
                            routeMode2Value = new StateUpdateProvider(authRoute, 2);
                            composer.updateRememberedValue(routeMode2Value);
                        }
                        Function0 routeMode2Action = (Function0) routeMode2Value;
                        composer.endGroup(false);
                        AppUtils.SessionExpiredDialog(evictedPublicId, signOutAction, routeMode2Action, composer, 0);
                        composer.endGroup(false);
                    } else if (Intrinsics.areEqual((String) authRoute.getValue(), "id_login")) {
                        composer.startGroup(1667049059);
                        composer.startGroup(1667050625);
                        boolean loginMode0Changed = composer.changed(loginId) | composer.changed(authRoute);
                        Object loginMode0Value = composer.rememberedValue();
                        if (loginMode0Changed || loginMode0Value == empty) {
                            loginMode0Value = new PairStateUpdateProvider(loginId, authRoute, 0);
                            composer.updateRememberedValue(loginMode0Value);
                        }
                        Function0 loginMode0Action = (Function0) loginMode0Value;
                        composer.endGroup(false);
                        composer.startGroup(1667053316);
                        boolean loginMode1Changed = composer.changed(loginId) | composer.changed(authRoute);
                        Object loginMode1Value = composer.rememberedValue();
                        if (loginMode1Changed || loginMode1Value == empty) {
                            loginMode1Value = new PairStateUpdateProvider(loginId, authRoute, 1);
                            composer.updateRememberedValue(loginMode1Value);
                        }
                        Function0 loginMode1Action = (Function0) loginMode1Value;
                        composer.endGroup(false);
                        // The entry route shows the current login ID and gets two actions that
                        // each hold both the ID and route states.
                        AppUi.IdEntryRoute(loginMode0Action, loginMode1Action, (String) loginId.getValue(), null, composer, 0, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1667059139);
                        AuthPrefs tokenStore = mainActivity.getTokenStore();
                        EntitlementStore entitlementCache = mainActivity.entitlementCache;
                        // entitlementCache must be initialised on the activity before this branch
                        // composes; otherwise an UninitializedPropertyAccessException is thrown.
                        if (entitlementCache == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("entitlementCache");
                            throw null;
                        }
                        StateFlows appIntentSignal = mainActivity.getAppIntentSignal();
                        // Unlike the dialog condition, the badge does not require the "allowed"
                        // status: pending, undismissed update info is enough.
                        boolean updateBadgeVisible = ((UpdateRequiredInfo) availableUpdate.getValue()) != null && !((Boolean) updateDismissed.getValue()).booleanValue();
                        composer.startGroup(1667072938);
                        boolean planInputChanged = composer.changed(loginId) | composer.changed(authRoute);
                        Object planInputValue = composer.rememberedValue();
                        if (planInputChanged || planInputValue == empty) {
                            // Holds the login ID and route states, so input handled on the main
                            // screen can change both.
                            planInputValue = new PlanInputHandler(loginId, authRoute, 0);
                            composer.updateRememberedValue(planInputValue);
                        }
                        J4.c_2 planInputHandler = (J4.c_2) planInputValue;
                        composer.endGroup(false);
                        List authKeys = AuthPrefs.authKeys;
                        VpnUiUtils.MainScreen(tokenStore, entitlementCache, appIntentSignal, updateBadgeVisible, planInputHandler, composer, 520);
                        composer.endGroup(false);
                    }
                }
                // Variant 0 ends here whether it skipped or emitted, returning Unit.
                return unit;
            case 1:
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Fills the Surface with the background colour from the current colour scheme
                    // and uses variant 0, wrapped as a composable lambda with its own fixed key,
                    // as the content.
                    SubscribeRecurringCoroutine.Surface(androidx.compose.foundation.layout.c_2.c, null, ((ColorScheme) composer.consume(ColorSchemeLocals.localColors)).background, 0L, 0.0f, 0.0f, ComposableLambdaFactory.composableLambda(971183485, new MainActivityContent(mainActivity, 0), composer), composer, 12582918, 122);
                }
                return unit;
            default:
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(-1511378340);
                    composer.endGroup(false);
                    // Wraps variant 1 in the theme host, so the colour scheme that variant 1 reads
                    // is the one this theme provides.
                    MaterialThemeHost.Content(ComposableLambdaFactory.composableLambda(1648989432, new MainActivityContent(mainActivity, 1), composer), composer, 6);
                }
                return unit;
        }
    }
}
