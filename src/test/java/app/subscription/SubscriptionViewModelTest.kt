/*
 * Each test starts a BackendStandIn and points both base-URL properties at it. It then signs in a
 * new guest account, obtained by a raw POST to /auth/guest, and builds SubscriptionViewModel by
 * hand from the component's providers. Every suspend path is run through drive, which runs it on
 * IO while idling the main looper. Each test then checks the view model's message against the
 * state in EntitlementStore. The server is stopped after each test.
 */
package app.subscription

import androidx.test.core.app.ApplicationProvider
import app.api.SomonApiClient
import app.billing.ConfigProvider
import app.billing.EntitlementState
import app.billing.EntitlementStore
import app.billing.PaymentConsentStore
import app.billing.RegionResolver
import app.billing.SubscriptionRepository
import app.billing.SubscriptionService
import app.di.ApplicationComponentImpl
import app.embedded.AuthPrefs
import app.embedded.RemoteConfigStore
import com.drarirel.app.DrariRelApp
import com.drarirel.app.R
import java.net.HttpURLConnection
import java.net.URL
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The subscription tab's promo and Platega paths, through SubscriptionViewModel wired as the app
 * wires it (SwitchingProvider view model 11), against the backend stand-in.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {
    private lateinit var standIn: backend.BackendStandIn
    private lateinit var component: ApplicationComponentImpl
    private lateinit var vm: SubscriptionViewModel

    @Before
    fun setUp() {
        standIn = backend.BackendStandIn.start(0)
        System.setProperty("drarirel.api.base", standIn.baseUrl())
        System.setProperty("drarirel.probe.base", standIn.baseUrl())
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        component = app.generatedComponent() as ApplicationComponentImpl
        // A guest account of the stand-in (a trial), signed in as the welcome screen leaves it.
        val conn = URL(standIn.baseUrl() + "/auth/guest").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("{}".toByteArray()) }
        val token = JSONObject(conn.inputStream.bufferedReader().readText()).getString("access_token")
        (component.authPrefsProvider.get() as AuthPrefs).setAccessToken(token)
        // Arguments come from the component's providers in constructor order, so a new constructor
        // dependency must be added here as well.
        vm = SubscriptionViewModel(
            app,
            component.subscriptionRepositoryProvider.get() as SubscriptionRepository,
            component.entitlementStoreProvider.get() as EntitlementStore,
            component.apiClientProvider.get() as SomonApiClient,
            component.authPrefsProvider.get() as AuthPrefs,
            component.regionResolverProvider.get() as RegionResolver,
            component.configProviderProvider.get() as ConfigProvider,
            component.remoteConfigStoreProvider.get() as RemoteConfigStore,
            component.subscriptionServiceProvider.get() as SubscriptionService,
            component.paymentConsentStoreProvider.get() as PaymentConsentStore,
            component.loadingStateHolderProvider.get() as LoadingStateHolder,
        )
        // Loads the guest's entitlement before any test reads the store, so the first assertion
        // sees TRIAL.
        drive { (component.subscriptionRepositoryProvider.get() as SubscriptionRepository).refreshEntitlement() }
    }

    @After
    fun tearDown() {
        standIn.stop()
    }

    /**
     * A getter, so it reads the provider again each time, after setUp has assigned component.
     */
    private val store get() = component.entitlementStoreProvider.get() as EntitlementStore

    /**
     * coroutineScope makes drive wait for the promo job and anything it launches in this scope.
     */
    private fun applyPromo(code: String) = drive { coroutineScope { PromoApplyJob(vm, code, null).invoke(this) } }

    /** Runs the view model's suspend path off the main thread while the main looper keeps running (it posts to Main). */
    private fun <T> drive(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        // 30_000_000_000 ns gives each driven path 30 s.
        val end = System.nanoTime() + 30_000_000_000L
        while (!job.isCompleted) {
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // idle() runs what is queued on the main looper. yield lets the IO thread make
            // progress before the job is checked again.
            Thread.yield()
        }
        // The job is complete here, so await returns at once or rethrows the block's exception.
        return runBlocking { job.await() }
    }

    @Test
    fun aValidPromoCodeOfTheStandInExtendsTheSubscription() {
        assertEquals(EntitlementState.TRIAL, store.getState())

        // The backend accepts WELCOME7. The outcome is read from errorMessage, which here holds
        // the success text as well as errors.
        applyPromo("WELCOME7")

        assertEquals(ApplicationProvider.getApplicationContext<DrariRelApp>().getString(R.string.pay_promo_success), vm.errorMessage.value)
        assertEquals("premium_monthly", store.getPlan())
        assertEquals(EntitlementState.PREMIUM, store.getState())
        // The expiry must be more than 7 × 86,400,000 ms = 604,800,000 ms, seven days past the
        // current time.
        assertTrue(store.getExpiresAtMs() > System.currentTimeMillis() + 7 * 86_400_000L)
    }

    @Test
    fun aMalformedPromoCodeIsRefusedBeforeAnyRequest() {
        // Captured once, so every refused code can be checked to leave the expiry exactly as it
        // was.
        val expiry = store.getExpiresAtMs()
        val error = ApplicationProvider.getApplicationContext<DrariRelApp>().getString(R.string.pay_promo_error)
        // The stand-in trims codes, so it would accept the first two if they were sent: the
        // pattern ^[A-Za-z0-9_-]{2,40}$ refuses them first. "X" is too short, 41 characters too long.
        for (code in listOf(" WELCOME7 ", "WELCOME7\n", "X", "W".repeat(41))) {
            // Each code runs the full path. errorMessage is not cleared between codes, so each
            // code must set the error itself.
            applyPromo(code)

            // code is the message, so a failure names the input that slipped through.
            assertEquals(code, error, vm.errorMessage.value)
            assertEquals(code, "trial", store.getPlan())
            assertEquals(code, expiry, store.getExpiresAtMs())
        }
    }

    @Test
    fun aPlategaPaymentOpensItsUrlAndTheCheckAnsweringUnpaidLeavesAccessUnchanged() {
        var url: String? = null
        drive { vm.createPayment("monthly", PaymentMethod.SBP) { url = it } }
        // drive has returned by this point, so the callback must already have run. url is passed
        // as the message for a failing check.
        assertTrue(url, url!!.startsWith(standIn.baseUrl() + "/pay/"))
        val plan = store.getPlan()
        val expiry = store.getExpiresAtMs()

        // Asks the backend about the payment just created. It is unpaid, so plan and expiry must
        // equal the values captured before.
        drive { vm.checkPayment(false) }

        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        assertEquals(app.getString(R.string.platega_pending), vm.errorMessage.value)
        assertEquals(plan, store.getPlan())
        assertEquals(expiry, store.getExpiresAtMs())
        assertEquals(EntitlementState.TRIAL, store.getState())
        // Still waiting for the payment: the pending banner stays.
        assertTrue(vm.pendingPaymentState.value)
    }

    @Test
    fun aSurveyAnswerIsSentToTheBackendAndTheQuestionIsNotAskedAgain() {
        // The answer is sent off the calling thread, so the loop polls the server's recorded
        // events for up to 30 s until a survey_source event arrives.
        app.api.ScreenActionHandler(5, vm).invoke("friend")
        val end = System.nanoTime() + 30_000_000_000L
        while (standIn.events().none { it.optString("type") == "survey_source" }) {
            check(System.nanoTime() < end) { "no survey_source event" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }

        // single also fails if the answer was sent more than once.
        assertEquals("friend", standIn.events().single { it.optString("type") == "survey_source" }.getString("answer"))
        assertTrue(vm.sourceAskedPrefs.prefs.value.getBoolean("source_asked", false))
        // Once source_asked is stored, a second maybeAskSourceOnce must leave the ask flag false.
        vm.maybeAskSourceOnce()
        assertEquals(false, vm.sourceAskedFlow.value)
    }
}
