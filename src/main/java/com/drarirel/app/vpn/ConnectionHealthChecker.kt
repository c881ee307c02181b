/*
 * Checks whether a VPN connection actually carries traffic and returns a FailureResult for it.
 * runProbe works in up to three phases. When a local SOCKS port is given, it first does a raw
 * SOCKS5 CONNECT, then an HTTP probe through that proxy. With no port, it does a direct HTTP probe
 * and then a traffic-counter comparison. Each outcome is stored in lastProbe, and lastSocksErr
 * carries the failure class from the socket code back to runProbe. HTTP clients are reused: one
 * direct client, plus one cached client per SOCKS port.
 */
package com.drarirel.app.vpn

import android.util.Log
import app.vpn.AppUtils
import app.vpn2.ConnectionType
import app.vpn2.ProbeEndpoints
import app.vpn2.TrafficCounters
import app.vpn2.TunnelRunner
import app.vpn2.VpnStateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class ConnectionHealthChecker {
    companion object {
        private const val HTTP_CALL_TIMEOUT_MS = 3500L
        private const val HTTP_CONNECT_TIMEOUT_MS = 3000L
        private const val HTTP_READ_TIMEOUT_MS = 3000L
        private const val SOCKS_HOST = "127.0.0.1"
        private const val SOFT_FAILURE_RETRY_DELAY_MS = 1000L
        private const val STABILIZATION_POLL_INTERVAL_MS = 1500L
        private const val STABILIZATION_WINDOW_MS = 6000L
        private const val TAG = "HealthChecker"
        private const val TRAFFIC_SETTLE_DELAY_MS = 250L
        private const val TUNNEL_HTTP_CALL_TIMEOUT_MS = 3500L
        private const val TUNNEL_HTTP_CONNECT_TIMEOUT_MS = 3000L
        private const val TUNNEL_HTTP_READ_TIMEOUT_MS = 3000L
        private const val TUNNEL_SOCKS_TCP_TIMEOUT_MS = 3000

        /**
         * Probe URLs used only on the SOCKS path; the direct path uses ProbeEndpoints.probeUrls
         * instead.
         */
        private val TUNNEL_HEALTH_CHECK_URLS = listOf(
            ProbeEndpoints.url("http://cp.cloudflare.com/generate_204"),
            ProbeEndpoints.url("http://connectivitycheck.gstatic.com/generate_204")
        )

        /**
         * Phase 1 tries these host and port pairs in order and stops at the first one that
         * connects.
         */
        private val TUNNEL_SOCKS_TCP_TARGETS = listOf(
            ProbeEndpoints.host("1.1.1.1") to ProbeEndpoints.port(443),
            ProbeEndpoints.host("8.8.8.8") to ProbeEndpoints.port(443)
        )

        private val SOCKS_TARGETS_LABEL =
            TUNNEL_SOCKS_TCP_TARGETS.joinToString(",", "socks://") { "${it.first}:${it.second}" }
    }

    /**
     * Holds the trace of the most recent run: the failing phase, or, on success, the HTTP probe's
     * target, code and duration with a null phase.
     */
    @Volatile
    var lastProbe: app.vpn2.ProbeTrace? = null

    /**
     * Uses the builder's default timeouts and goes out directly, with no proxy.
     */
    private val directProbeClient = buildProbeClient()
    /**
     * Maps each SOCKS port to its proxied client, so repeated checks on the same port share one
     * client.
     */
    private val socksProbeClients = ConcurrentHashMap<Int, OkHttpClient>()

    private fun buildProbeClient(
        proxy: Proxy? = null,
        connectTimeoutMs: Long = 3000L,
        readTimeoutMs: Long = 3000L,
        callTimeoutMs: Long = 3500L
    ): OkHttpClient {
        // With connection retries disabled, a single failed attempt counts as a failure instead of
        // being silently retried.
        return OkHttpClient.Builder()
            .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
            .callTimeout(callTimeoutMs, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .let { builder ->
                if (proxy != null) {
                    builder.proxy(proxy)
                }
                builder
            }
            .build()
    }

    private fun bytes(vararg values: Int): ByteArray = ByteArray(values.size) { values[it].toByte() }

    /**
     * Does a minimal SOCKS5 handshake and CONNECT of [targetHost]:[targetPort]
     * through the local SOCKS port.
     */
    private fun checkSocksConnect(
        socksPort: Int,
        targetHost: String,
        targetPort: Int
    ): Boolean {
        // Only IPv4 octets in range are kept; anything else is not a valid target
        val addressParts = targetHost.split('.').mapNotNull { part -> part.toIntOrNull()?.takeIf { it in 0..255 } }
        if (addressParts.size != 4) return false

        return try {
            Socket().use { socket ->
                socket.soTimeout = TUNNEL_SOCKS_TCP_TIMEOUT_MS
                socket.connect(
                    InetSocketAddress(SOCKS_HOST, socksPort),
                    TUNNEL_SOCKS_TCP_TIMEOUT_MS
                )
                val input = socket.getInputStream()
                val output = socket.getOutputStream()

                // SOCKS5 greeting: version 5, offering one method, no authentication. The proxy
                // must answer with version 5 and method 0.
                output.write(bytes(0x05, 0x01, 0x00))
                output.flush()
                val methodReply = readExact(input, 2) ?: run { lastSocksErr = "reset"; return false }
                if ((methodReply[0].toInt() and 0xff) != 0x05 ||
                    (methodReply[1].toInt() and 0xff) != 0x00
                ) {
                    lastSocksErr = "other"
                    return false
                }

                // CONNECT request with IPv4 address type, followed by the four octets and the port
                // in big-endian order. For example, 443 becomes 0x01, 0xBB.
                val request = bytes(0x05, 0x01, 0x00, 0x01) +
                    addressParts.map { it.toByte() }.toByteArray() +
                    bytes(
                        (targetPort ushr 8) and 0xff,
                        targetPort and 0xff
                    )
                output.write(request)
                output.flush()
                val header = readExact(input, 4) ?: run { lastSocksErr = "reset"; return false }
                val replyCode = header[1].toInt() and 0xff
                if (replyCode != 0x00) { lastSocksErr = socksReplyClass(replyCode); return false }
                // The bound address in the reply is still on the stream. Its length depends on the
                // address type byte: 4 bytes for IPv4, a length-prefixed domain, or 16 bytes for
                // IPv6, each plus a 2-byte port.
                val bindLength = when (header[3].toInt() and 0xff) {
                    0x01 -> 4 + 2
                    0x03 -> {
                        val domainLength = input.read()
                        if (domainLength < 0) return false
                        domainLength + 2
                    }
                    0x04 -> 16 + 2
                    else -> return false
                }
                // The CONNECT passes only if the whole bound address can be read after a zero
                // reply code.
                readExact(input, bindLength) != null
            }
        } catch (e: Exception) {
            // Any I/O error, including a socket timeout raised by readExact, becomes a failure
            // whose class comes from AppUtils.extractOrigin.
            lastSocksErr = AppUtils.extractOrigin(e)
            false
        }
    }

    private fun checkTunnelSocksTcpConnect(socksPort: Int): Boolean {
        // Returns true as soon as any target connects. After total failure, lastSocksErr holds the
        // last target's error.
        return TUNNEL_SOCKS_TCP_TARGETS.any { checkSocksConnect(socksPort, it.first, it.second) }
    }

    /** Reads exactly [size] bytes, or returns null if the stream ends first. */
    @Throws(IOException::class)
    private fun readExact(stream: InputStream, size: Int): ByteArray? {
        val buffer = ByteArray(size)
        var offset = 0
        while (offset < size) {
            val read = stream.read(buffer, offset, size - offset)
            // A single read can return fewer bytes than asked, so the loop keeps reading. A return
            // of -1 (end of stream) ends the loop with null.
            if (read <= 0) return null
            offset += read
        }
        return buffer
    }

    /**
     * Prefers the runner's live snapshot and also publishes it to VpnStateStore. Without a runner
     * or snapshot, it falls back to the service's counters.
     */
    fun readStats(tunRunner: TunnelRunner?): TrafficCounters {
        val snapshot = tunRunner?.readStats()
        return if (snapshot != null) {
            TrafficCounters(snapshot.rx, snapshot.tx).also {
                VpnStateStore.updateTraffic(it.rxBytes, it.txBytes)
            }
        } else {
            TrafficCounters(
                DrariRelService.rxBytes.value.toLong(),
                DrariRelService.txBytes.value.toLong()
            )
        }
    }

    fun trafficIsGrowing(before: TrafficCounters, after: TrafficCounters): Boolean {
        // Requires both directions to increase strictly; equal counters count as not growing.
        return after.rxBytes > before.rxBytes && after.txBytes > before.txBytes
    }

    /**
     * Uses the monotonic nanosecond clock and converts the elapsed time to whole milliseconds.
     */
    private fun msSince(startNanos: Long): Long = (System.nanoTime() - startNanos) / 1_000_000

    private fun noTrafficTrace(rx: Long, tx: Long) =
        app.vpn2.ProbeTrace(phase = "traffic", outcomeClass = "no_traffic", rx = rx, tx = tx)

    /**
     * Runs a connectivity check for [connectionType] on the IO dispatcher and
     * returns its [app.vpn2.FailureResult].
     */
    suspend fun check(
        connectionType: ConnectionType,
        tunRunner: TunnelRunner? = null,
        socksPort: String? = null
    ): app.vpn2.FailureResult {
        return withContext(Dispatchers.IO) {
            // A port string that does not parse, such as "abc", becomes null, and the check then
            // takes the direct path with no SOCKS phase.
            runProbe(connectionType, socksPort?.toIntOrNull(), tunRunner)
        }
    }

    suspend fun runProbe(
        connectionType: ConnectionType,
        socksPort: Int?,
        tunRunner: TunnelRunner?
    ): app.vpn2.FailureResult {
        // The baseline counters are read before any probe, so the probe's own requests count
        // toward growth in phase 3.
        val before = readStats(tunRunner)

        // Phase 1 — raw SOCKS5 CONNECT through the local SOCKS port.
        if (socksPort != null) {
            val socksStartNs = System.nanoTime()
            // Cleared so that a stale error from an earlier run does not leak into this run's log
            // and trace.
            lastSocksErr = null
            if (!checkTunnelSocksTcpConnect(socksPort)) {
                Log.w(
                    TAG,
                    "Health check: ${connectionType.name} SOCKS TCP probe failed " +
                        "(port=$socksPort) err=$lastSocksErr"
                )
                lastProbe = app.vpn2.ProbeTrace(
                    phase = "socks", target = SOCKS_TARGETS_LABEL,
                    outcomeClass = lastSocksErr ?: "other",
                    durationMs = msSince(socksStartNs)
                )
                return app.vpn2.FailureResult.NoInternet
            }
            Log.i(TAG, "Health check: ${connectionType.name} SOCKS TCP probe passed; verifying HTTP response")
        }

        // Phase 2 — HTTP probe, through the local SOCKS port when given, else direct.
        val client = socksPort?.let { socksProbeClient(it) } ?: directProbeClient
        // Only the direct path uses HEAD; the SOCKS path sends a GET.
        val urls = if (socksPort != null) TUNNEL_HEALTH_CHECK_URLS else ProbeEndpoints.probeUrls

        val probeStartNs = System.nanoTime()
        // Status is overwritten on every URL, so after a full failure it reflects the last URL
        // tried. For example, a DNS failure on the first URL and a 500 on the second gives
        // NoInternet with class "http_status".
        var status = app.vpn2.FailureResult.NoInternet
        var lastUrl: String? = null
        var lastOutcomeClass: String? = null
        var lastStatusCode: Int? = null

        for (url in urls) {
            lastUrl = url
            lastStatusCode = null
            try {
                val request = Request.Builder()
                    .url(url)
                    .let { if (socksPort == null) it.method("HEAD", null) else it.get() }
                    .build()

                client.newCall(request).execute().use { response ->
                    val code = response.code
                    val responseOk = if (socksPort != null) {
                        // Through SOCKS any non-5xx response counts.
                        code in 200..499
                    } else {
                        code in 200..399
                    }
                    lastStatusCode = code
                    // A null class marks success; a rejected code is recorded as "http_status".
                    lastOutcomeClass = if (responseOk) null else "http_status"
                    status = if (responseOk) app.vpn2.FailureResult.Healthy else app.vpn2.FailureResult.NoInternet
                }
            } catch (_: UnknownHostException) {
                // DNS failures are reported separately from other errors, but the loop still moves
                // on to the next URL.
                status = app.vpn2.FailureResult.DnsFailed
                lastOutcomeClass = "dns"
            } catch (e: Exception) {
                lastOutcomeClass = app.vpn.AppUtils.extractOrigin(e)
                status = app.vpn2.FailureResult.NoInternet
            }

            // Stops at the first URL that passes; later URLs are not tried.
            if (status == app.vpn2.FailureResult.Healthy) { break }
        }

        if (status != app.vpn2.FailureResult.Healthy) {
            Log.w(
                TAG,
                "Health check: ${status.label} url=$lastUrl err=$lastOutcomeClass code=$lastStatusCode"
            )
            lastProbe = app.vpn2.ProbeTrace(
                phase = "http_probe", target = lastUrl,
                outcomeClass = lastOutcomeClass ?: "other",
                httpCode = lastStatusCode,
                durationMs = msSince(probeStartNs)
            )
            return status
        }
        lastProbe = app.vpn2.ProbeTrace(
            phase = null, target = lastUrl,
            httpCode = lastStatusCode, durationMs = msSince(probeStartNs)
        )

        // The SOCKS path is healthy once its HTTP probe passed; no counter check.
        if (socksPort != null) {
            Log.i(TAG, "Health check: healthy through ${connectionType.name} SOCKS probe")
            return app.vpn2.FailureResult.Healthy
        }

        // Phase 3 — wait briefly and confirm traffic counters moved
        delay(TRAFFIC_SETTLE_DELAY_MS)
        // Phase 3 decides the result. With before rx=100 and tx=50, an after of rx=100, tx=50
        // matches the first branch. An after of rx=100, tx=80 matches the second. An after of
        // rx=140, tx=50 is healthy, because received growth alone is enough.
        val after = readStats(tunRunner)
        val rxGrew = after.rxBytes > before.rxBytes
        val txGrew = after.txBytes > before.txBytes

        return when {
            !rxGrew && !txGrew -> {
                Log.w(
                    TAG,
                    "Health check: no traffic (rx=${after.rxBytes} tx=${after.txBytes})"
                )
                lastProbe = noTrafficTrace(after.rxBytes, after.txBytes)
                app.vpn2.FailureResult.NoTraffic
            }
            // Sent bytes with nothing received is treated the same as no traffic.
            !rxGrew && after.txBytes > 0 -> {
                Log.w(
                    TAG,
                    "Health check: tx but no rx (tx=${after.txBytes} rxBefore=${before.rxBytes} rxAfter=${after.rxBytes})"
                )
                lastProbe = noTrafficTrace(after.rxBytes, after.txBytes)
                app.vpn2.FailureResult.NoTraffic
            }
            else -> {
                Log.i(
                    TAG,
                    "Health check: healthy (rx=${after.rxBytes} tx=${after.txBytes})"
                )
                app.vpn2.FailureResult.Healthy
            }
        }
    }

    /**
     * Maps a non-zero SOCKS5 reply code to a short failure class used in the trace. Codes not
     * listed fall back to "other".
     */
    private fun socksReplyClass(code: Int): String = when (code) {
        0x03, 0x04, 0x05 -> "refused"   // network/host unreachable, connection refused
        0x06 -> "timeout"               // TTL expired
        else -> "other"
    }
    /**
     * Written by checkSocksConnect on each failure and read by runProbe once phase 1 has failed.
     */
    @Volatile private var lastSocksErr: String? = null

    private fun socksProbeClient(port: Int): OkHttpClient {
        // One client per SOCKS port.
        return socksProbeClients.getOrPut(port) {
            buildProbeClient(
                proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress(SOCKS_HOST, port)),
                connectTimeoutMs = HTTP_CONNECT_TIMEOUT_MS,
                readTimeoutMs = HTTP_READ_TIMEOUT_MS,
                callTimeoutMs = HTTP_CALL_TIMEOUT_MS
            )
        }
    }
}
