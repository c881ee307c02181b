package com.drarirel.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's part of the start command (README), not a test: starts the backend stand-in on a free
 * localhost port and points the app's API base at it, then Robolectric builds DrariRelApp and
 * MainActivity with the launch extras of -Dapp.extras ("FORCE_UPDATE=110 AUTO_CONNECT=true"),
 * prints what the screen shows (the Compose semantics tree) and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AppHost {
    @Test
    fun start() {
        val backend = com.drarirel.app.vpn.VpnTestHost.startBackend()
        println("backend stand-in: ${backend.baseUrl()}")
        engines.EngineInstaller.install(ApplicationProvider.getApplicationContext())
        // As on a device, the manifest's startup provider (WorkManager's initializer) runs before Application.onCreate;
        // Robolectric installs no manifest providers, so it is set up here and the app's start run after it.
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.drarirel.app.androidx-startup")
        app.onCreate()
        val activityClass = MainActivity::class.java
        val intent = Intent(ApplicationProvider.getApplicationContext(), activityClass)
        System.getProperty("app.extras").orEmpty().split(' ').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            val name = "com.drarirel.app.extra.$key"
            when {
                value == "true" || value == "false" -> intent.putExtra(name, value.toBoolean())
                value.endsWith("L") && value.dropLast(1).toLongOrNull() != null -> intent.putExtra(name, value.dropLast(1).toLong())
                value.toIntOrNull() != null -> intent.putExtra(name, value.toInt())
                else -> intent.putExtra(name, value)
            }
        }
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(System.getProperty("app.wait", "5").toLong()))
        val root = activity.window.decorView
        composeRoots(root).forEach { printNode(it.semanticsOwner.unmergedRootSemanticsNode, "") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()

    private fun printNode(node: SemanticsNode, indent: String) {
        val config = node.config
        val parts = listOfNotNull(
            config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.let { "\"$it\"" },
            config.getOrNull(SemanticsProperties.EditableText)?.let { "field \"$it\"" },
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
            config.getOrNull(SemanticsProperties.Role)?.toString(),
            if (SemanticsActions.OnClick in config) "clickable" else null,
        )
        val next = if (parts.isEmpty()) indent else "$indent  "
        if (parts.isNotEmpty()) println(indent + parts.joinToString(" "))
        node.children.forEach { printNode(it, next) }
    }
}
