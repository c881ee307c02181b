package com.drarirel.app

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.drarirel.app.ScreenTexts.await
import com.drarirel.app.ScreenTexts.click
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTabsTest {
    @After
    fun resetBackend() = BackendStandIn.resetSettings()

    /**
     * A user past welcome (the pref its confirm sets), started with OPEN_SUBSCRIPTION as the expiry reminder starts the app,
     * reaches the plan tab, which opens the subscription screen; each tab of the bar shows its screen; home shows the banner;
     * each screen name an inbox link may give opens its own screen; the subscription screen's sign-in row takes the id login.
     */
    @Test
    fun eachTabShowsItsScreen() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("somon_auth", 0).edit()
            .putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch(mapOf("OPEN_SUBSCRIPTION" to true))
        assertTrue(await(activity, "3 месяца").toString(), "3 месяца" in ScreenTexts.of(activity))
        click(activity, "Устройства")
        assertTrue(await(activity, "ID аккаунта").toString(), "ID аккаунта" in ScreenTexts.of(activity))
        click(activity, "Закрыть")
        for ((tab, text) in listOf("Друзья" to "Ваш код приглашения", "Подписка" to "3 месяца", "Локации" to "Поиск страны или сервера",
                "Профиль" to "Автопереподключение", "VPN" to "VPN отключён")) {
            click(activity, tab)
            val shown = await(activity, text)
            assertTrue("$tab: $shown", shown.any { text in it })
        }
        // The battery card, up under Robolectric, hides the banner (HomeColumnContent); closed, home shows the stand-in's banner for all users.
        click(activity, "Закрыть")
        assertTrue(await(activity, "Пригласите друга").toString(), "Пригласите друга" in ScreenTexts.of(activity))
        for ((screen, text) in listOf("subscription" to "3 месяца", "locations" to "Поиск страны или сервера", "devices" to "3 месяца",
                "settings" to "Автопереподключение", "inbox" to "Оформите подписку", "invite" to "Ваш код приглашения")) {
            activity.appIntentSignal.fifthChannel.tryEmit(screen)
            val shown = await(activity, text)
            assertTrue("$screen: $shown", shown.any { text in it })
        }
        activity.onBackPressedDispatcher.onBackPressed() // closes the invite screen
        activity.appIntentSignal.fifthChannel.tryEmit("devices")
        click(activity, "Устройства")
        click(activity, "Войдите, чтобы управлять подпиской")
        assertTrue(await(activity, "Войти").toString(), "Войти" in ScreenTexts.of(activity))
    }

    /** The plan tab's recurring plan: subscribing through its method dialog leaves it pending, which its card shows on return to the tab. */
    @Test
    fun theRecurringCardShowsItsStatusAfterSubscribing() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("somon_auth", 0).edit()
            .putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        click(activity, "Подписка")
        await(activity, "Оформить с автопродлением")
        click(activity, "Оформить с автопродлением")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        click(activity, "SBP")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(activity, "Профиль")
        await(activity, "Автопереподключение")
        // The pending card's spinner never settles: frames then come only as the test's clock advances.
        ShadowChoreographer.setPaused(true)
        click(activity, "Подписка")
        val shown = await(activity, "Ожидаем подтверждения оплаты")
        assertTrue(shown.toString(), "Ожидаем подтверждения оплаты" in shown && "Отключить автопродление" in shown)
    }
}
