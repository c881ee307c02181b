/*
 * Bundles three unrelated no-argument callbacks behind one Action0; each constructor fixes
 * caseIndex and reuses the five Object fields for different values. Case 0 works on the main
 * activity: it starts any pending APK install intent, otherwise re-derives an unknown update
 * state, resumes a ready download when installs are allowed, and then launches the config refresh
 * and launch gate coroutines. Case 1 forwards a banner action to UiActions.onBannerAction. Case 2
 * clears a boolean state and launches a coroutine on the devices view model with an ApiError and a
 * failure text.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.drarirel.app.MainActivity;

import functions.Action0;
import functions.Action1;
import app.home.BannerUi;
import app.home.HomeViewModel;
import app.subscription.DevicesViewModel;
import app.subscription.ResolveStringValue;
import update.ApkUpdateTask;
import app.update.ApkUpdater;
import app.update.CheckingState;
import app.update.InstallState;
import app.update.ReadyState;
import app.update.UnknownState;
import app.update.UpToDateState;
import app.update.UpdateState;
import actions.UiActions;
import api.ApiError;
import app.vpn.model.BannerDto;
import flows.ValueFlow;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState2;
import kotlinx.coroutines.CoroutineScope;
import tasks.CoroutineLauncher;
import kotlinx.coroutines.Job;
import util.ResultUtils;

public final class MainLaunchTask implements Action0 {
    public final int caseIndex;
    /**
     * The five Object fields hold different types per case; call() casts them back according to
     * caseIndex, which only the matching constructor sets.
     */
    public final Object context;
    public final Object owner;
    public final Object scope;
    public final Object stateHolder;
    public final Object messageState;

    /**
     * Case 0 constructor: owner is the activity, scope is the coroutine scope both tasks launch
     * in, context goes to LaunchGateTask, and the two states are passed to it in this order.
     */
    public MainLaunchTask(MainActivity mainActivity, CoroutineScope coroutineScopeHandle, Context context, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.caseIndex = 0;
        this.owner = mainActivity;
        this.scope = coroutineScopeHandle;
        this.context = context;
        this.stateHolder = mutableState2;
        this.messageState = mutableState22;
    }

    @Override
    public final Object call() {
        Object upToDateState;
        int i = this.caseIndex;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj2 = this.context;
        Object obj3 = this.scope;
        Object obj4 = this.owner;
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) obj4;
                MutableState2 mutableState22 = (MutableState2) this.stateHolder;
                MutableState2 mutableState2 = (MutableState2) this.messageState;
                ApkUpdater apkUpdater = mainActivity.getApkUpdater();
                Intent intent = apkUpdater.pendingInstallIntent;
                boolean z;
                // A pending install intent is started once; only a successful start skips the state re-check.
                if (intent == null) {
                    z = false;
                } else {
                    // The intent is cleared before it is started, so it is started at most once
                    // even if startActivity throws.
                    apkUpdater.pendingInstallIntent = null;
                    Object obj5;
                    try {
                        apkUpdater.context.startActivity(intent);
                        obj5 = unit;
                    } catch (Throwable th) {
                        // A failure from startActivity is captured instead of thrown, which leaves
                        // z false so the state re-check below runs.
                        obj5 = ResultUtils.createFailure(th);
                    }
                    z = !(obj5 instanceof Failure);
                }
                CheckingState checkingState = CheckingState.INSTANCE;
                if (!z) {
                    // The state is recomputed only when it equals UnknownState; any other state is
                    // left as it is.
                    UpdateState updateState = (UpdateState) ((ValueFlow) mainActivity.getApkUpdater().stateStore.stateFlow).getValue();
                    Intrinsics.checkNotNullParameter(updateState, "state");
                    if (updateState.equals(UnknownState.INSTANCE)) {
                        ApkUpdater apkUpdater2 = mainActivity.getApkUpdater();
                        int sessionId = apkUpdater2.sessionId;
                        boolean z2;
                        // A negative sessionId means no installer session is recorded, so the
                        // session counts as absent.
                        if (sessionId < 0) {
                            z2 = false;
                        } else {
                            Object result;
                            try {
                                // Asks the platform package installer whether the session still
                                // exists; a null answer or any exception counts as absent.
                                result = apkUpdater2.context.getPackageManager().getPackageInstaller().getSessionInfo(sessionId) != null;
                            } catch (Throwable th2) {
                                result = ResultUtils.createFailure(th2);
                            }
                            z2 = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                        }
                        boolean z3 = apkUpdater2.cachedApk() != null;
                        UpToDateState upToDateState2 = UpToDateState.INSTANCE;
                        // Precedence: a live installer session gives UpToDateState, else a cached
                        // APK gives InstallState, else CheckingState; e.g. sessionId 7 with no
                        // live session but a cached file yields InstallState.
                        if (z2) {
                            upToDateState = upToDateState2;
                        } else if (z3) {
                            upToDateState = InstallState.INSTANCE;
                        } else {
                            upToDateState = checkingState;
                        }
                        ValueFlow mutableStateFlow = apkUpdater2.state;
                        mutableStateFlow.getClass();
                        mutableStateFlow.setValue(upToDateState);
                        // Only the UpToDateState outcome starts a new ApkUpdateTask, and any
                        // previous download job is cancelled first so it is replaced rather than
                        // kept alongside the new one.
                        if (upToDateState.equals(upToDateState2)) {
                            Job job = apkUpdater2.downloadJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            apkUpdater2.downloadJob = CoroutineLauncher.launch(apkUpdater2.ioScope, null, 0, new ApkUpdateTask(apkUpdater2, null), 3);
                        }
                    }
                }
                // A ready download resumes only if the observed state is a ReadyState and the
                // writable state also equals ReadyState.INSTANCE.
                if (((ValueFlow) mainActivity.getApkUpdater().stateStore.stateFlow).getValue() instanceof ReadyState) {
                    ApkUpdater apkUpdater3 = mainActivity.getApkUpdater();
                    ValueFlow mutableStateFlow2 = apkUpdater3.state;
                    if (Intrinsics.areEqual(mutableStateFlow2.getValue(), ReadyState.INSTANCE)) {
                        // Moving to CheckingState first means a second run finds the state no
                        // longer ready and does not call launchUpdate again.
                        mutableStateFlow2.setValue(checkingState);
                        // Below API 26 no per-app install permission is needed; from 26 on,
                        // launchUpdate runs only if canRequestPackageInstalls() is true, otherwise
                        // the state stays CheckingState.
                        if (Build.VERSION.SDK_INT < 26 || apkUpdater3.context.getPackageManager().canRequestPackageInstalls()) {
                            String str = apkUpdater3.updateUrl;
                            apkUpdater3.launchUpdate(apkUpdater3.targetVersion, str, apkUpdater3.downloadAttempts);
                        }
                    }
                }
                // Both coroutines are launched on every run of case 0, whatever the update branch
                // did.
                CoroutineLauncher.launch((CoroutineScope) obj3, null, 0, new BelleDorConfigRefreshTask(mainActivity, null), 3);
                CoroutineLauncher.launch((CoroutineScope) obj3, null, 0, new LaunchGateTask(mainActivity, (Context) obj2, mutableState22, mutableState2, null), 3);
                return unit;
            }
            case 1: {
                BannerDto bannerDto = ((BannerUi) obj4).banner;
                // stateHolder and messageState hold the two Action1 callbacks here and are passed
                // on unchanged.
                UiActions.onBannerAction((Context) obj2, bannerDto, (HomeViewModel) obj3, (Action1) this.stateHolder, (Action1) this.messageState);
                return unit;
            }
            default: {
                ((MutableState2) this.stateHolder).setValue(Boolean.FALSE);
                // Built from the two strings the third constructor stored in context and
                // messageState.
                ApiError apiError = new ApiError((String) obj2, 5, (String) this.messageState);
                DevicesViewModel devicesViewModel = (DevicesViewModel) obj4;
                String str3 = (String) obj3;
                // A null failure text throws here, before the coroutine is launched but after the
                // flag was already cleared.
                Intrinsics.checkNotNullParameter(str3, "failedText");
                CoroutineLauncher.launch(androidx.lifecycle.V_2.h(devicesViewModel), null, 0, new ResolveStringValue(devicesViewModel, apiError, str3, null), 3);
                return unit;
            }
        }
    }

    /**
     * Case 1 constructor: owner holds the BannerUi, scope the HomeViewModel, and the two Action1
     * callbacks go into stateHolder and messageState.
     */
    public MainLaunchTask(Context context, BannerUi bannerUi, HomeViewModel homeViewModel, Action1 function1, Action1 function12) {
        this.caseIndex = 1;
        this.context = context;
        this.owner = bannerUi;
        this.scope = homeViewModel;
        this.stateHolder = function1;
        this.messageState = function12;
    }

    /**
     * Case 2 constructor: fields are not filled in parameter order; str goes to scope and is used
     * as the failure text, str2 to context and str3 to messageState.
     */
    public MainLaunchTask(DevicesViewModel devicesViewModel, String str, MutableState2 mutableState2, String str2, String str3) {
        this.caseIndex = 2;
        this.owner = devicesViewModel;
        this.scope = str;
        this.stateHolder = mutableState2;
        this.context = str2;
        this.messageState = str3;
    }
}
