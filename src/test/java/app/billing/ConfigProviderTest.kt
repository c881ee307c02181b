/*
 * Builds the billing provider on a Robolectric application context, where no Play Store is
 * installed. It checks that the provider reports not connected, lists no purchases and returns
 * error code 3 when a purchase flow is launched.
 */
package app.billing

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Without a Play Store, Google Play billing answers unavailable: nothing is bought, nothing restored. */
@RunWith(RobolectricTestRunner::class)
class ConfigProviderTest {
    @Test
    fun withoutAPlayStoreBillingIsUnavailable() = runBlocking {
        val billing = ConfigProvider(ApplicationProvider.getApplicationContext())

        assertFalse(billing.isConnected())
        assertEquals(emptyList<PurchaseResult>(), billing.queryPurchases())
        // The flow needs a real Activity, so one is built and brought through setup first.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(BillingError(3), billing.launchBillingFlow(activity, "monthly")) // BILLING_UNAVAILABLE
    }
}
