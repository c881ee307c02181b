/*
 * Builds a SupportViewModel on the Robolectric application and fires two of its row actions,
 * checking the intents they start. A diagnostics entry for server nl-1 with success false is
 * appended first, so the logs action has a failed row to share, expected in its text as "FAIL".
 * The chat action starts from the application and the logs action from an activity, and each
 * result is read as the EXTRA_INTENT carried inside the started intent.
 */
package app.viewmodel

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.account.SubscriptionInfo
import app.di.ActionTask
import app.ui2.AppUiUtils
import com.drarirel.app.DrariRelApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support rows' actions as SupportContent builds them: the chat message and sending the diagnostics log. */
@RunWith(RobolectricTestRunner::class)
class SupportViewModelTest {
    @Test
    fun theChatRowOpensAMessageWithTheSubjectAndSendLogsSharesTheDiagnosticsRows() {
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        val vm = SupportViewModel(app)
        AppUiUtils.getDiagnosticsLog(app.filesDir).append(JSONObject().put("ts", 0L).put("server_id", "nl-1").put("success", false))

        SubscriptionInfo(vm, "subject", 0).invoke()
        val chat = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, chat.action)
        assertEquals("subject", chat.getStringExtra(Intent.EXTRA_SUBJECT))

        // The screen's context, an activity, as the profile tab hands it on.
        val screen = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // This action starts from the screen's context, so the activity's own shadow is read for
        // the started intent, not the application's.
        ActionTask(vm, 6, screen).c()
        val logs = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = logs.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("nl-1") && text.contains("FAIL"))
    }
}
