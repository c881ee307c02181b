package app.di

import backend.BackendStandIn
import com.drarirel.app.ScreenTexts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
