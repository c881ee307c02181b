package app.vpn2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import com.drarirel.app.belledor.BelleDorVpnService
import com.drarirel.app.vpn.CyritiaVpnService
import com.drarirel.app.vpn.ReconnectHoldService
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.XrayVpnService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import kotlin.coroutines.coroutineContext

object VpnUtil {

    /** Delays in milliseconds: 20 s, 45 s, 90 s. */
    @JvmField
    val RETRY_DELAYS_MS = longArrayOf(20000L, 45000L, 90000L)

    /** True if the active network has VPN transport. */
    @JvmStatic fun isVpnActive(context: Context): Boolean {
        // A missing service, no active network or no capabilities all give false rather than
        // throwing.
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /**
     * Increments the hold counter and starts [ReconnectHoldService] only for the
     * first holder; the counter is rolled back if the service cannot be started.
     */
    fun startReconnectHold(ctx: Context) {
        // The increment and the read share one lock, so exactly one caller sees the count go from
        // 0 to 1.
        val outer = synchronized(ReconnectHoldService.holdState) {
            val p = ReconnectHoldService.holdState
            p.holdCount++
            p.holdCount
        }
        // Only the first holder starts the service; later holders just add to the count.
        if (outer != 1) return
        try {
            val intent = Intent(ctx, ReconnectHoldService::class.java)
            // On API 26+ a start that may come from the background must use
            // startForegroundService, and the service then has to call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ctx.startForegroundService(intent) else ctx.startService(intent)
        } catch (e: Exception) {
            Log.w("ReconnectHold", "hold not started: ${e.javaClass.simpleName}: ${e.message}")
            synchronized(ReconnectHoldService.holdState) {
                val p = ReconnectHoldService.holdState
                // Undoes this caller's increment; the non-zero check keeps the count from going
                // negative if it was already released meanwhile.
                if (p.holdCount != 0) p.holdCount--
            }
        }
    }

    /** OFF unless enabled; STRICT when strict, otherwise PREFERRED unless suppressed. */
    fun resolveMode(protocol: String?, enabled: Boolean, strict: Boolean, suppressed: Boolean): EnforcementLevel {
        // A connect forced onto the cyritia transport is a picked Cyritia connect.
        if (protocol != null && normalizeProtocol(protocol) == "cyritia") return EnforcementLevel.PICKED
        var mode = EnforcementLevel.OFF
        if (enabled) {
            // Strict takes precedence over suppressed; suppressed only prevents PREFERRED.
            if (strict) {
                mode = EnforcementLevel.STRICT
            } else if (!suppressed) {
                mode = EnforcementLevel.PREFERRED
            }
        }
        return mode
    }

    /** Runs [job], then fails if the calling coroutine was cancelled meanwhile. */
    suspend fun runSuspend(job: ProfileAttemptJob): Any? {
        val result = job.invoke()
        // Throws CancellationException if the coroutine was cancelled while the job ran, so a late
        // result is never returned.
        coroutineContext.ensureActive()
        return result
    }

    /** Logs the always-on start requested by the system. */
    fun logAlwaysOnStart(context: Context) {
        val appCtx = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appCtx.applicationContext,
            ConnectionMarker::class.java,
        )
        val r = entryPoint.connectionMarker().startConnect()
        Log.i("SystemVpnBinding", "always-on start from the system → $r")
    }

    /**
     * Collapses a protocol id alias to its canonical id. Unknown inputs are
     * returned unchanged.
     */
    @JvmStatic @JvmName("e") fun normalizeProtocol(raw: String): String = when (raw.trim().lowercase()) {
        "vless-reality", "vless-xhttp", "xray_reality", "xray_xhttp", "xray", "xhttp",
        "xray_reality_tcp", "xray_reality_grpc",
        "vless_reality", "vless_xhttp" -> "vless"
        "hysteria2", "xray_hysteria2", "hy2" -> "hysteria2"
        "tuic", "xray_tuic" -> "tuic"
        "wg", "wireguard" -> "wireguard"
        "amneziawg", "awg" -> "amneziawg"
        "cyritia" -> "cyritia"
        else -> raw
    }

