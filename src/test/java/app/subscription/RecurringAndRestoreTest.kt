// The Platega recurring plan (subscribe, status, cancel) and restore purchases, through SubscriptionViewModel against the stand-in;
// a Play purchase refused for want of a Play Store, on the plan tab.
package app.subscription

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import app.api.SubscriptionState
import app.billing.EntitlementState
import app.billing.EntitlementStore
import app.billing.SubscriptionRepository
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.embedded.AuthPrefs
import com.drarirel.app.DrariRelApp
import com.drarirel.app.R
import com.drarirel.app.ScreenTexts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RecurringAndRestoreTest {
    private val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
    private lateinit var component: ApplicationComponentImpl
    private lateinit var vm: SubscriptionViewModel

    @Before
    fun setUp() {
        // The value is discarded, so this line matters only for what reading ScreenTexts.standIn
        // does, and it runs before the component is fetched.
        ScreenTexts.standIn
        component = app.generatedComponent() as ApplicationComponentImpl
        val api = component.apiClientProvider.get() as ApiClient
        // A guest of the stand-in: a trial account.
        (component.authPrefsProvider.get() as AuthPrefs).setAccessToken(runBlocking { api.authGuest(null, null).accessToken })
        // Loads this guest's entitlement into the store once, so the tests' TRIAL checks compare
        // against the backend's state. drive keeps the main looper turning meanwhile.
        drive { (component.subscriptionRepositoryProvider.get() as SubscriptionRepository).refreshEntitlement() }
        // The view model is taken from the component's SwitchingProvider, so it gets the app's own
        // dependencies rather than hand-built ones.
        vm = SwitchingProvider(component, 11, 1).get() as SubscriptionViewModel
    }

    /**
     * A getter, so each read asks the provider again and only runs after setUp has assigned
     * component.
     */
    private val store get() = component.entitlementStoreProvider.get() as EntitlementStore

    @Test
    fun theRecurringPlanOpensItsPaymentShowsItsStatusAndCancelsWhileAccessStaysUnpaid() {
        var url: String? = null
        // The callback receives the payment URL. Nothing here waits for it, so url is polled below
        // with idleUntil.
        vm.subscribeRecurring({ url = it }, PaymentMethod.DEFAULT, "monthly")
        idleUntil { url != null }
        // url is passed as the message, so a failure prints the URL that was actually opened.
        assertTrue(url, url!!.startsWith(ScreenTexts.standIn.baseUrl() + "/pay/"))

        drive { vm.refreshSubscription() }
        assertEquals(SubscriptionState.PENDING_AGREEMENT, vm.recurringConfig.value.state)
        assertEquals("monthly", vm.recurringConfig.value.plan)
        assertTrue(vm.recurringConfig.value.cancellable)

        // coroutineScope does not return until the cancel job and any children it launches in this
        // scope finish, so drive waits for all of them.
        drive { coroutineScope { RecurringCancelJob(vm, null).invoke(this) } }
        // The expected text is built from the view model's own accessUntil and the same formatter,
        // so it matches in any default time zone.
        val until = DateFormatter.getInstance().formatIsoDateInDefaultZone(vm.recurringConfig.value.accessUntil)
        assertEquals(app.getString(R.string.pay_recurring_status_access_until, until), vm.errorMessage.value)
        assertEquals(SubscriptionState.CANCELLED, vm.recurringConfig.value.state)
        assertFalse(vm.recurringConfig.value.cancellable)
        // Never paid: the account stays on its trial.
        assertEquals(EntitlementState.TRIAL, store.getState())
    }

    @Test
    fun withoutAPlayStoreRestoreFindsNoActivePurchase() {
        vm.restorePurchases()
        // restorePurchases returns before its work is done, and a message appearing is the sign
        // that it has finished.
        idleUntil { vm.errorMessage.value != null }

        assertEquals(app.getString(R.string.error_subscription_restore_no_active), vm.errorMessage.value)
        assertEquals(EntitlementState.TRIAL, store.getState())
    }

    @Test
    fun withoutAPlayStoreThePlanTabSaysAGooglePlayPurchaseFailed() {
        // commit() writes synchronously, unlike apply(), so the flag is stored before the activity
        // launches.
        app.getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        ScreenTexts.click(activity, "Подписка")
        ScreenTexts.click(activity, "Google Play")
        ScreenTexts.click(activity, "Продлить подписку")
        // The assertion prints every text on screen if the expected one is missing.
        val shown = ScreenTexts.await(activity, "Проверьте подключение к интернету")
        assertTrue(shown.toString(), "Проверьте подключение к интернету" in shown)
        assertEquals(EntitlementState.TRIAL, store.getState())
    }

    /** Idles the main looper until [done] (the view model's calls to the stand-in run on other threads), at most 60 s. */
    private fun idleUntil(done: () -> Boolean) {
        // The condition is tested before the deadline on each pass, so a condition that is already
        // true returns at once. 60_000_000_000 ns is 60 s.
        val end = System.nanoTime() + 60_000_000_000L
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // idle() runs only what is already queued. yield gives the IO threads a chance to post
            // more before the next check.
            Thread.yield()
        }
    }

    /** Runs a suspend path off the main thread while the main looper keeps running (the view model posts to Main). */
    private fun <T> drive(block: suspend () -> T): T {
        // Blocking the main thread here would stop the looper the view model posts to, so the
        // block runs on IO and idleUntil waits for it.
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        idleUntil { job.isCompleted }
        // The job is already complete, so await returns at once or rethrows the block's exception.
        return runBlocking { job.await() }
    }
}
