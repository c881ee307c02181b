/*
 * Probes a server's proxy transports by running a bundled native client on a free loopback port
 * and timing a request through it as a SOCKS proxy. The Hysteria2 and TUIC probes follow the same
 * order. They check the binary, get a config URI from the three-argument probe, and build a client
 * config. They then write it to a file, start the process and wait for the port, measure latency,
 * and always stop the process and delete the file. Configs come from the repository or from the
 * cache store. The decoder's decision controls what gets cached.
 */
package app.probe

import android.content.Context
import android.util.Log
import app.embedded.CandidateConfig
import app.embedded.ConfigCache
import app.embedded.NodeHostsProvider
import app.embedded.ReadyResult
import app.embedded.VpnConfigRepository
import app.ui3.ProbeResultStore
import app.ui5.ConfigDecoder
import app.vpn.model.ServerInfo
import app.vpn2.Hysteria2Uri
import app.vpn2.TuicConfigBuilder
import app.vpn2.ProbeEndpoints
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit

/**
 * Probes one node's transports by starting the transport's local proxy
 * and measuring a request through it.
 *
 * The result model:
 *
 *  - [ProbeState.Working] — a latency was measured through that transport.
 *  - [ProbeState.Failed] — the proxy could not be started, did not open its
 *    local port in time, or did not carry the request.
 *  - [ProbeState.Untested] — the runtime is not installed on this device,
 *    no usable config was found for this node, or the config could not be
 *    turned into a client config.
 */
