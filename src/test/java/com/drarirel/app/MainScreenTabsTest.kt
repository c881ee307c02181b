package com.drarirel.app

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTabsTest {
    @After
    fun resetBackend() = BackendStandIn.resetSettings()

    /** A user past welcome (the pref its confirm sets) reaches the main screen; each tab of the bar, and the subscription link, shows its screen. */
    @Test
    fun eachTabShowsItsScreen() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("somon_auth", 0).edit()
            .putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        for ((tab, text) in listOf("Друзья" to "Ваш код приглашения", "Подписка" to "3 месяца", "Локации" to "Поиск страны или сервера",
                "Профиль" to "Автопереподключение", "VPN" to "VPN отключён")) {
            click(activity, tab)
            val shown = await(activity, text)
            assertTrue("$tab: $shown", shown.any { text in it })
        }
        activity.appIntentSignal.fifthChannel.tryEmit("subscription")
        val shown = await(activity, "ID аккаунта")
        assertTrue(shown.toString(), "ID аккаунта" in shown)
    }

    /**
     * ScreenTexts.await, with a layout pass each round: Robolectric draws nothing, and the content of a
     * BoxWithConstraints (the home tab) is composed only when it is measured.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun await(activity: Activity, text: String): List<String> {
        val deadline = System.nanoTime() + 20_000_000_000L
        var shown = ScreenTexts.of(activity)
        while (shown.none { text in it } && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            shown = ScreenTexts.of(activity)
        }
        return shown
    }

    private fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    private fun roots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
}
