package app.catalog

import c.AppLog
import app.vpn2.VpnUtil
import java.util.Locale

internal suspend fun ReachabilityMonitor.refreshProtocols() {
    val fetched = runCatching { repository.fetchServers() }
    fetched.getOrNull()?.let { catalog.save(it) }
    fetched.exceptionOrNull()?.let { AppLog.w("catalog refresh failed: ", it.message, "ProtocolCheck") }
    // Fallback order comes first and sets row order. Only enabled protocols that are neither
    // cyritia nor a hysteria transport get a row, each once per server.
    _state.value = catalog.load()
        .flatMap { s ->
            (s.fallbackOrder + s.enabledProtocols).distinct()
                .filter { proto ->
                    proto in s.enabledProtocols &&
                        VpnUtil.normalizeProtocol(proto) != "cyritia" &&
                        proto.lowercase(Locale.US) !in ProtocolFilter.hysteriaTransports
                }
                .map { proto -> ProtocolCheckTarget(s, proto) }
        }
        // a cached value counts when it matches its key
        .map { k -> ProtocolCheckRow(k, cache["${k.server.id}/${k.transport}"] == "${k.server.id}/${k.transport}") }
}
