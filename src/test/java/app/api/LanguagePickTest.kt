/*
 * Runs kind 3 of RegionStatus on a fresh Activity with a picker-open flag. It then checks that the
 * flag is cleared, that the stored language reads back as English, and that a context wrapped by
 * ConfigDecoder carries the English locale and string.
 */
package app.api

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import app.language.AppLanguage
import app.ui5.ConfigDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguagePickTest {
    /** Kind 3 closes the picker and stores the language; the app's context then takes its locale and texts. */
    @Test
    fun pickedLanguageIsStoredAndWrapsTheAppContext() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pickerOpen = mutableStateOf(true)

        RegionStatus(activity, 3, J.a0_2.wrap(pickerOpen)).invoke(AppLanguage.EN)

        assertFalse(pickerOpen.value)
        assertEquals(AppLanguage.EN, ConfigDecoder.currentLanguage(activity))
        // wrapApplicationContext is given the application context, not the activity, so the locale
        // check shows the stored choice reaching a context other than the activity.
        val wrapped = ConfigDecoder.wrapApplicationContext(activity.applicationContext)
        assertEquals("en", wrapped.resources.configuration.locales[0].language)
        assertEquals("Subscription", wrapped.getString(com.drarirel.app.R.string.subscription_screen_title))
    }
}
