/*
 * Runs PromoViewModel's join and claim coroutines against a BackendStandIn campaign list and
 * checks the result object each step returns. One guest token is used throughout, so the join and
 * claim state builds up on a single account. Claiming before joining, joining twice and claiming
 * twice each return a refusal object. A closed or unknown campaign returns another refusal object.
 */
package app.inbox2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import app.api.ApiClient
import app.banners.BannerRepository
import app.di.ApplicationComponentImpl
import app.embedded.AuthPrefs
import app.inbox.InboxManager
import com.drarirel.app.DrariRelApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** join:/claim: of an inbox item or banner (HomeActions) against the stand-in's campaigns. */
@RunWith(RobolectricTestRunner::class)
class CampaignCoroutineTest {
    @Test
    fun joinsThenClaimsOnceAndNamesEachRefusal() = runBlocking {
        val component = (ApplicationProvider.getApplicationContext<Context>() as DrariRelApp).generatedComponent() as ApplicationComponentImpl
        val api = component.apiClientProvider.get() as ApiClient
        val prefs = component.authPrefsProvider.get() as AuthPrefs
        val vm = PromoViewModel(component.inboxManagerProvider.get() as InboxManager, api, prefs,
            component.bannerRepositoryProvider.get() as BannerRepository)
        val token = api.authGuest(null, null).accessToken

        // Campaign 2 must be joined before its claim.
        assertSame(DeleteDeviceLambda, ClaimCampaignCoroutine(vm, 2, token))
        assertSame(RegionStatus, JoinCampaignCoroutine(vm, 2, token))
        // A second join of campaign 2 is expected to return a result different from the first
        // join's.
        assertSame(CreatePaymentLambda, JoinCampaignCoroutine(vm, 2, token))
        // Claimed carries a value, 3 for this campaign, so it is compared by equality. The fixed
        // results are compared with assertSame.
        assertEquals(Claimed(3), ClaimCampaignCoroutine(vm, 2, token))
        assertSame(DeleteDeviceLambda, ClaimCampaignCoroutine(vm, 2, token)) // claimed once only

        assertSame(RecurringStatusContinuation, JoinCampaignCoroutine(vm, 3, token)) // closed
        assertSame(RecurringStatusContinuation, JoinCampaignCoroutine(vm, 99, token)) // unknown
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("drarirel.api.base", backend.baseUrl())
            System.setProperty("drarirel.probe.base", backend.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }
}
