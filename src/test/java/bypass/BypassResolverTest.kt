/*
 * Resolves the bypass snapshot from the remote preset store and the user store, merged, in two
 * cases. A package saved through one UserBypassStore and read by fresh stores must follow the
 * shipped default packages, with bypass enabled. When the presets are handed null, as the failing
 * provider, the snapshot must be empty and disabled.
 */
package bypass

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BypassResolverTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun aPickedAppIsBypassedAfterTheShippedPresetsAndStaysPickedAcrossARestart() {
        UserBypassStore(context).savePackages(linkedSetOf("org.example.mybank"))

        // As after a restart: the stores are built anew from the saved prefs.
        val snapshot = runBlocking {
            BypassResolver(BypassConfigMerger(RemoteBypassStore(context), UserBypassStore(context))).resolve()
        }

        val shipped = DefaultBypassConfig.shipped.packages
        assertTrue(snapshot.enabled)
        // List equality checks order too: shipped packages first, the picked one last.
        assertEquals(shipped + "org.example.mybank", snapshot.packages)
    }

    @Test
    fun aProviderThatFailsLeavesEverythingInTheTunnel() {
        val presets = RemoteBypassStore(context)
        @Suppress("UNCHECKED_CAST")
        (presets.presets as X4.X_2<Any?>).i(null)

        val snapshot = runBlocking { BypassResolver(BypassConfigMerger(presets, UserBypassStore(context))).resolve() }

        // Both lists empty and enabled false: nothing is bypassed.
        assertEquals(BypassSnapshot(emptyList<String>(), emptyList<String>(), false), snapshot)
    }
}
