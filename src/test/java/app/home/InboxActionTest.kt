package app.home

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.embedded.AuthPrefs
import app.embedded.StateFlows
import app.inbox.InboxManager
import app.inbox2.HealthCheckerCompanion
import app.inbox2.PromoViewModel
import app.inbox2.RegionStatus
import com.drarirel.app.DrariRelApp
import com.drarirel.app.ScreenTexts
import com.drarirel.app.ScreenTexts.await
import com.drarirel.app.ScreenTexts.click
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The item screen as MainScreen shows it (Профиль → Сообщения → an item): claim: shows its result, screen: and pay: close
 * the item and open their screen or plan, close closes it; one inbox item of each other action kind run as DeferredAction 2
 * runs it; against the stand-in's inbox.
 */
@RunWith(RobolectricTestRunner::class)
class InboxActionTest {
    @Test
    fun eachActionKindDoesWhatItsCodeSays() {
        ScreenTexts.standIn
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        val component = app.generatedComponent() as ApplicationComponentImpl
        val prefs = component.authPrefsProvider.get() as AuthPrefs
        val inbox = component.inboxManagerProvider.get() as InboxManager
        prefs.setAccessToken(runBlocking { (component.apiClientProvider.get() as ApiClient).authGuest(null, null) }.accessToken)
        val items = runBlocking { inbox.refresh(true) }.associateBy { it.id }
        val vm = SwitchingProvider(component, 5, 1).get() as PromoViewModel
        val flows = component.stateFlowsProvider.get() as StateFlows
        var done = 0
        val onDone = J4.a_2 { done++ }
        val run = { id: Long ->
            val item = items.getValue(id)
            DeferredAction(app, item, item.action, vm, flows, onDone, 2).c()
            val deadline = System.nanoTime() + 10_000_000_000L
            while (vm.loading.value as Boolean && System.nanoTime() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            vm.bannerState.value
        }

        run(4) // link:
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://app.example/?s=news", view.dataString)
        assertEquals(RegionStatus, run(3)) // join:2
        assertEquals(HealthCheckerCompanion, run(7)) // promo:WELCOME7
        assertEquals(0, done) // none of these closes the item

        app.getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        activity.appIntentSignal.fourthChannel.tryEmit(6L) // the claim item, as its notification opens it
        click(activity, "Забрать") // claim:1 runs on the item screen and shows its result there
        assertTrue("claim:", "Бонус начислен" in await(activity, "Бонус начислен"))
        activity.onBackPressedDispatcher.onBackPressed()
        click(activity, "Профиль")
        click(activity, "Сообщения")
        click(activity, "Оформите подписку")
        click(activity, "Открыть") // screen:subscription closes the item and the list, and opens the plan tab
        assertTrue("screen:", "3 месяца" in await(activity, "3 месяца"))
        click(activity, "Профиль")
        click(activity, "Сообщения")
        click(activity, "Скидка на месяц")
        click(activity, "Оплатить") // pay:monthly closes the item to the list it was opened from, over the plan tab
        assertTrue("pay:", "Оформите подписку" in await(activity, "Оформите подписку"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("pay:", "3 месяца" in await(activity, "3 месяца") && ScreenTexts.picked(activity, "1 месяц"))
        activity.appIntentSignal.fourthChannel.tryEmit(5L) // the close item, as its notification opens it
        click(activity, "Понятно")
        assertTrue("close", "Понятно" !in await(activity, "3 месяца"))
    }

    /** With the inbox loaded, the VPN tab's popup «Подробнее» opens the item screen with the item's own action. */
    @Test
    fun popupOpensItsItem() {
        ApplicationProvider.getApplicationContext<DrariRelApp>().getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        click(activity, "Профиль")
        click(activity, "Сообщения")
        await(activity, "Промокод для вас")
        activity.onBackPressedDispatcher.onBackPressed()
        click(activity, "VPN")
        await(activity, "Промокод для вас")
        click(activity, "Подробнее")
        assertTrue("Активировать" in await(activity, "Активировать"))
    }
}
