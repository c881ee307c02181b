package com.drarirel.app

import android.app.Activity
import backend.BackendStandIn
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Test helper: what an activity's Compose roots show (texts of the semantics tree), read as AppHost does. */
object ScreenTexts {
    /**
     * One backend stand-in for the whole test run, the app's API and probe bases pointed at it: statics of the app
     * outlive a test's Application (as they would not outlive a process), so a stand-in stopped after one test would
     * still be the one later tests' app talks to.
     */
    @JvmStatic
    val standIn: BackendStandIn by lazy {
        BackendStandIn.start(0).also {
            System.setProperty("drarirel.api.base", it.baseUrl())
            System.setProperty("drarirel.probe.base", it.baseUrl())
        }
    }

    @JvmStatic
    fun of(activity: Activity): List<String> = windows(activity).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Clicks the nearest clickable node around the first one showing [text] (topmost window first: a dialog over the activity), once it shows; then idles. */
    @JvmStatic
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = poll(activity) { windows(activity).asReversed().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) } }
            ?: throw AssertionError("no \"$text\" in ${of(activity)}")
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Clicks the home tab's hero button: the largest clickable that shows no text (its icon is drawn). */
    @JvmStatic
    fun clickHero(activity: Activity) {
        fun shows(n: SemanticsNode): Boolean = SemanticsProperties.Text in n.config || n.children.any { shows(it) }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsActions.OnClick in it.config && !shows(it) }.maxBy { it.size.width * it.size.height }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether the row that shows [text] holds a selected node (a picked radio button). */
    @JvmStatic
    fun picked(activity: Activity, text: String): Boolean = windows(activity).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
        .parent!!.children.any { it.config.getOrNull(SemanticsProperties.Selected) == true }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    /** Whether the switch in the row showing [text] is on, once the row shows. */
    @JvmStatic
    fun switchOn(activity: Activity, text: String): Boolean {
        val row = poll(activity) { windows(activity).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) } }?.parent
            ?: throw AssertionError("no \"$text\" in ${of(activity)}")
        return row.children.firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) } == ToggleableState.On
    }

    /** Types [text] into the first text field shown, then idles. */
    @JvmStatic
    fun type(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { find(it) }
        val field = windows(activity).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("no text field in ${of(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Another device of the stand-in's (POST /auth/guest under its own install hash; with guestId, that guest's account): its token reply. */
    @JvmStatic
    fun otherDevice(installHash: String, guestId: String? = null): JSONObject {
        val body = JSONObject().put("device", JSONObject().put("install_id_hash", installHash))
        if (guestId != null) body.put("guest_id", guestId)
        val conn = URL(standIn.baseUrl().trimEnd('/') + "/auth/guest").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(conn.inputStream.bufferedReader().readText())
    }

    /** The activity's window and the windows over it (dialogs). */
    private fun windows(activity: Activity): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return (listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { it !== activity.window.decorView }).flatMap { roots(it) }
    }

    /** Builds MainActivity (with DrariRelApp) as the start command does, with the given launch extras. */
    @JvmStatic
    fun launch(extras: Map<String, Any> = emptyMap()): MainActivity {
        standIn
        reviveComposeDispatcher()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        extras.forEach { (key, value) ->
            val name = "com.drarirel.app.extra.$key"
            when (value) {
                is Int -> intent.putExtra(name, value)
                is Boolean -> intent.putExtra(name, value)
                else -> intent.putExtra(name, value.toString())
            }
        }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Idles the main looper until the activity shows [text] (the app's calls to the stand-in run on other threads
     * and post back), for at most 60 s of real time; returns what the screen shows then.
     */
    @JvmStatic
    fun await(activity: Activity, text: String): List<String> =
        poll(activity) { of(activity).takeIf { shown -> shown.any { text in it } } } ?: of(activity)

    /**
     * Idles the main looper until [probe] gives a value, for at most 60 s of real time; null if it never does. Each
     * round lays the windows out: Robolectric draws nothing, and the content of a BoxWithConstraints (the home tab)
     * is composed only when it is measured.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <T> poll(activity: Activity, probe: () -> T?): T? {
        val deadline = System.nanoTime() + 60_000_000_000L
        var found = probe()
        while (found == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            windows(activity).forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
            found = probe()
        }
        return found
    }

    /** Idles the main looper until [done] holds, for at most 60 s of real time of its own; fails naming [what] if it never does. */
    @JvmStatic
    fun until(what: String, done: () -> Boolean) {
        val deadline = System.nanoTime() + 60_000_000_000L
        while (!done()) {
            check(System.nanoTime() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Idles until the launch's two server warm-ups are done: each logs in as a guest when no token is stored yet, and
     * one that stored its token after a test changed the accounts at the stand-in would leave the app another account.
     */
    @JvmStatic
    fun awaitWarmUps() = until("the launch's server warm-ups") { ShadowLog.getLogsForTag("ConfigWarmer").size >= 2 }

    /**
     * Compose's main dispatcher outlives a test in this JVM (a device starts each process afresh). A dispatch it had
     * posted when the last test ended went with the looper's queue, and it would wait for it for good, so no effect or
     * recomposition of a later test ran: post it again.
     */
    private fun reviveComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        val callback = field("dispatchCallback")
        if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(callback as Runnable)
        if (field("scheduledFrameDispatch") == true) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    private fun roots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
