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
import app.inbox2.Claimed
import app.inbox2.HealthCheckerCompanion
import app.inbox2.PromoViewModel
import app.inbox2.RegionStatus
import com.drarirel.app.DrariRelApp
import com.drarirel.app.ScreenTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** One inbox item of each action kind run as the item screen runs it (DeferredAction 2), against the stand-in's inbox. */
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

        run(1) // screen:subscription
        assertEquals(listOf("subscription"), flows.fifthChannel.replayCache)
        run(2) // pay:monthly
        assertEquals(listOf("monthly"), flows.thirdChannel.replayCache)
        run(5) // close
        assertEquals(3, done)
        run(4) // link:
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://app.example/?s=news", view.dataString)
        assertEquals(RegionStatus, run(3)) // join:2
        assertEquals(Claimed(7), run(6)) // claim:1
        assertEquals(HealthCheckerCompanion, run(7)) // promo:WELCOME7
        assertEquals(3, done) // only screen:, pay: and close close the item
    }
}
