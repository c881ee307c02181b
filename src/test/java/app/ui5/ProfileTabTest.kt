/*
 * Drives the profile tab of the launched app through the Compose semantics tree. It covers the
 * notification switches, account deletion, the diagnostics log and its share, and the screen of
 * apps kept out of the VPN. ScreenTexts launches the app and clicks by visible text. Where a
 * control has no text of its own, the private helpers collect every semantics node under each
 * Compose root in the window and invoke the nearest OnClick up the parent chain. Each test stores
 * id_saved_confirmed in somon_auth first, and BackendStandIn's settings are reset after each test.
 */
package app.ui5

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.embedded.AuthPrefs
import app.embedded.NotificationPrefs
import app.ui2.AppUiUtils
import app.vpn2.ConnectionState
import backend.BackendStandIn
import bypass.UserBypassStore
import com.drarirel.app.ScreenTexts
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.ShadowVpnBuilder
import com.drarirel.app.vpn.VpnTestHost
import org.json.JSONObject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @After
    fun resetBackend() = BackendStandIn.resetSettings()

    /** The profile tab shows the support screen's notification switches; turning one off persists in NotificationPrefs. */
    @Test
    fun notificationSwitchPersists() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so the flag is in place before the activity reads it.
        context.getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        ScreenTexts.click(activity, "Профиль")
        val shown = ScreenTexts.await(activity, "Окончание подписки")
        assertTrue(shown.toString(), shown.containsAll(listOf("Подключение", "Отключение", "Смена сети", "Окончание подписки")))

        val all = nodes(activity)
        // The node list is depth-first, with parents before children. The first toggleable node at
        // or after the title's index is therefore the switch in that title's row.
        val title = all.indexOfFirst { "Окончание подписки" in texts(it) }
        click(all.drop(title).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        // Runs the click's queued work, so NotificationPrefs holds the new value before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, NotificationPrefs(context).expiryFlow.value)
        // The connect switch must stay on, which shows that only the clicked row changed.
        assertEquals(true, NotificationPrefs(context).connectedFlow.value)
    }

    /** The delete-account button opens its dialog; confirming it deletes the account at the backend and the app starts as a new user. */
    @Test
    fun deleteDialogConfirmDeletesTheAccount() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("somon_auth", 0).edit()
            .putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        ScreenTexts.await(activity, "Профиль")
        ScreenTexts.click(activity, "Профиль")
        ScreenTexts.await(activity, "Удалить аккаунт")
        ScreenTexts.awaitWarmUps()
        // The token is read only after the app's guest sign-in has stored one, so the later check
        // can tell that it changed.
        ScreenTexts.until("the guest's token") { AuthPrefs(activity).getAccessToken() != null }
        val token = AuthPrefs(activity).getAccessToken()
        // The server's public ids before deletion. The deletion is seen once that set is no longer
        // fully present.
        val accounts = ScreenTexts.standIn.publicIds()
        ScreenTexts.click(activity, "Удалить аккаунт")
        ScreenTexts.click(activity, "Удалить")

        // The delete reaches the stand-in, then the local cleanup drops the token (and the app may at once make a new guest).
        ScreenTexts.until("the account deleted at the stand-in") { !ScreenTexts.standIn.publicIds().containsAll(accounts) }
        // The check compares against the old token, not against null, because the app may already
        // have created a new guest with a fresh token.
        ScreenTexts.until("the token dropped") { AuthPrefs(activity).getAccessToken() != token }

        // The app starts again as a new user.
        val again = ScreenTexts.launch()
        assertTrue("Добро пожаловать!" in ScreenTexts.await(again, "SV"))
    }

    /** After a failed and a successful attempt, «Диагностика» lists both, its share sends them, back closes it. */
    @Test
    @Config(shadows = [ShadowVpnBuilder::class], qualifiers = "+h3000dp") // tall: the list composes the cards it shows, newest first
    fun diagnosticsListsTheAttemptsAndSharesThem() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        VpnTestHost.startBackend()
        val home = VpnTestHost.homeViewModel()
        // Without the engine executables the first pick (tuic) fails to start; the tunnel library's AmneziaWG connects.
        File(context.applicationInfo.nativeLibraryDir).listFiles()!!.forEach { it.delete() }
        home.connect()
        // Each entry of this log is read as a JSONObject with a success flag.
        val log = AppUiUtils.getDiagnosticsLog(context.filesDir)
        VpnTestHost.await({ "a failed and a successful attempt in ${log.readAll()}" }) {
            // Success must be both true and false among the entries, so both the failed first
            // attempt and the connecting one are logged.
            log.readAll().map { (it as JSONObject).optBoolean("success") }.containsAll(listOf(true, false))
        }
        VpnTestHost.await({ "connected" }) { DrariRelService.connectionState.value == ConnectionState.Connected }
        // The tunnel is taken down before the profile screen is launched, so no connection keeps
        // running past this part.
        home.onDisconnectTapped()
        VpnTestHost.await({ "disconnected" }) { DrariRelService.connectionState.value == ConnectionState.Disconnected }

        context.getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        val activity = ScreenTexts.launch()
        ScreenTexts.click(activity, "Профиль")
        ScreenTexts.click(activity, "Диагностика")
        val shown = ScreenTexts.await(activity, "success: true")
        assertTrue(shown.toString(), "success: false" in shown && "protocol: tuic" in shown)

        ScreenTexts.click(activity, "Сообщить о проблеме")
        // The share goes through a chooser. The intent actually sent is the chooser's
        // EXTRA_INTENT, and its text must hold a failed tuic row and an OK row.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, sent.action == Intent.ACTION_SEND && "| tuic | FAIL |" in text && "| OK |" in text)

        // Back must leave the diagnostics screen and show the profile tab again, with its delete
        // button.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("Удалить аккаунт" in ScreenTexts.await(activity, "Удалить аккаунт"))
    }

    /** «Приложения без VPN» in the connection settings opens the split tunnelling screen; an added app is stored; «Готово» returns. */
    @Test
    @Config(qualifiers = "+h3000dp") // tall enough for the done button under the list
    fun bypassRowOpensTheScreenAndStoresAnAddedApp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("somon_auth", 0).edit().putBoolean("id_saved_confirmed", true).commit()
        // Three launcher activities are registered with labels set directly. The lowercase eBay
        // checks that the order ignores case: Bank, eBay, Maps.
        for ((pkg, label) in listOf("org.example.bank" to "Bank", "org.example.maps" to "Maps", "org.example.ebay" to "eBay")) {
            val app = ComponentName(pkg, "$pkg.Main")
            shadowOf(context.packageManager).addActivityIfNotPresent(app)
            shadowOf(context.packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            shadowOf(context.packageManager).getInternalMutablePackageInfo(pkg).applicationInfo!!.nonLocalizedLabel = label
        }
        val activity = ScreenTexts.launch()
        ScreenTexts.click(activity, "Профиль")
        ScreenTexts.click(activity, "Приложения без VPN")
        // The launcher apps, sorted by label whatever its case, the app itself left out.
        val shown = ScreenTexts.await(activity, "Maps")
        // Each label must be found (index ≥ 0) and come before the next, so the indexes rise from
        // Bank to eBay to Maps. The app's own name must be absent.
        assertTrue(shown.toString(), listOf("Bank", "eBay", "Maps").map(shown::indexOf).zipWithNext().all { (a, b) -> a in 0 until b } && "YorVPN" !in shown)

        // The first add button belongs to the first row, which in the sorted order is Bank, so
        // org.example.bank is expected in the store.
        click(nodes(activity).first { "Добавить" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        assertEquals(setOf("org.example.bank"), UserBypassStore(context).packages.value)
        ScreenTexts.click(activity, "Готово")
        assertTrue("Удалить аккаунт" in ScreenTexts.await(activity, "Удалить аккаунт"))
    }

    /**
     * Texts usually sit inside a clickable row, so this walks up from the found node to the
     * nearest ancestor with OnClick. With no such ancestor, !! fails.
     */
    private fun click(found: SemanticsNode) {
        var node: SemanticsNode? = found
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Only the node's own texts are read, because nodes from the unmerged tree do not include
     * their children's texts.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Flattens every Compose root in the activity's view tree into one list, depth-first, with
     * parents before children.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Searches the view tree for ViewRootForTest instances and stops at each one found. A view
     * that is neither one nor a ViewGroup yields nothing.
     */
    private fun roots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
}
