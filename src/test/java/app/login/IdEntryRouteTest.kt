package app.login

import app.embedded.AuthPrefs
import com.drarirel.app.ScreenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdEntryRouteTest {
    /**
     * Logging in by the id of an account in use on another device: the backend's 409 asks confirm_switch, confirming
     * sends it and the app switches to that account, ending the route.
     */
    @Test
    fun loginByAnotherAccountsIdAsksToSwitchThenSwitches() {
        val otherId = ScreenTexts.otherDevice("other-phone").getString("public_id")
        val activity = ScreenTexts.launch()
        ScreenTexts.await(activity, "SV")
        ScreenTexts.click(activity, "У меня уже есть ID")
        ScreenTexts.type(activity, otherId)
        ScreenTexts.click(activity, "Войти")
        val asked = ScreenTexts.await(activity, "Аккаунт используется на другом устройстве")
        assertTrue(asked.toString(), "Аккаунт используется на другом устройстве" in asked)

        ScreenTexts.click(activity, "Продолжить")
        val shown = ScreenTexts.await(activity, "VPN")
        assertEquals(otherId, AuthPrefs(activity).getPublicId())
        assertTrue(shown.toString(), "Войти" !in shown && "Добро пожаловать!" !in shown)
    }
}
