package com.drarirel.app.vpn

import app.embedded.ConnectAttempt
import app.embedded.RegisteredServer
import app.embedded.ServerMetrics
import app.ui5.VpnUiUtils

// Typed views of the VpnUiUtils list helpers the engine uses; VpnUiUtils takes and returns raw
// lists.

// Servers whose id equals [id], ignoring case.
@Suppress("UNCHECKED_CAST")
internal fun serversWithId(id: String, servers: List<RegisteredServer>): List<RegisteredServer> =
    VpnUiUtils.filterBySelectedId(id, servers) as List<RegisteredServer>

// [first], then the rest of [order] without repeats.
@Suppress("UNCHECKED_CAST")
internal fun transportFirst(first: String, order: List<String>): List<String> =
    VpnUiUtils.orderByFallback(first, order) as List<String>

@Suppress("UNCHECKED_CAST")
internal fun sortByMetrics(
    servers: List<RegisteredServer>,
    metricsOf: (RegisteredServer) -> ServerMetrics,
): List<RegisteredServer> =
    VpnUiUtils.sortByMetrics(servers) { metricsOf(it as RegisteredServer) } as List<RegisteredServer>

// One attempt per server and transport; [sorted] orders them by transport kind.
@Suppress("UNCHECKED_CAST")
internal fun flattenProtocols(servers: List<RegisteredServer>, sorted: Boolean): List<ConnectAttempt> =
    VpnUiUtils.flattenProtocols(servers, sorted) as List<ConnectAttempt>

@Suppress("UNCHECKED_CAST")
internal fun prioritizeRealityTcp(routes: List<ConnectAttempt>): List<ConnectAttempt> =
    VpnUiUtils.prioritizeRealityTcp(routes) as List<ConnectAttempt>
