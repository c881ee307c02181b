/*
 * Runs one of six fixed actions against the main activity when call() fires, with the action
 * picked by an index fixed at construction, so one class can serve as several no-argument
 * callbacks. Five of the branches read a string resource through the ApkUpdater's context and pass
 * it to openUrl. Cases 3 and 4 clear the loading flag on the activity's payUnavailable holder, and
 * case 4 then also opens the update string. Every branch that completes returns Unit.INSTANCE.
 */
package app.di;

import functions.Action0;
import app.update.ApkUpdater;
import app.subscription.LoadingStateHolder;
import flows.ValueFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.drarirel.app.MainActivity;
import com.drarirel.app.R;

public final class ActivityActionProvider implements Action0 {
    public final MainActivity activity;
    /**
     * Selects the branch in call(): values 0 to 4 pick a case, and any other value, negatives
     * included, runs the default branch.
     */
    public final int caseIndex;

    public ActivityActionProvider(MainActivity mainActivity, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    /**
     * Reads the activity's collaborators at call time, not at construction, so payUnavailable must
     * already be set when the callback fires.
     */
    @Override
    public final Object call() {
        int i = this.caseIndex;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                ApkUpdater apkUpdater = mainActivity.getApkUpdater();
                String string = apkUpdater.context.getString(R.string.update_cta);
                // Throws NullPointerException if the resource lookup returned null, before any URL
                // is opened.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                apkUpdater.openUrl(string);
                return Unit.INSTANCE;
            case 1:
                ApkUpdater apkUpdater2 = mainActivity.getApkUpdater();
                // Case 1 and the default branch use the fallback string; cases 0, 2 and 4 use
                // update_cta.
                String string2 = apkUpdater2.context.getString(R.string.pick_fallback_update_cta);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                apkUpdater2.openUrl(string2);
                return Unit.INSTANCE;
            case 2:
                ApkUpdater apkUpdater3 = mainActivity.getApkUpdater();
                String string3 = apkUpdater3.context.getString(R.string.update_cta);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                apkUpdater3.openUrl(string3);
                return Unit.INSTANCE;
            case 3:
                LoadingStateHolder payUnavailable = mainActivity.payUnavailable;
                // A null payUnavailable means the field was never set, and the call throws
                // UninitializedPropertyAccessException instead of returning.
                if (payUnavailable != null) {
                    Boolean bool = Boolean.FALSE;
                    ValueFlow mutableStateFlow = payUnavailable.loadingFlow;
                    // getClass() serves as a null check on the flow, failing with
                    // NullPointerException before any value is written.
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(bool);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("payUnavailable");
                // Not reached, because the call above always throws; the throw marks the branch as
                // ending without a value.
                throw null;
            case 4:
                MainActivity mainActivity2 = mainActivity;
                LoadingStateHolder payUnavailable2 = mainActivity2.payUnavailable;
                if (payUnavailable2 != null) {
                    Boolean bool2 = Boolean.FALSE;
                    ValueFlow mutableStateFlow2 = payUnavailable2.loadingFlow;
                    mutableStateFlow2.getClass();
                    // The flag is cleared before the update URL is opened, so it is already false
                    // even if openUrl throws.
                    mutableStateFlow2.setValue(bool2);
                    ApkUpdater apkUpdater4 = mainActivity2.getApkUpdater();
                    String string4 = apkUpdater4.context.getString(R.string.update_cta);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    apkUpdater4.openUrl(string4);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("payUnavailable");
                throw null;
            default:
                ApkUpdater apkUpdater5 = mainActivity.getApkUpdater();
                String string5 = apkUpdater5.context.getString(R.string.pick_fallback_update_cta);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                apkUpdater5.openUrl(string5);
                return Unit.INSTANCE;
        }
    }
}
