/*
 * Runs one of eleven branches against a shared SubscriptionViewModel and returns Unit, so it can
 * serve as a no-argument Kotlin function. The id fixed at construction selects the branch. Several
 * branches both change an observable state holder and write a flag to SharedPreferences, so the
 * current state changes at once and the stored flag remains for later reads. Ids 6, 7, 8 and 9
 * repeat the work of ids 3, 2, 4 and 5. Any id outside 0 to 9 goes to the default branch.
 */
package app.subscription;

import A.PrefsUtil;

import android.content.SharedPreferences;

import app.embedded.AuthPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x3.FeatureFlagStore;

public final class ActionRunner implements Function0 {
    /**
     * The field is final, so a given instance always runs the same branch.
     */
    public final int classId;
    public final SubscriptionViewModel viewModel;

    public ActionRunner(SubscriptionViewModel subscriptionViewModel, int classId) {
        this.classId = classId;
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke() {
        // Each id selects one of the view model actions bound to a UI callback.
        switch (this.classId) {
            case 0:
                // Stores null in the attribution message holder, which clears its value.
                this.viewModel.getAttributionMessage$app().setValue(null);
                return Unit.INSTANCE;
            case 1: {
                SubscriptionViewModel subscriptionViewModel = this.viewModel;
                // The state is set to false first, and then "source_asked" is written as true. The
                // in-memory flag and the stored key therefore end up holding opposite values.
                subscriptionViewModel.getSourceAskedState$app().setValue(Boolean.FALSE);
                PrefsUtil.putBoolean(subscriptionViewModel.getSourceAskedPrefs$app().getPrefs().getValue(), "source_asked", true);
                return Unit.INSTANCE;
            }
            case 2:
                this.viewModel.refresh(false);
                return Unit.INSTANCE;
            case 3: {
                SubscriptionViewModel subscriptionViewModel = this.viewModel;
                FeatureFlagStore flagStore = subscriptionViewModel.getConsentStore$app().flagStore;
                // "skip" is written to the consent flag store's SharedPreferences before the skip
                // state becomes TRUE. The cast throws ClassCastException if that prefs field does
                // not hold a SharedPreferences.
                PrefsUtil.putBoolean((SharedPreferences) flagStore.prefs, "skip", true);
                subscriptionViewModel.getSkipConsentState$app().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4: {
                SubscriptionViewModel subscriptionViewModel2 = this.viewModel;
                AuthPrefs authPrefs = subscriptionViewModel2.getTokenStore$app();
                // The evicted id key is removed first, so AccountIds is built from values read
                // after the removal. apply() updates the in-memory SharedPreferences at once and
                // writes to disk in the background, so the reads that follow do not wait on disk.
                authPrefs.prefs.edit().remove("evicted_public_id").apply();
                AccountIds accountIds = new AccountIds(authPrefs.getPublicId(), authPrefs.getEvictedPublicId());
                // Publishes a new AccountIds holding the current public id and the evicted id,
                // both read after the removal.
                subscriptionViewModel2.getPublicIdsState$app().setValue(accountIds);
                return Unit.INSTANCE;
            }
            case 5:
                this.viewModel.restorePurchases();
                return Unit.INSTANCE;
            case 6: {
                SubscriptionViewModel subscriptionViewModel3 = this.viewModel;
                FeatureFlagStore flagStore2 = subscriptionViewModel3.getConsentStore$app().flagStore;
                PrefsUtil.putBoolean((SharedPreferences) flagStore2.prefs, "skip", true);
                subscriptionViewModel3.getSkipConsentState$app().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7:
                this.viewModel.refresh(false);
                return Unit.INSTANCE;
            case 8: {
                SubscriptionViewModel subscriptionViewModel4 = this.viewModel;
                AuthPrefs authPrefs2 = subscriptionViewModel4.getTokenStore$app();
                authPrefs2.prefs.edit().remove("evicted_public_id").apply();
                AccountIds accountIds2 = new AccountIds(authPrefs2.getPublicId(), authPrefs2.getEvictedPublicId());
                subscriptionViewModel4.getPublicIdsState$app().setValue(accountIds2);
                return Unit.INSTANCE;
            }
            case 9:
                this.viewModel.restorePurchases();
                return Unit.INSTANCE;
            default:
                // Every id other than 0 to 9 lands here and clears the error message by storing
                // null.
                this.viewModel.getErrorMessage$app().setValue(null);
                return Unit.INSTANCE;
        }
    }
}
