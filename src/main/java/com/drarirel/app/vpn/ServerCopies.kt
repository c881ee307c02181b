package com.drarirel.app.vpn

import app.embedded.RegisteredServer
import app.embedded.ServerMetrics

// Kotlin copies with named arguments of the Java value classes SmartConnectEngine copies; like
// ProtocolConfig.copy, they sit in the engine's package.

internal fun RegisteredServer.copy(
    enabledProtocols: List<String> = this.enabledProtocols,
    fallbackOrder: List<String> = this.fallbackOrder,
    cellularFallbackOrder: List<String> = this.cellularFallbackOrder,
): RegisteredServer = RegisteredServer(
    id, name, country, city, online, priority, enabledProtocols, fallbackOrder, cellularFallbackOrder,
    load, capacity, cyritiaClients, cyritiaLoadMbit, cyritiaCapacityMbit,
)

internal fun ServerMetrics.copy(latencyMs: Int? = this.latencyMs): ServerMetrics =
    ServerMetrics(successCount, failureCount, avgConnectMs, avgHealth, recentResults, latencyMs, backendPriority)
