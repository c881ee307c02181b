package app.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.update.InstallState
import backend.BackendStandIn
import com.drarirel.app.ScreenTexts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityContentTest {
    @After
    fun resetBackend() = BackendStandIn.resetSettings()

    @Test
    fun maintenanceAndRequiredUpdateTakeTheScreenBeforeTheAuthRoutes() {
        BackendStandIn.setMaintenance(true, "Плановые работы до 18:00")
        var shown = ScreenTexts.await(ScreenTexts.launch(), "Плановые работы до 18:00")
        assertTrue(shown.toString(), "Плановые работы до 18:00" in shown)
        assertFalse(shown.toString(), "Добро пожаловать!" in shown)

        BackendStandIn.resetSettings()
        BackendStandIn.setMinVersion(111, null)
        shown = ScreenTexts.await(ScreenTexts.launch(), "Требуется обновление")
        assertTrue(shown.toString(), "Требуется обновление" in shown)

        BackendStandIn.resetSettings()
        shown = ScreenTexts.await(ScreenTexts.launch(mapOf("FORCE_UPDATE" to 110)), "Требуется обновление")
        assertTrue(shown.toString(), "Требуется обновление" in shown)
    }

    /** A newer version: the dialog over the main screen shows it and its changelog, "Обновить" downloads the APK and hands it to the installer, "Позже" leaves the main screen. */
    @Test
    fun theUpdateDialogShowsOverTheMainScreenUpdatesAndIsDismissed() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true)
            .putBoolean("first_run_trial_dialog_seen", true).commit()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        BackendStandIn.setLatestVersion(112, "9.9.112", "/download/client.apk", "Быстрее подключение")
        val activity = ScreenTexts.launch()
        val shown = ScreenTexts.await(activity, "Быстрее подключение")
        assertTrue(shown.toString(), "Новая версия: 9.9.112" in shown && "Быстрее подключение" in shown)

        // Robolectric's installer answers a commit at once and with no status, which the app takes for a failed
        // install: the dialog offers the downloaded APK again (and shows again if it was dismissed before that answer).
        ScreenTexts.click(activity, "Обновить")
        ScreenTexts.until("the installer's answer") { app.packageManager.packageInstaller.allSessions.isNotEmpty() && activity.apkUpdater.statusFlow.value is InstallState }
        val ready = ScreenTexts.await(activity, "Обновление загружено и готово к установке")
        assertTrue(ready.toString(), "Установить" in ready && activity.apkUpdater.cachedApk() != null)

        ScreenTexts.click(activity, "Позже")
        ScreenTexts.until("the update dialog to close") { "Новая версия: 9.9.112" !in ScreenTexts.of(activity) }
        assertTrue(ScreenTexts.of(activity).toString(), "VPN отключён" in ScreenTexts.of(activity))
    }
}
