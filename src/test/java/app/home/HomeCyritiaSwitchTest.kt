package app.home

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.drarirel.app.ScreenTexts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeCyritiaSwitchTest {
    /** Issue 24: home's «Cyritia beta» switch shows the flag the engine reads (on by default); a tap turns it off for the engine. */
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
}
