package com.drarirel.app.vpn

import android.content.Context
import android.provider.Settings
import android.util.Log
import config.ConfigRepo
import app.embedded.ConfigSource
import app.diagnostics.DiagSnapshotBuilder
import app.diagnostics.DiagStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import serverlist.parseVkServers
import turnclient.resolveBelleDorConfig
import app.belledor.VkDiag
import app.belledor.BelleDorServer
import app.vpn2.CarrierProvider
import vpnmodel.ConnectTier
import vpnmodel.ConnectionState
import vpnmodel.EngineStatus
import vpnmodel.ProfileInfo
import app.vpn2.RoutingMode
import app.vpn2.VpnProtocol
import app.vpn2.VpnRunner
import java.util.Collections

class SmartConnectEngine(
    private val appContext: Context,
    val configRepo: ConfigRepo,
    private val carrierProvider: CarrierProvider,
    private val _status: MutableStateFlow<EngineStatus>,
    private val runners: Map<String, VpnRunner>,
) {

    private var currentVk: VkDiag? = null

    private val diagCollector by lazy { DiagSnapshotBuilder(appContext, carrierProvider) }

    private val diagLog: DiagStore by lazy { DiagStore.forDir(appContext.filesDir) }

    /**
     * Tries the VK Turn relays one after another; returns `true` as soon as one
     * connects. With [cacheOnly] the stored server list is used instead of a fetch.
     */
    private suspend fun tryBelleDorTier(
        protocolLocked: Boolean,
        plan: RoutingMode,
        attempts: Ref.IntRef,
        reason: String,
        startedAt: K4.v_2,
        lastError: Ref.ObjectRef<Any?>,
        lastFailure: Ref.ObjectRef<Any?>,
        triedKeys: Set<String>,
        userInitiated: Boolean,
        tier: ConnectTier,
        lastProfile: Ref.ObjectRef<Any?>,
        cacheOnly: Boolean,
    ): Boolean {
        // `&&` binds tighter than `||`. The tier is skipped when the protocol is locked to a plan
        // other than VK_ONLY, or when no "belledor" runner is registered.
        if (protocolLocked && plan != RoutingMode.VK_ONLY || runners["belledor"] == null) {
            return false
        }
        val servers: List<BelleDorServer> = if (cacheOnly) {
            // A blank cached string is treated like a missing one before parsing.
            val json = configRepo.cache.prefs.getString("servers_json", null)
            parseVkServers(json?.takeUnless { it.isBlank() })
        } else {
            // A failed fetch becomes an empty list, so the tier reports failure instead of
            // throwing.
            runCatching { configRepo.fetchVkServers() }.getOrElse { emptyList() }
        }
        // Only a VK-only plan keeps the server order; every other plan spreads load.
        val ordered = if (plan != RoutingMode.VK_ONLY) {
            // Shuffles a copy, so the list returned by the repo or parser is left untouched.
            servers.toMutableList().also { Collections.shuffle(it) }
        } else {
            servers
        }
        if (ordered.isEmpty()) {
            return false
        }
        Log.i(TAG, "PHASE_VK cacheOnly=$cacheOnly try=${ordered.map { it.id }}")

        // Falls back to "unknown" when the lookup throws, returns null or returns a blank id.
        val deviceId = runCatching {
            Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()?.takeUnless { it.isBlank() } ?: "unknown"

        var index = 0
        // The attempt counter is shared with the caller through the Ref. Once it reaches 6, the
        // tier stops even if servers remain.
        for (server in ordered) {
            // One-based, so VkDiag reports positions like 1 of 3.
            index++
            if (attempts.element >= 6) {
                return false
            }
            // A server whose config cannot be resolved is skipped without checking it against the
            // attempt cap again.
            val vkConfig = runCatching {
                resolveBelleDorConfig(server.peer, server.vkLink, server.password, 10811, deviceId)
            }.getOrNull() ?: continue

            val config = JSONObject()
                .put("peer", vkConfig.peer)
                .put("vk_links", JSONArray(vkConfig.vkLinks))
                .put("password", vkConfig.password)
                .put("device_id", vkConfig.deviceId)
                .put("local_socks_port", vkConfig.localSocksPort)
                .toString()
            val info = ProfileInfo(server.id, server.name, config, VpnProtocol.BelleDor, mapOf("belledor" to "true"))
            val profile = configRepo.toConnectProfile(info, ConfigSource.Network)

            // Diagnostics describe only the relay currently being tried.
            currentVk = VkDiag(index, ordered.size, cacheOnly, cacheOnly, false)
            try {
                if (tryProfile(
                        reason, startedAt, attempts, lastError, lastFailure, triedKeys,
                        userInitiated, tier, lastProfile, profile
                    )
                ) {
                    return true
                }
            } finally {
                // Cleared on success, failure or exception, so stale VK details never outlive the
                // attempt.
                currentVk = null
            }
        }
        return false
    }

    /**
     * Always returns false, so callers can return its result directly.
     */
    private fun failLocked(protocol: String): Boolean {
        Log.w(TAG, "PROTOCOL_LOCK: $protocol did not connect; staying disconnected")
        DrariRelService.setConnectionState(ConnectionState.Failed)
        _status.value = EngineStatus(
            "\u0414\u043b\u044f \u0432\u0430\u0448\u0435\u0433\u043e \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430 \u0432\u043a\u043b\u044e\u0447\u0451\u043d \u0442\u043e\u043b\u044c\u043a\u043e $protocol, \u0438 \u043e\u043d \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u043b\u0441\u044f. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437 \u0438\u043b\u0438 \u043d\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u0432 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443",
            false
        )
        return false
    }

    /**
     * Marks the state Failed and records the denial in debug info. Always returns false.
     */
    private fun failNoVpnConsent(stage: String): Boolean {
        Log.w(TAG, "NO_VPN_CONSENT ($stage): chain aborted, nothing booked against servers, emergency skipped")
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(
            tunnelActive = false,
            lastError = "VPN permission denied",
            handshakeState = "not started"
        )
        DrariRelService.setConnectionState(ConnectionState.Failed)
        _status.value = EngineStatus(
            "\u041d\u0443\u0436\u043d\u043e \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043d\u0430 VPN",
            true
        )
        return false
    }

    /**
     * Records the 402 against the tier that hit it. Always returns false.
     */
    private fun failPaywall(tier: ConnectTier): Boolean {
        Log.i(TAG, "PAYWALL_BLOCK: chain aborted, emergency fallback skipped")
        DrariRelService.setConnectionState(ConnectionState.Failed)
        DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.let {
            it.copy(
                tunnelActive = false,
                lastError = "Paywall (HTTP 402) on ${tier.name}",
                handshakeState = "paywall blocked"
            )
        }
        _status.value = EngineStatus(
            "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043d\u0435\u0430\u043a\u0442\u0438\u0432\u043d\u0430",
            false
        )
        return false
    }

    private companion object {
        const val TAG = "SmartConnectEngine"
    }
}