class TransportProber(
    val appContext: Context,
    private val configRepo: VpnConfigRepository,
    configCache: ConfigCache,
    nodeHostsProvider: NodeHostsProvider,
) {
    private val nodeHostSource = nodeHostsProvider.flow
    /**
     * Wraps the config cache's get, put and remove together with the host source's known list, so
     * every cache read and write in probe goes through one store.
     */
    private val cacheStore = ProbeResultStore(
        configCache::get,
        configCache::put,
        configCache::remove,
        nodeHostSource::known,
    )

    suspend fun probeHysteria2(server: ServerInfo, transport: String, cacheOnly: Boolean): TransportResult {
        val started = System.currentTimeMillis()
        // A missing binary means this runtime cannot run here at all, so the result is Untested
        // instead of Failed.
        val binary = File(appContext.applicationInfo.nativeLibraryDir, "libhysteria2.so")
        if (!binary.exists()) return TransportResult(transport, ProbeState.Untested, null, started)
        val uri = probe(server, transport, cacheOnly) ?: return TransportResult(transport, ProbeState.Untested, null, started)
        // The chosen port goes into both the client config and the file name, so concurrent probes
        // on different ports write separate files.
        val port = findFreePort()
        val config = try {
            // Parse errors in the URI are reported as Untested because no proxy was attempted.
            Hysteria2Uri.toClientConfig(port, uri)
        } catch (e: Exception) {
            Log.w(TAG, "Probe ${server.id}/$transport: not a hysteria2 URI (${e.message})")
            return TransportResult(transport, ProbeState.Untested, null, started)
        }

        val dir = File(appContext.filesDir, "hysteria2")
        dir.mkdirs()
        val configFile = File(dir, "probe-$port.yaml")
        configFile.writeText(config)

        var process: Process? = null
        try {
            // Merging stderr into stdout leaves a single output stream from the process;
            // SSL_CERT_DIR points the binary at Android's system CA directory.
            process = ProcessBuilder(binary.absolutePath, "client", "--config", configFile.absolutePath)
                .directory(appContext.filesDir)
                .redirectErrorStream(true)
                .apply { environment()["SSL_CERT_DIR"] = "/system/etc/security/cacerts" }
                .start()
            // This early return is inside try, so finally still destroys the process and deletes
            // the config file.
            if (!waitForPort(2500, port)) return TransportResult(transport, ProbeState.Failed, null, started)
            return measureLatency(server.id, port, transport)?.let {
                TransportResult(transport, ProbeState.Working, it, started)
            } ?: TransportResult(transport, ProbeState.Failed, null, started)
        } catch (e: Exception) {
            // Any failure after the config is written counts as Failed.
            return TransportResult(transport, ProbeState.Failed, null, started)
        } finally {
            process?.destroy()
            runCatching { configFile.delete() }
        }
    }

    suspend fun probeTuic(server: ServerInfo, transport: String, cacheOnly: Boolean): TransportResult {
        val started = System.currentTimeMillis()
        val binary = File(appContext.applicationInfo.nativeLibraryDir, "libsingbox.so")
        if (!binary.exists()) return TransportResult(transport, ProbeState.Untested, null, started)
        val uri = probe(server, transport, cacheOnly) ?: return TransportResult(transport, ProbeState.Untested, null, started)
        val port = findFreePort()
        val config = try {
            // The URI is trimmed first, so stray whitespace around the cached or fetched text does
            // not break parsing.
            TuicConfigBuilder.buildTuicConfig(uri.trim(), port, "warn", null, 0)
        } catch (e: Exception) {
            Log.w(TAG, "Probe ${server.id}/$transport: not a tuic URI (${e.message})")
            return TransportResult(transport, ProbeState.Untested, null, started)
        }

        val dir = File(appContext.filesDir, "singbox")
        dir.mkdirs()
        val configFile = File(dir, "probe-$port.json")
        configFile.writeText(config)

        var process: Process? = null
        try {
            // Identical in shape to the Hysteria2 launch; only the binary, its arguments and the
            // JSON config differ.
            process = ProcessBuilder(binary.absolutePath, "run", "-c", configFile.absolutePath)
                .directory(appContext.filesDir)
                .redirectErrorStream(true)
                .apply { environment()["SSL_CERT_DIR"] = "/system/etc/security/cacerts" }
                .start()
            if (!waitForPort(2500, port)) return TransportResult(transport, ProbeState.Failed, null, started)
            return measureLatency(server.id, port, transport)?.let {
                TransportResult(transport, ProbeState.Working, it, started)
            } ?: TransportResult(transport, ProbeState.Failed, null, started)
        } catch (e: Exception) {
            return TransportResult(transport, ProbeState.Failed, null, started)
        } finally {
            process?.destroy()
            runCatching { configFile.delete() }
        }
    }

    /**
     * Probes one transport of a server, fetching its config when none is cached: hysteria and
     * TUIC have probes of their own, the rest run through xray (probeTransport).
     */
    suspend fun probe(server: ServerInfo, transport: String): TransportResult = probeTransport(server, transport, false)

    /**
     * One request through the proxy: the round-trip time in ms when any status from 200 to 499
     * comes back, else null.
     */
    private fun requestOnce(client: OkHttpClient, serverId: String, transport: String, attempt: Int): Int? {
        // The clock starts before the request is built, so the time includes connection setup
        // through the proxy.
        val startMs = System.currentTimeMillis()
        return try {
            val request = Request.Builder().url(ProbeEndpoints.url("https://www.gstatic.com/generate_204")).get().build()
            // use closes the response body on every path; any status from 200 to 499 proves the
            // tunnel carried the request, even a 404.
            client.newCall(request).execute().use { response ->
                if (response.code in 200..499) (System.currentTimeMillis() - startMs).toInt() else null
            }
        } catch (e: Exception) {
            // Attempt numbers are logged one-based, so index 0 shows as 1/3.
            Log.w(TAG, "Probe $serverId/$transport attempt ${attempt + 1}/3 failed: ${e.message}")
            null
        }
    }

    fun waitForPort(timeoutMs: Long, port: Int): Boolean {
        // The deadline is only checked at the top of the loop, so a final connect can run up to
        // 200 ms past it.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            try {
                Socket().use { s -> s.connect(InetSocketAddress("127.0.0.1", port), 200) }
                return true
            } catch (e: Exception) {
                // Not listening yet; retry after a short pause.
            }
            // With a refused connect returning at once, a 2500 ms timeout gives roughly 25 tries
            // spaced 100 ms apart.
            Thread.sleep(100L)
        }
        return false
    }

    /**
     * Port 0 asks the OS for any free port; the socket is closed before the number is returned.
     */
    fun findFreePort(): Int = ServerSocket(0).use { it.localPort }

    fun measureLatency(serverId: String, port: Int, transport: String): Int? {
        val client = OkHttpClient.Builder()
            .proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", port)))
            .callTimeout(3L, TimeUnit.SECONDS)
            .build()
        // Up to three attempts; the first measured latency wins.
        val attempt: (Int) -> Int? = { index -> requestOnce(client, serverId, transport, index) }
        // Each call has a 3 s limit, so three failures cost up to about 9 s; attempts stop at the
        // first non-null latency.
        return (0 until 3).firstNotNullOfOrNull(attempt)
    }

    /**
     * Returns the config text for this server and transport, or null when none is usable; it never
     * throws for a missing config.
     */
    suspend fun probe(server: ServerInfo, transport: String, cacheOnly: Boolean): String? {
        // In cache-only mode the repository is never contacted.
        if (cacheOnly) return cacheStore.lookup(server.id, transport)
        return when (val ready = configRepo.fetchCandidateConfig(CandidateConfig(server.id, server.name, server.country, transport))) {
            is ReadyResult -> {
                // A ready result without text falls back to whatever the cache holds.
                val text = ready.configText ?: return cacheStore.lookup(server.id, transport)
                // Cached node hosts are passed only when the backend did not name the served
                // server, leaving the decoder to attribute the config by host instead.
                val decision = ConfigDecoder.decide(
                    ConfigDecoder.parse(text),
                    transport,
                    if (ready.servedServerId != null) null else nodeHostSource.loadCached(server.id),
                    ready.servedServerId,
                    server.id,
                )
                when (decision) {
                    ConfigDecoder.Decision.Accept -> {
                        cacheStore.put(server.id, transport, text)
                        text
                    }
                    // The backend served another node: drop the cached config for this one.
                    ConfigDecoder.Decision.Mismatch -> {
                        // Removing the entry keeps a later cache-only probe from reusing a config
                        // that belongs to another node.
                        cacheStore.remove(server.id, transport)
                        null
                    }
                    // Cannot be attributed to a node: use it, but do not cache it.
                    ConfigDecoder.Decision.Unattributable -> text
                }.also {
                    // Only the Mismatch branch yields null, so this warning fires only for it.
                    if (it == null) Log.w(TAG, "Probe ${server.id}/$transport: the backend served another node — no data")
                }
            }
            else -> cacheStore.lookup(server.id, transport)
        }
    }

    companion object {
        const val TAG = "TransportProber"
        /**
         * Matches four dot-separated groups of one to three digits; it does not check that each
         * group is 255 or less.
         */
        val ipv4Pattern = Regex("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")
    }
}
