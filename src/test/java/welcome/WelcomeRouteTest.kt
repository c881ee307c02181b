package welcome

import app.embedded.AuthPrefs
import com.drarirel.app.ScreenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeRouteTest {
    /** A new user gets a guest account at the backend and is shown its recovery id; confirming it saved ends the route. */
    @Test
    fun aNewUserSeesItsRecoveryIdAndConfirmingEndsTheWelcome() {
        val activity = ScreenTexts.launch()
        val shown = ScreenTexts.await(activity, "SV")
        val id = AuthPrefs(activity).getPublicId()
        assertTrue(shown.toString(), id in shown && id in ScreenTexts.standIn.publicIds())

        ScreenTexts.click(activity, "Я сохранил ID")
        ScreenTexts.click(activity, "Я сохранил ID")
        assertEquals(true, AuthPrefs(activity).prefs.getBoolean("id_saved_confirmed", false))
        val after = ScreenTexts.of(activity)
        assertTrue(after.toString(), "Добро пожаловать!" !in after)
    }
}
