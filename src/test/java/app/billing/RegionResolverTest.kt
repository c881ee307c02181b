// RegionResolver's region decision over the SIM, IP, Play, network and locale sources, and BillingRoute's provider pick.
package app.billing

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.embedded.AuthPrefs
import app.subscription.PaymentMethod
import app.subscription.SubscriptionViewModel
import app.subscription.billingRoute
import backend.BackendStandIn
import com.drarirel.app.DrariRelApp
import com.drarirel.app.ScreenTexts
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RegionResolverTest {
    @After
    fun tearDown() = BackendStandIn.resetSettings()

    @Test
    fun anyRuSourceMakesTheRegionRuAndStaysElseTheFirstKnownCountryWinsAndBillingRoutePicksPlategaOrPlay() {
        // The stand-in enables the billing router and reports the account's IP country as DE.
        BackendStandIn.setBillingRegion(true, "DE")
        val standIn = ScreenTexts.standIn
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        val component = app.generatedComponent() as ApplicationComponentImpl
        val api = component.apiClientProvider.get() as ApiClient
        (component.authPrefsProvider.get() as AuthPrefs).setAccessToken(runBlocking { api.authGuest(null, null).accessToken })
        drive { (component.subscriptionRepositoryProvider.get() as SubscriptionRepository).refreshEntitlement() }
        val resolver = component.regionResolverProvider.get() as RegionResolver
        val vm = SwitchingProvider(component, 11, 1).get() as SubscriptionViewModel
        val phone = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)

        // No SIM, no network, no Play Store: the stand-in's IP country comes before the locale (en-US).
        assertDecision(Region.NON_RU, "DE", DecisionSource.IP, drive { resolver.resolveRegion() })

        // A SIM country comes first; outside Russia the purchase goes to Google Play.
        phone.setSimCountryIso("fr")
        assertDecision(Region.NON_RU, "FR", DecisionSource.SIM, drive { resolver.resolveRegion() })
        val event = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { vm.sharedEventFlow.first() }
        drive { vm.billingRoute({}, PaymentMethod.SBP, "monthly") }
        assertEquals("monthly", drive { event.await() }.planId)

        // A Russian network outranks the French SIM, and is remembered once the network is gone.
        phone.setNetworkCountryIso("ru")
        assertDecision(Region.RU, "RU", DecisionSource.NETWORK, drive { resolver.resolveRegion() })
        phone.setNetworkCountryIso("")
        assertDecision(Region.RU, "RU", DecisionSource.CACHE_STICKY_RU, drive { resolver.resolveRegion() })

        // In Russia the purchase goes to Platega: a payment of the stand-in opens.
        var url: String? = null
        drive { vm.billingRoute({ url = it }, PaymentMethod.SBP, "monthly") }
        val deadline = System.nanoTime() + 60_000_000_000L
        while (url == null && System.nanoTime() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(url, url!!.startsWith(standIn.baseUrl() + "/pay/"))
    }

    private fun assertDecision(region: Region, country: String, source: DecisionSource, decision: RegionDecision) {
        assertEquals(decision.reason, region, decision.region)
        assertEquals(decision.reason, country, decision.finalCountry)
        assertEquals(decision.reason, source, decision.source)
    }

    /** Runs a suspend path off the main thread while the main looper keeps running (the view model posts to Main). */
    private fun <T> drive(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.nanoTime() + 30_000_000_000L
        while (!job.isCompleted) {
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        return runBlocking { job.await() }
    }
}
