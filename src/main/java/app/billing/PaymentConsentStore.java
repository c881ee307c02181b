/*
 * Opens the payment_consent SharedPreferences once and shares it two ways: wrapped in a
 * FeatureFlagStore, and as an already-initialised Kotlin Lazy, so every reader gets the same
 * instance.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import prefstore.FeatureFlagStore;

public final class PaymentConsentStore {

    private static final String PREFS_NAME = "payment_consent";

    public final FeatureFlagStore flagStore;

    /** The same prefs as SubscriptionViewModel reads them. */
    public final kotlin.Lazy<SharedPreferences> prefs;

    public PaymentConsentStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.flagStore = new FeatureFlagStore(10, sharedPreferences);
        this.prefs = kotlin.LazyKt.lazyOf(sharedPreferences);
    }

}
