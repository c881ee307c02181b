/*
 * Brings up a WireGuard tunnel carried through a local udp2raw client process. start finds the
 * packaged binary and launches it as a client that listens on a loopback port and relays to the
 * configured remote endpoint. After a short wait, it passes a copy of the config whose Endpoint
 * lines point at that loopback port to an inner AmneziaWgRunner. isActive becomes true only when
 * the process is still alive and the inner runner succeeds. stop tears down the inner tunnel
 * first, then the process, and stats come solely from the inner runner.
 */
package com.drarirel.app.vpn

import android.content.Context
import android.util.Log
import app.belledor.NotificationHelper
import app.vpn2.ErrorReporter
import app.vpn2.ProtocolConfig
import app.vpn2.TunnelStatsSnapshot
import app.vpn2.VpnProtocol
import app.vpn2.VpnRunner
import bypass.BypassResolver
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class Udp2RawWgRunner(private val bypassResolver: BypassResolver) : VpnRunner {

    override val protocol = VpnProtocol.WireGuard
    @Volatile
    var isActive = false
        private set

    /**
     * Holds the running client between start and stop; null when none has been started or after
     * stop.
     */
    private var udp2rawProcess: Process? = null
    private val wgRunner = AmneziaWgRunner(bypassResolver)

    override suspend fun start(config: ProtocolConfig, context: Context): Boolean {
        // Null when libudp2raw.so is absent or cannot be made executable; start then returns false
        // before touching any running tunnel.
        var binary = findUdp2rawBinary(context)
        if (binary == null) {
            Log.w(TAG, "udp2raw binary not found, skipping")
            return false
        }

        return try {
            // A restart tears down both the inner tunnel and the old process before the new
            // settings are read.
            if (isActive) stop()

            val endpoint = config.extra["udp2raw_endpoint"] ?: return false
            val port = config.extra["udp2raw_port"] ?: "443"
            val password = config.extra["udp2raw_password"] ?: return false
            val mode = config.extra["udp2raw_mode"] ?: "faketcp"

            Log.i(TAG, "Starting udp2raw: $endpoint:$port mode=$mode")

            val cmd = listOf(
                binary.absolutePath,
                "-c",
                "-l", "127.0.0.1:$LOCAL_WG_PORT",
                "-r", "$endpoint:$port",
                "--raw-mode", mode,
                "-k", password,
                "--cipher-mode", "xor",
                "--auth-mode", "md5",
            )

            val processBuilder = ProcessBuilder(cmd)
            // Merging stderr into stdout lets the single drain thread below consume everything the
            // process prints.
            processBuilder.redirectErrorStream(true)
            processBuilder.directory(context.filesDir)

            val process = processBuilder.start()
            udp2rawProcess = process

            // Drain output to prevent blocking
            Thread {
                // The loop ends when the process closes its output, and any read error ends the
                // thread silently.
                try {
                    BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
                        while (reader.readLine() != null) { }
                    }
                } catch (_: Exception) {}
            }.start()

            // Gives the process time to start; the only readiness check afterwards is that it is
            // still alive.
            delay(UDP2RAW_STARTUP_DELAY_MS)

            if (!process.isAlive) {
                Log.e(TAG, "udp2raw died immediately")
                return false
            }

            val localConfig = config.copy(
                configText = rewriteWgEndpoint(config.configText, "127.0.0.1:$LOCAL_WG_PORT"),
                protocol = VpnProtocol.WireGuard,
            )

            val wgOk = wgRunner.start(localConfig, context)
            if (wgOk) {
                isActive = true
                Log.i(TAG, "WireGuard+udp2raw tunnel established")
                true
            } else {
                Log.e(TAG, "WG tunnel through udp2raw failed")
                stop()
                false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "udp2raw+WG start failed", e)
            ErrorReporter.reportError("udp2raw_fail", e)
            stop()
            false
        }
    }

    override suspend fun stop() {
        isActive = false
        wgRunner.stop()
        try {
            // The process is asked to exit first and is killed forcibly only if the wait reports
            // that it has not exited.
            udp2rawProcess?.apply {
                destroy()
                if (!NotificationHelper.waitForExit(this, TimeUnit.SECONDS)) {
                    destroyForcibly()
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "udp2raw stop error", e)
        }
        // Cleared even when destroying threw, so the next start begins with no recorded process.
        udp2rawProcess = null
    }

    override fun readStats(): TunnelStatsSnapshot? = wgRunner.readStats()

    /**
     * Prefers the copy in the native library directory. If that copy lacks execute permission, it
     * is copied to filesDir/udp2raw, overwriting any earlier copy, and the bit is set.
     */
    private fun findUdp2rawBinary(context: Context): File? {
        val apkLib = File(context.applicationInfo.nativeLibraryDir, "libudp2raw.so")
        if (apkLib.exists() && apkLib.canExecute()) return apkLib

        // The packaged library is not executable: copy it to app storage and mark it executable.
        if (apkLib.exists() && !apkLib.canExecute()) {
            val extracted = File(context.filesDir, "udp2raw")
            apkLib.copyTo(extracted, overwrite = true)
            extracted.setExecutable(true)
            if (extracted.canExecute()) return extracted
        }
        return null
    }

    private fun rewriteWgEndpoint(wgConf: String, newEndpoint: String): String {
        // Splitting with lines() and rejoining with \n turns CRLF endings into LF.
        return wgConf.lines().joinToString("\n") { line -> rewriteEndpointLine(newEndpoint, line) }
    }

    companion object {
        private const val TAG = "Udp2RawWgRunner"
        /**
         * Shared by the udp2raw listen address and the rewritten Endpoint; both must use the same
         * value.
         */
        private const val LOCAL_WG_PORT = 51821
        private const val UDP2RAW_STARTUP_DELAY_MS = 800L

        /** One line of a WireGuard config, an Endpoint line pointed at newEndpoint. */
        @JvmStatic
        fun rewriteEndpointLine(newEndpoint: String, line: String): String =
            if (line.trim().startsWith("Endpoint", ignoreCase = true)) {
                "Endpoint = $newEndpoint"
            } else {
                // Any line whose trimmed text starts with Endpoint, in any case, is replaced
                // whole, dropping its indentation.
                line
            }
    }
}
