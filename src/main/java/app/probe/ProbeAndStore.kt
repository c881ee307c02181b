package app.probe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.vpn.model.ServerInfo
import app.vpn2.NetworkType
import java.util.concurrent.ConcurrentHashMap

/**
 * Tests one server transport through [probeTransport], stores the outcome in the probe store and
 * records the measured latency in [results].
 */
internal class ProbeProcess(
    private val source: ProbeController,
    private val server: ProbeTarget,
    private val networkType: NetworkType,
    private val results: ConcurrentHashMap<String, Int?>,
) {
    suspend operator fun invoke() {
        val serverInfo = server.server
        val result = source.runner.probeTransport(serverInfo, server.transport, true)
        source.probeStore.saveResult(serverInfo.id, networkType, result)
        // A transport that did not work (null latency) leaves no entry, as the map holds no nulls. The
        // key is the server id, so a later transport of the same server overwrites it.
        result.latencyMs?.let { results[serverInfo.id] = it } ?: results.remove(serverInfo.id)
    }
}

/**
 * Tests one server transport end to end on the IO dispatcher; in cache-only mode no config is
 * fetched.
 */
internal suspend fun TransportProber.probeTransport(serverInfo: ServerInfo, transport: String, cacheOnly: Boolean): TransportResult {
        val runner = this
        return withContext(Dispatchers.IO) {
            // Hysteria and TUIC transports have probes of their own.
            if (transport.startsWith("hysteria", ignoreCase = true)) {
                // These branches return the runner's own result and never launch xray below.
                return@withContext runner.probeHysteria2(serverInfo, transport, cacheOnly)
            }
            if (transport.startsWith("tuic", ignoreCase = true)) {
                return@withContext runner.probeTuic(serverInfo, transport, cacheOnly)
            }
            val start = System.currentTimeMillis()
            // A null config means Untested rather than Failed; start is read once, so every result
            // carries it.
            val configJson = runner.probe(serverInfo, transport, cacheOnly) ?: return@withContext TransportResult(transport, ProbeState.Untested, null, start, "")

            // Resolve a domain-based VLESS outbound address to an IP that
            // accepts a connection, preferring IPv4 addresses.
            val ipv4Pattern = TransportProber.ipv4Pattern
            // The port also names the config file, so probes on different ports never overwrite
            // each other's files.
            val port = runner.findFreePort()
            val json = org.json.JSONObject(configJson)
            // Force the inbound port to the one just allocated.
            json.getJSONArray("inbounds").getJSONObject(0).put("port", port)
            val outbounds = json.optJSONArray("outbounds")
            if (outbounds != null) {
                for (i in 0 until outbounds.length()) {
                    val outbound = outbounds.optJSONObject(i) ?: continue
                    if (outbound.optString("protocol") != "vless") continue
                    val settings = outbound.optJSONObject("settings") ?: continue
                    val vnext = settings.optJSONArray("vnext") ?: continue
                    val entry = vnext.optJSONObject(0) ?: continue
                    val address = entry.optString("address")
                    // Empty addresses and dotted IPv4 literals stay as they are; only hostnames
                    // are resolved.
                    if (address.isEmpty() || ipv4Pattern.matches(address)) continue
                    // Defaults to 443 when the entry has no port.
                    val remotePort = entry.optInt("port", 443)
                    // A DNS failure yields null and leaves the address unchanged; IPv6 addresses
                    // are tried only when no IPv4 address exists.
                    val resolved = (try { java.net.InetAddress.getAllByName(address).toList() } catch (_: Exception) { null })
                        ?.let { addrs ->
                            addrs.filterIsInstance<java.net.Inet4Address>().ifEmpty { addrs }
                        }
                        ?.firstNotNullOfOrNull { addr ->
                            try {
                                // Each candidate gets a 1500 ms TCP connect, and the first that
                                // connects wins. The socket closes immediately.
                                java.net.Socket().use { s ->
                                    s.connect(java.net.InetSocketAddress(addr, remotePort), 1500)
                                    addr.hostAddress
                                }
                            } catch (_: Exception) { null }
                        }
                    // Only the first vnext entry of each VLESS outbound is rewritten.
                    if (resolved != null) entry.put("address", resolved)
                }
            }

            val xrayFile = java.io.File(runner.appContext.filesDir, "xray").apply { mkdirs() }
            val configFile = java.io.File(xrayFile, "probe-$port.json")
            configFile.writeText(json.toString())

            val nativeDir = runner.appContext.applicationInfo.nativeLibraryDir
            val binary = java.io.File(nativeDir, "libxray.so")
            var process: Process? = null
            try {
                // SSL_CERT_DIR points xray at the system CA store.
                process = ProcessBuilder(binary.absolutePath, "run", "-config", configFile.absolutePath)
                    .directory(runner.appContext.filesDir)
                    .redirectErrorStream(true)
                    .also { it.environment()["SSL_CERT_DIR"] = "/system/etc/security/cacerts" }
                    .start()

                // Xray must be listening on the port within 1500 ms, or the transport counts as
                // Failed.
                if (!runner.waitForPort(1500L, port)) {
                    return@withContext TransportResult(transport, ProbeState.Failed, null, start, "")
                }
                val latency = runner.measureLatency(serverInfo.id, port, transport)
                if (latency != null) {
                    TransportResult(transport, ProbeState.Working, latency, start, "")
                } else {
                    // Xray listened, but no latency could be measured.
                    TransportResult(transport, ProbeState.Failed, null, start, "")
                }
            } catch (_: Exception) {
                TransportResult(transport, ProbeState.Failed, null, start, "")
            } finally {
                // This runs on success, failure or exception, so xray never outlives the probe and
                // the per-port config never outlives it either.
                process?.destroy()
                runCatching { configFile.delete() }
            }
        }
}
