package app.bypass

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.launcher.LauncherApp
import app.vpn2.ConnectionMarker
import bypass.UserBypassStore
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BypassViewModelTest {
    /** The screen lists the installed launcher apps; a picked one is stored for the next connect. */
    @Test
    fun listsLauncherAppsAndStoresThePickedOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val pm = shadowOf(app.packageManager)
        for ((pkg, label) in listOf("org.example.bank" to "Bank", "org.example.maps" to "Maps")) {
            val activity = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            pm.getInternalMutablePackageInfo(pkg).applicationInfo!!.nonLocalizedLabel = label
        }
        val component = EntryPointAccessors.fromApplication(app, ConnectionMarker::class.java) as ApplicationComponentImpl
        val vm = SwitchingProvider(component, 1, 1).get() as BypassViewModel

        @Suppress("UNCHECKED_CAST")
        val apps = runBlocking { withTimeout(10_000) { vm.selected.first { it != null } } } as List<LauncherApp>
        assertEquals(listOf("org.example.bank", "org.example.maps"), apps.map { it.packageName })

        vm.addPackage(apps[1].packageName)
        assertEquals(setOf("org.example.maps"), UserBypassStore(app).packages.value)
    }
}
