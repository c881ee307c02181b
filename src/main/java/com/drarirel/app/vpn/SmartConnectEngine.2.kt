package com.drarirel.app.vpn

import app.embedded.ConnectProfile
import app.embedded.RegisteredServer
import app.embedded.RemoteConfigStore
import app.embedded.ServerRegistry
import app.belledor.VkDiag
import app.vpn2.NetworkType
import app.vpn2.VpnProtocol

class SmartConnectEngine {
    private val remoteConfigStore: app.embedded.RemoteConfigStore?
    @JvmField val serverRegistry: ServerRegistry
    @Volatile private var lastAttempt: app.vpn2.AttemptTrace? = null
    private var currentVk: VkDiag? = null

    // Drops servers and protocols switched off by the remote config.
    private fun availableServers(): List<RegisteredServer> {
        val online = serverRegistry.getOnlineServers()
        val rc = remoteConfigStore ?: return online
        val cfg = rc.fallbackDomains.value
        val killSrv = RemoteConfigStore.parseDomains(cfg.killServers).toSet()
        val killProto = RemoteConfigStore.parseDomains(cfg.killProtocols).toSet()
        if (killSrv.isEmpty() && killProto.isEmpty()) return online
        // A server stays only while it keeps at least one enabled protocol; its fallback orders
        // are filtered but may end up empty.
        return online.filter { it.id !in killSrv }.map { srv ->
            if (killProto.isEmpty()) srv else srv.copy(
                enabledProtocols = srv.enabledProtocols.filter { it !in killProto },
                fallbackOrder = srv.fallbackOrder.filter { it !in killProto },
                cellularFallbackOrder = srv.cellularFallbackOrder.filter { it !in killProto }
            )
        }.filter { it.enabledProtocols.isNotEmpty() }
    }

    private fun buildDiag(
        profile: ConnectProfile,
        result: app.vpn2.FailureResult,
        networkType: NetworkType
    ): app.diagnostics.DiagSnapshot? = try {
        // Reads the volatile trace once so every field below comes from the same attempt, even if
        // another attempt replaces it meanwhile.
        val trace = lastAttempt
        val probe = trace?.probe
        val bad = result != app.vpn2.FailureResult.Healthy
        val verdict = if (bad && trace != null && trace.engineStartFailed)
            app.diagnostics.FailureClassifier.classify(trace.engineError) else null
        // Stage precedence: classifier verdict, then probe stage, then a stage mapped from the
        // result, else "other". A healthy result gives null.
        val stage = when {
            !bad -> null
            verdict != null -> verdict.stage
            probe != null && probe.stage != null -> probe.stage
            else -> when (result) {
                app.vpn2.FailureResult.ProcessDied -> "handshake"
                app.vpn2.FailureResult.HttpsProbeFailed, app.vpn2.FailureResult.PostInitFailure ->
                    "http_probe"
                app.vpn2.FailureResult.NoTraffic, app.vpn2.FailureResult.DeadDataPath -> "traffic"
                app.vpn2.FailureResult.Healthy -> null
            } ?: "other"
        }
        // Same precedence as the stage; NoTraffic and DeadDataPath without a verdict or probe
        // class become "no_traffic".
        val errClass = when {
            !bad -> null
            verdict != null -> verdict.errClass
            probe != null && probe.errClass != null -> probe.errClass
            result == app.vpn2.FailureResult.NoTraffic || result == app.vpn2.FailureResult.DeadDataPath -> "no_traffic"
            else -> "other"
        }
        val sys = diagCollector.buildSnapshot(networkType)
        // handshakeMs adds runner start and health check, e.g. 300 + 120 = 420 ms. attemptOutcome
        // keeps the raw engine error under the same condition as the verdict.
        sys.copy(
            deadStage = stage,
            errClass = errClass,
            probeHost = probe?.target,
            probeMs = probe?.ms,
            handshakeMs = trace?.let { it.runnerStartMs + it.healthCheckMs },
            protocol = profile.protocolLabel,
            port = profile.port,
            result = result.name,
            mtu = profile.routeMtu,
            subMs = trace?.runnerStartMs,
            udpMs = trace?.healthCheckMs,
            probeHttp = probe?.httpCode,
            probeRx = probe?.rx,
            probeTx = probe?.tx,
            source = profile.source.name.lowercase(),
            emergency = profile.config.extras["emergency"] == "true",
            attemptOutcome = if (bad && trace != null && trace.engineStartFailed) trace.engineError else null,
            vk = if (profile.config.protocol == VpnProtocol.BelleDor) currentVk?.let {
                // Only for BelleDor; the spam-block flag is read when the snapshot is built.
                app.belledor.VkDiag(it.tryIndex, it.tierSize, it.fromCache, it.whiteListPath, app.billing.PromoUi.isSpamBlocked)
            } else null
        )
    } catch (e: Exception) { app.log.AppLog.w("diag build failed: ", e.message, "SmartConnectEngine"); null }
}
