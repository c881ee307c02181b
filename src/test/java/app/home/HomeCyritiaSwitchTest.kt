package app.home

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.billing.EntitlementStore
import com.drarirel.app.ScreenTexts
import com.drarirel.app.vpn.VpnTestHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeCyritiaSwitchTest {
    /** Home's «Cyritia beta» switch shows the flag the engine reads (on by default); a tap turns it off for the engine. */
    @Test
    fun switchShowsTheFlagTheEngineReads() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        assertTrue(ScreenTexts.switchOn(activity, "Cyritia beta"))
        ScreenTexts.click(activity, "Cyritia beta")
        ScreenTexts.until("the switch off") { !ScreenTexts.switchOn(activity, "Cyritia beta") }
        assertFalse(context.getSharedPreferences("somon_notification_prefs", 0).getBoolean("cyritia_beta", true))
    }

    /** A guest whose access ended taps connect on the home tab, which says a subscription is needed. */
    @Test
    fun connectWithoutAccessSaysASubscriptionIsNeeded() {
        // Auto reconnect off: on, the manager's self-heal retries the Failed connect at once and its failure shows vpn_no_routes.
        VpnTestHost.prepare().getSharedPreferences("somon_notification_prefs", 0).edit().putBoolean("auto_reconnect", false).commit()
        val activity = ScreenTexts.launch()
        ScreenTexts.await(activity, "SV")
        ScreenTexts.awaitWarmUps()
        // Every account's: a first launch may make two guest accounts, the token stored then being the other one's.
        ScreenTexts.standIn.publicIds().forEach { ScreenTexts.standIn.expireAccount(it) }
        ScreenTexts.click(activity, "Я сохранил ID")
        ScreenTexts.click(activity, "Я сохранил ID")
        ScreenTexts.click(activity, "Подписка")
        ScreenTexts.await(activity, "Истекла")
        ScreenTexts.until("the access ended in the app's store") { !EntitlementStore(activity).isEntitled() }
        ScreenTexts.click(activity, "VPN")
        ScreenTexts.click(activity, "Позже")
        ScreenTexts.click(activity, "Закрыть") // the battery card, up under Robolectric, holds the message's place
        ScreenTexts.await(activity, "VPN отключён")
        ScreenTexts.clickHero(activity)
        val shown = ScreenTexts.await(activity, "Для подключения нужна активная подписка")
        assertTrue(shown.toString(), "Для подключения нужна активная подписка" in shown)
    }
}
