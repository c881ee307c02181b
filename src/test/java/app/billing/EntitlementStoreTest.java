package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The licence check: which entitlements grant access (free, trial, premium) and which don't (expired). */
@RunWith(RobolectricTestRunner.class)
public class EntitlementStoreTest {
    private static final long DAY = 86_400_000L;

    @Test
    public void accessFollowsPlanStatusAndExpiry() {
        EntitlementStore store = new EntitlementStore(ApplicationProvider.getApplicationContext());
        long now = System.currentTimeMillis();

        store.saveEntitlement("free", "active", 0L, false);
        assertEquals(EntitlementState.NEW_USER, store.getState());
        assertTrue(store.hasAccess());
        assertFalse(store.isPremium());

        store.saveEntitlement("trial", "active", now + DAY, false);
        assertEquals(EntitlementState.TRIAL, store.getState());
        assertTrue(store.hasAccess());
        assertFalse(store.isPremium());

        store.saveEntitlement("premium_monthly", "active", now + DAY, true);
        assertEquals(EntitlementState.PREMIUM, store.getState());
        assertTrue(store.hasAccess());
        assertTrue(store.isPremium());

        // A paid plan past its expiry, and one the server calls expired, both lose access.
        store.saveEntitlement("premium_monthly", "active", now - DAY, true);
        assertEquals(EntitlementState.EXPIRED, store.getState());
        assertFalse(store.hasAccess());
        store.saveEntitlement("trial", "expired", now + DAY, true);
        assertFalse(store.hasAccess());

        // A 402 from the server ends a running premium at once.
        store.saveEntitlement("premium_monthly", "active", now + DAY, true);
        store.onPaymentRequired();
        assertFalse(store.hasAccess());
        assertFalse(store.isPremium());
    }
}
