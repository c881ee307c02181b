package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import app.api.SubscriptionOffer;
import app.ui.AppHelpers;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EntitlementStore implements Q3.p_2 {

    public final SharedPreferences prefs;

    public final MutableStateFlow  snapshotFlow;
    public final ReadOnlyStateFlow   snapshotState;

    public final MutableStateFlow offerFlow;
    public final ReadOnlyStateFlow offerState;

    /** hasAccess() as it stands after each write. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> isEntitledFlow;

    /**
     * prefs must be assigned first, because buildSnapshot and getStoredOffer both read it.
     */
    public EntitlementStore(Context context) {
        this.prefs = context.getSharedPreferences("somon_entitlement", Context.MODE_PRIVATE);
        this.snapshotFlow  = StateFlows.mutableStateFlow(buildSnapshot());
        this.snapshotState = new ReadOnlyStateFlow(snapshotFlow);

        // Load the persisted offer; null when it has expired.
        this.offerFlow  = StateFlows.mutableStateFlow(getStoredOffer());
        this.offerState = new ReadOnlyStateFlow(offerFlow);

        this.isEntitledFlow = StateFlowKt.MutableStateFlow(hasAccess());
    }

    /**
     * Synced means last_sync_ms is positive, so a store that was never written counts as unsynced.
     */
    public EntitlementSnapshot buildSnapshot() {
        String status = getStatus();
        String plan   = getPlan();
        EntitlementState state = AppHelpers.resolveSubscriptionStatus(
                getExpiresAtMs(), System.currentTimeMillis(), status, plan);
        long expiresAt = getExpiresAtMs();
        boolean synced = prefs.getLong("last_sync_ms", 0L) > 0L;
        return new EntitlementSnapshot(state, expiresAt, synced);
    }

    /**
     * Also stamps last_sync_ms so the rebuilt snapshot counts as synced. apply() updates the
     * in-memory values at once, so buildSnapshot already sees "expired".
     */
    public void markExpired() {
        prefs.edit().putString("status", "expired").putLong("last_sync_ms", System.currentTimeMillis()).apply();
        EntitlementSnapshot snapshot = buildSnapshot();
        snapshotFlow.updateState(null, snapshot);
        isEntitledFlow.setValue(hasAccess());
    }

    public long getExpiresAtMs() {
        return prefs.getLong("expires_at_ms", 0L);
    }

    // Access is allowed before the first sync and for active free plans.
    public boolean hasAccess() {
        if (!isSynced()) {
            return true;
        }
        if (getStatus().equals("active") && getPlan().equals("free")) {
            return true;
        }
        // After sync, every state except EXPIRED grants access, including TRIAL and NEW_USER.
        return getState() != EntitlementState.EXPIRED;
    }

    // The names callers use for hasAccess(); each is exactly that rule.
    public boolean isAccessGranted() {
        return hasAccess();
    }

    public boolean isEntitled() {
        return hasAccess();
    }

    public boolean hasActiveEntitlement() {
        return hasAccess();
    }

    // A paid entitlement held locally: the same rule as isPremium().
    public boolean isLocalPremiumActive() {
        return isPremium();
    }

    public boolean hasCachedEntitlement() {
        return isPremium();
    }

    // The state resolved from status, plan and expiry.
    public EntitlementState status() {
        return getState();
    }

    public String plan() {
        return getPlan();
    }

    public long expiryEpochMs() {
        return getExpiresAtMs();
    }

    public SubscriptionOffer offer() {
        return getStoredOffer();
    }

    // The server answered 402: the entitlement is lost.
    public void onPaymentRequired() {
        markExpired();
    }

    public String getPlan() {
        String plan = prefs.getString("plan", "free");
        return plan != null ? plan : "free";
    }

    public EntitlementState getState() {
        String status = getStatus();
        String plan = getPlan();
        return AppHelpers.resolveSubscriptionStatus(getExpiresAtMs(), System.currentTimeMillis(), status, plan);
    }

    public String getStatus() {
        String status = prefs.getString("status", "active");
        return status != null ? status : "active";
    }

    public boolean isSynced() {
        return prefs.getLong("last_sync_ms", 0L) > 0L;
    }

    public boolean isPremium() {
        return isSynced() && getState() == EntitlementState.PREMIUM;
    }

    /**
     * An offer is valid only with a plan, a price above 0, a regular price above that price, and
     * an end time in the future. Example: price 199, regular 299, ending tomorrow returns an
     * offer; regular 199 returns null.
     */
    public SubscriptionOffer getStoredOffer() {
        String plan = prefs.getString("offer_plan", null);
        int priceRub = prefs.getInt("offer_price_rub", 0);
        int regularRub = prefs.getInt("offer_regular_rub", 0);
        long untilMs = prefs.getLong("offer_until_ms", 0L);
        long now = System.currentTimeMillis();
        return plan != null && priceRub > 0 && regularRub > priceRub && untilMs > now
                ? new SubscriptionOffer(priceRub, regularRub, untilMs, plan) : null;
    }

    /**
     * Null clears all four keys. The flow is set from a re-read, so an expired or inconsistent
     * offer publishes null.
     */
    public void setOffer(SubscriptionOffer offer) {
        SharedPreferences.Editor editor = prefs.edit();
        if (offer == null) {
            editor.remove("offer_plan");
            editor.remove("offer_price_rub");
            editor.remove("offer_regular_rub");
            editor.remove("offer_until_ms");
        } else {
            editor.putString("offer_plan", offer.plan);
            editor.putInt("offer_price_rub", offer.priceRub);
            editor.putInt("offer_regular_rub", offer.regularPriceRub);
            editor.putLong("offer_until_ms", offer.untilMs);
        }
        editor.apply();
        offerFlow.setValue(getStoredOffer());
    }

    public void saveOffer(SubscriptionOffer offer) {
        setOffer(offer);
    }

    /**
     * Stamping last_sync_ms here is what makes isSynced, and so isPremium, able to return true.
     */
    public void saveEntitlement(String plan, String status, long expiresAtMs, boolean trialUsed) {
        prefs.edit().putString("plan", plan).putString("status", status).putLong("expires_at_ms", expiresAtMs)
                .putBoolean("trial_used", trialUsed).putLong("last_sync_ms", System.currentTimeMillis()).apply();
        EntitlementSnapshot snapshot = buildSnapshot();
        snapshotFlow.updateState(null, snapshot);
        isEntitledFlow.setValue(hasAccess());
    }

    /** Q3.p_2: a paid entitlement is held (isPremium). */
    @Override
    public boolean h() {
        return isPremium();
    }
}