    /**
     * The telephony manager scoped to the data subscription (the active one on
     * API 30+, otherwise the default one), or the unscoped manager when no
     * subscription is known or scoping fails.
     */
    @JvmStatic fun getDataTelephonyManager(context: Context): TelephonyManager? {
        val tm = context.getSystemService(TelephonyManager::class.java) ?: return null
        val activeId = run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val fromR = SubscriptionManager.getActiveDataSubscriptionId()
                // Negative ids, such as INVALID_SUBSCRIPTION_ID (-1), mean no active data
                // subscription, so fall back to the default one.
                if (fromR >= 0) return@run fromR
            }
            SubscriptionManager.getDefaultDataSubscriptionId().takeIf { it >= 0 }
        }
        val scoped: Result<TelephonyManager>? = activeId?.let { subId ->
            runCatching {
                tm.createForSubscriptionId(subId)
            }
        }
        // If scoping throws, getOrDefault returns the unscoped manager; with no known
        // subscription, scoped is null and tm is returned.
        return scoped?.getOrDefault(tm) ?: tm
    }

    /**
     * Stops whichever VPN service matches the current [DrariRelService.protocol]
     * by sending it its disconnect action with a plain `startService`.
     */
    @JvmStatic fun stopVpnService(context: Context) {
        val appCtx = context.applicationContext
        EntryPointAccessors.fromApplication(appCtx, ConnectionMarker::class.java)
            .connectionMarker()
            .prepareDisconnect()

        val marker = run {
            val p = DrariRelService.protocol.value

            // The when has no else branch, so every VpnProtocol must map to a core or this will
            // not compile.
            when (p) {
                VpnProtocol.AmneziaWG, VpnProtocol.WireGuard -> ProxyCore.AWG
                VpnProtocol.VLESS, VpnProtocol.TUIC, VpnProtocol.Hysteria2 -> ProxyCore.XRAY
                VpnProtocol.Cyritia -> ProxyCore.CYRITIA
                VpnProtocol.BelleDor -> ProxyCore.BELLEDOR
            }
        }
        val selectedCoreIntent = when (marker) {
            ProxyCore.AWG -> Intent(context, DrariRelService::class.java).apply { action = "com.drarirel.app.vpn.action.DISCONNECT" }
            ProxyCore.XRAY -> XrayIntents.disconnectIntent(context)
            ProxyCore.CYRITIA -> Intent(context, CyritiaVpnService::class.java).apply { action = "com.drarirel.app.vpn.cyritia.DISCONNECT" }
            ProxyCore.BELLEDOR -> Intent(context, BelleDorVpnService::class.java).setAction("com.drarirel.app.belledor.DISCONNECT")
        }
        context.startService(selectedCoreIntent)
    }

    /**
     * AmneziaWG only: sets the `ExcludedApplications` line of the config's
     * `[Interface]` section, merging any packages already listed there with
     * [pkgs] (duplicates removed). The rest of the config is kept line by line.
     */
    fun applyExcludedApps(configText: String, pkgs: List<String>): String {
        // An empty list returns the config untouched, including any existing ExcludedApplications
        // line.
        if (pkgs.isEmpty()) return configText
        val key = "ExcludedApplications"
        val lines = configText.lines().toMutableList()
        val ifaceIdx = lines.indexOfFirst { it.trim().equals("[Interface]", ignoreCase = true) }
        // Throws IllegalStateException when there is no [Interface] header.
        check(ifaceIdx >= 0) { "AmneziaWG config has no [Interface] section" }
        // End of the [Interface] section: the next "[...]" header, or the end of the file.
        var sectionEnd = ifaceIdx + 1
        while (true) {
            if (sectionEnd >= lines.size) break
            val ln = lines[sectionEnd]
            val t = ln.trim()
            if (t.startsWith("[") && t.endsWith("]")) break
            sectionEnd++
        }
        var existingIdx = -1
        for (j in (ifaceIdx + 1) until sectionEnd) {
            val t = lines[j].trim()
            // Case-insensitive prefix match; the first matching line in the section is used.
            if (t.startsWith(key, ignoreCase = true)) {
                existingIdx = j
                break
            }
        }
        val merged = if (existingIdx >= 0) {
            // Example: "ExcludedApplications = a, b" merged with [b, c] gives
            // "ExcludedApplications = a, b, c"; existing entries keep their order first.
            val existing = lines[existingIdx].substringAfter("=").trim().split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            (existing + pkgs).distinct()
        } else {
            pkgs.distinct()
        }
        val newLine = "$key = ${merged.joinToString(", ")}"
        // A new line goes at sectionEnd, which is just before the next header or at the end of the
        // file.
        if (existingIdx >= 0) lines[existingIdx] = newLine else lines.add(sectionEnd, newLine)
        // lines() also splits on "\r\n", so the output always uses "\n" line endings.
        return lines.joinToString("\n")
    }

    /**
     * Local SOCKS port of the proxy core for [protocol]; null for protocols
     * without such a listener (AWG, AWG_LEGACY, CYRITIA).
     */
    /** The health check's name for [protocolPort]. */
    fun socksPort(protocol: VpnProtocol): Int? = protocolPort(protocol)

    fun protocolPort(protocol: VpnProtocol): Int? = when (protocol) {
        VpnProtocol.AmneziaWG -> null
        VpnProtocol.WireGuard -> null
        VpnProtocol.VLESS -> 10808
        VpnProtocol.TUIC -> 10810
        VpnProtocol.Hysteria2 -> 10810
        VpnProtocol.BelleDor -> 10811
        VpnProtocol.Cyritia -> null
    }

    /** Maps the stored app-filter mode to a [RoutingMode]. */
    fun parseAppFilter(mode: String?): RoutingMode = when (mode) {
        "belledor"  -> RoutingMode.VK_ONLY
        "cyritia"  -> RoutingMode.CYRITIA_ONLY
        "", null  -> RoutingMode.NONE
        else      -> RoutingMode.FILTERED
    }

    /**
     * Parses an Cyritia config JSON into an [CyritiaConfig]. Invalid JSON or a
     * missing/malformed required field throws [IllegalArgumentException].
     */
    fun parseCyritiaConfig(configJson: String): CyritiaConfig {
        val v: JSONObject = try {
            JSONObject(configJson)
        } catch (e: Exception) {
            // Wrapping keeps every parse failure as IllegalArgumentException, as documented.
            throw IllegalArgumentException("Cyritia config is not JSON: ${e.message}")
        }
        // The server must be given as "host:port".
        val rawServer = v.optString("server").trim()
        // Only a ':' is required; the string is passed on as given.
        if (!rawServer.contains(':')) {
            throw IllegalArgumentException("Cyritia config has no host:port in \"server\": '$rawServer'")
        }
        val serverPubKey = parseHexKey(v, "server_public_key")
        val psk32 = v.optString("psk").trim()
        require(psk32.isNotEmpty()) { "Cyritia config is missing \"psk\"" }
        // The psk is used as its UTF-8 bytes, not hex-decoded, so its byte length follows the
        // text.
        val pskBytes = psk32.toByteArray(Charsets.UTF_8)
        val issuerKey = parseHexKey(v, "credential")
        return CyritiaConfig(
            serverEndpoint = rawServer,
            serverPubKey = serverPubKey,
            psk32 = pskBytes,
            issuerKey = issuerKey,
            serverIp = v.optString("resolver").trim(),
        )
    }

    /** Parses a 32-byte hex-encoded field out of the JSON. Fails fast on shape mismatch. */
    fun parseHexKey(v: JSONObject, name: String): ByteArray {
        val s = v.optString(name).trim()
        require(s.isNotEmpty()) { "Cyritia config is missing \"$name\"" }
        // 64 hex characters decode to exactly 32 bytes.
        require(s.length == 64 && s.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }) {
            "Cyritia config field \"$name\" is not 64 hex characters (got ${s.length})"
        }
        val out = ByteArray(32)
        // Each pair of characters gives one byte; for example, "ff" is 255, which toByte stores as
        // -1.
        for (i in 0 until 32) out[i] = s.substring(2 * i, 2 * i + 2).toInt(16).toByte()
        return out
    }

    /** Tunnel name: the app name without whitespace ("VPN" if nothing is left), "-", [suffix]. */
    fun buildTunnelName(suffix: String): String {
        val clean = "Tunnelbox"
            .filterNot { it.isWhitespace() }
            .ifEmpty { "VPN" }
        // Example: buildTunnelName("awg") gives "Tunnelbox-awg".
        return "$clean-$suffix"
    }
}
