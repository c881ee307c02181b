/*
 * Fetches VPN configurations from the backend under a stored or newly issued guest token, maps the
 * backend's protocol name onto six internal names, turns vless share links into a local xray JSON
 * config and checks each config before returning a ReadyResult or ReasonedFailure. createProfile
 * gives a config a content-derived id and transport metadata; promoteValidatedProfile stores it
 * per network type as a working file plus keys in smartStore.prefs, and loadValidatedProfile
 * rebuilds it only while the recomputed id still matches. markDeadDataPath and clearCachedRoute
 * record failures and remove stored routes through the same keys and paths, which must change
 * together.
 */
package app.embedded

import android.content.Context
import android.util.Log
import app.api.SomonApiClient
import app.belledor.BelleDorServer
import app.billing.EntitlementStore
import app.device.ContextHolder
import app.device.appSetIdOrNull
import app.ui5.VpnUiUtils.parseServerList
import app.vpn.model.ConfigHints
import app.vpn.model.ServerInfo
import app.vpn.model.VpnConfigResponse
import app.vpn2.NetworkType
import app.vpn2.ProtocolConfig
import app.vpn2.VpnProtocol
import com.drarirel.app.data.api.ApiException
import com.drarirel.app.data.api.SessionRevokedException
import kotlinx.coroutines.delay
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor only stores collaborators; nothing is fetched or read until a method runs.
 * smartStore.prefs holds the per-network route records and health verdicts, tokenStore holds the
 * access token and guest id, and belleDorConfigStore.prefs holds the last non-empty server list.
 */
class VpnConfigRepository(
    private val context: Context,
    private val api: SomonApiClient,
    private val tokenStore: AuthPrefs,
    private val serverStore: ServerStore,
    val smartStore: SmartConnectStore,
    val emergencyConfigProvider: EmergencyPlanner,
    val entitlementCache: EntitlementStore,
    private val appSetIdProvider: ContextHolder,
    val belleDorConfigStore: BelledorConfigCache,
) {
    private companion object {
        /**
         * Every one of these names must appear in double quotes somewhere in a cyritia config;
         * validateConfig checks this with a plain substring search, not a JSON parse.
         */
        val sensitiveKeys = listOf("server", "server_public_key", "psk", "credential")
        /**
         * All six keys must be present, matched case-insensitively against the text before '=',
         * for validateConfig to accept an amneziawg config and for resolveProtocol to answer
         * amneziawg rather than wireguard.
         */
        val amneziaObfuscationKeys = setOf("s1", "s2", "h1", "h2", "h3", "h4")
        /**
         * Jitter keys are optional but all-or-none: a config with Jc and Jmin but no Jmax is
         * rejected.
         */
        val amneziaJitterKeys = setOf("jc", "jmin", "jmax")
    }

    /**
     * Runs action with the stored token, or with a guest token when none is stored. On HTTP 401 it
     * drops the stored token, logs in as guest once and runs action again; a failure of that
     * second call propagates unchanged, and any other ApiException is rethrown.
     */
    private suspend fun <T> withAuthRetry(action: suspend (String) -> T): T {
        val token = ensureToken()
        return try {
            action(token)
        } catch (e: SessionRevokedException) {
            throw e
        } catch (e: ApiException) {
            if (e.statusCode != 401) throw e
            Log.i("VpnConfigRepository", "Token rejected (401), re-authenticating as guest")
            tokenStore.clearAccessToken()
            val freshToken = loginAsGuest()
            action(freshToken)
        }
    }

    /**
     * Best-effort report: every Exception from token acquisition or the API call is logged and
     * swallowed, so the caller cannot tell whether the report arrived.
     */
    suspend fun reportConnection(
        server: String,
        protocol: String,
        success: Boolean,
        port: Int? = null,
        region: String? = null,
        payload: JSONObject?,
    ) {
        try {
            withAuthRetry { token ->
                api.connectionReport(
                    accessToken = token,
                    server = server,
                    protocol = protocol,
                    success = success,
                    port = port,
                    region = region,
                    payload = payload,
                )
            }
            Log.i("VpnConfigRepository", "Connection report sent: server=$server protocol=$protocol success=$success")
        } catch (e: Exception) {
            Log.w("VpnConfigRepository", "Failed to send connection report: ${e.message}")
        }
    }

    /**
     * Maps a normalized protocol name to VpnProtocol; any string not listed, "wireguard" included,
     * becomes WireGuard, so an alias that skipped normalizeProtocol, such as "awg", also lands on
     * WireGuard.
     */
    fun parseProtocol(protocol: String): VpnProtocol =
        when (protocol) {
            "cyritia" -> VpnProtocol.Cyritia
            "amneziawg" -> VpnProtocol.AmneziaWG
            "hysteria2" -> VpnProtocol.Hysteria2
            "tuic" -> VpnProtocol.TUIC
            "vless" -> VpnProtocol.VLESS
            else -> VpnProtocol.WireGuard
        }

    /**
     * Throws IllegalArgumentException, through require or throw, when the text cannot serve the
     * given normalized protocol, and returns normally otherwise. Surrounding whitespace is
     * ignored, so whitespace-only text counts as empty.
     */
    fun validateConfig(
        text: String,
        protocol: String,
    ) {
        val trimmed = text.trim()
        require(trimmed.isNotEmpty()) { "VPN config is empty" }
        when (protocol) {
            "hysteria2", "tuic", "vless" -> {
                val scheme =
                    when (protocol) {
                        "hysteria2" -> "hysteria2://"
                        "tuic" -> "tuic://"
                        else -> "vless://"
                    }
                // Anything other than a share link must be a safe xray/sing-box JSON config.
                if (!trimmed.startsWith(scheme, ignoreCase = true)) {
                    // Only text that does not start with the scheme is parsed; the first reason
                    // xrayConfigRejection finds becomes the exception message.
                    val reason = xrayConfigRejection(trimmed)
                    if (reason != null) {
                        throw IllegalArgumentException("Конфиг $protocol отвергнут: $reason")
                    }
                }
            }
            "cyritia" -> {
                // Collects the required names that do not occur quoted anywhere in the text.
                // Example: a config with "server", "server_public_key" and "credential" but no
                // "psk" gives missing = [psk], and the message names psk.
                val missing = sensitiveKeys.filterNot { trimmed.contains("\"$it\"") }
                // The message branch tells the two failures apart: when no key is missing, the
                // only way to fail is text that does not start with '{'.
                require(trimmed.startsWith("{") && missing.isEmpty()) {
                    if (missing.isEmpty()) {
                        "Конфиг cyritia отвергнут: ожидался JSON-объект"
                    } else {
                        "Конфиг cyritia отвергнут: нет полей ${missing.joinToString(", ")}"
                    }
                }
            }
            else -> {
                // Every protocol not handled above, wireguard and amneziawg included, needs both
                // section headers somewhere in the text; their order and contents are not checked
                // here.
                require("[Interface]" in trimmed && "[Peer]" in trimmed) {
                    "VPN config is missing required sections"
                }
                if (protocol == "amneziawg") {
                    // Each line contributes the lowercased text before its first '='; a line
                    // without '=' contributes itself, such as "[peer]", which never equals a key
                    // name. Example: "S1 = 20" gives "s1".
                    val present =
                        trimmed
                            .lineSequence()
                            .map { line -> line.substringBefore('=').trim().lowercase() }
                            .toSet()
                    val missing = amneziaObfuscationKeys.filter { key -> key !in present }
                    require(missing.isEmpty()) {
                        "AmneziaWG config missing required obfuscation keys: ${missing.joinToString(",")}"
                    }
                    // Counts how many of the three jitter keys occur so that zero or all three
                    // pass and one or two fail.
                    val jitterPresent = amneziaJitterKeys.filter { key -> key in present }
                    require(jitterPresent.isEmpty() || jitterPresent.size == amneziaJitterKeys.size) {
                        "AmneziaWG config has incomplete jitter parameters"
                    }
                }
            }
        }
    }

    // Returns why a JSON proxy config is unsafe or unusable, or null when it is acceptable.
    private fun xrayConfigRejection(config: String): String? {
        // Checks run in a fixed order and the first failure wins, so a config with several
        // problems reports only the earliest. Any text that is not a single JSON object stops at
        // this parse step.
        val root =
            try {
                JSONObject(config.trim())
            } catch (e: Exception) {
                return "конфиг не разбирается как JSON"
            }
        // inbounds must exist as an array; entries that are not objects are skipped, and an empty
        // array passes this loop.
        val inbounds = root.optJSONArray("inbounds") ?: return "в конфиге нет inbounds"
        for (index in 0 until inbounds.length()) {
            val inbound = inbounds.optJSONObject(index) ?: continue
            val listen = inbound.optString("listen").ifBlank { "127.0.0.1" }
            if (listen != "127.0.0.1" && listen != "::1") {
                return "inbound слушает $listen — конфиг сделал бы устройство открытым прокси"
            }
            // Whichever of port and listen_port is present is read; optInt gives 0 when the value
            // is absent or not a number, and that 0 must then lie in
            // XrayConfigRules.localPortRange to pass.
            val portKey = if (inbound.has("port")) "port" else "listen_port"
            val port = inbound.optInt(portKey)
            if (port !in XrayConfigRules.localPortRange) {
                return "inbound на неожиданном порту: $port"
            }
        }
        val outbounds = root.optJSONArray("outbounds") ?: return "в конфиге нет outbounds"
        // The proxy is whatever outbound object remains after dropping those whose tag, protocol
        // or type is in the XrayConfigRules service lists; exactly one must remain.
        val proxies =
            (0 until outbounds.length())
                .mapNotNull { outbounds.optJSONObject(it) }
                .filter { it.optString("tag") !in XrayConfigRules.serviceTags }
                .filter { it.optString("protocol") !in XrayConfigRules.serviceProtocols }
                .filter { it.optString("type") !in XrayConfigRules.serviceProtocols }
        if (proxies.isEmpty()) return "в конфиге нет прокси-outbound"
        if (proxies.size > 1) return "в конфиге больше одного прокси-outbound"
        val proxy = proxies.first()
        // protocol is read first and type second, so a config that sets only type is still
        // recognized.
        val proxyProtocol = proxy.optString("protocol").ifBlank { proxy.optString("type") }
        if (proxyProtocol !in XrayConfigRules.proxyProtocols) {
            return "неизвестный протокол outbound: $proxyProtocol"
        }
        // A proxy without streamSettings, or without network inside it, is checked as the empty
        // string against XrayConfigRules.networks.
        val network = proxy.optJSONObject("streamSettings")?.optString("network") ?: ""
        if (network !in XrayConfigRules.networks) {
            return "неизвестный транспорт: $network"
        }
        // Compared by reference: the proxy found above must itself be outbounds[0]. Example:
        // outbounds [direct, proxy] is rejected, and the message names the first entry's tag, or
        // its protocol when the tag is blank.
        val first = outbounds.optJSONObject(0)
        if (first != null && first !== proxy) {
            val firstTag = first.optString("tag")
            return "первым outbound идёт «${firstTag.ifBlank { first.optString("protocol") }}», а не прокси — неучтённый трафик пойдёт мимо туннеля"
        }
        val proxyTag = proxy.optString("tag")
        // route.final is compared only when both it and the proxy tag are non-blank, so a config
        // without tags passes this step.
        val route = root.optJSONObject("route")
        val finalTag = route?.optString("final") ?: ""
        if (finalTag.isNotBlank() && proxyTag.isNotBlank() && finalTag != proxyTag) {
            return "route.final ведёт в «$finalTag», а не в прокси — весь трафик пойдёт мимо туннеля"
        }
        // Rules come from routing.rules when present, otherwise from route.rules; with neither,
        // the config is accepted at this point.
        val rules =
            root.optJSONObject("routing")?.optJSONArray("rules")
                ?: route?.optJSONArray("rules")
                ?: return null
        // A rule is rejected only when all three hold: it names a target, the target is not the
        // proxy tag, and it has none of XrayConfigRules.ruleConditionKeys. Rules aimed at the
        // proxy, rules with conditions and rules without a target pass. Example:
        // {"outboundTag":"direct"} with no condition key is rejected.
        for (index in 0 until rules.length()) {
            val rule = rules.optJSONObject(index) ?: continue
            val target = rule.optString("outboundTag").ifBlank { rule.optString("outbound") }
            if (target.isNotBlank() && target != proxyTag &&
                XrayConfigRules.ruleConditionKeys.none { rule.has(it) }
            ) {
                return "правило маршрутизации без условий уводит весь трафик в «$target»"
            }
        }
        return null
    }

    /**
     * Maps a fetch failure to a FailureReason. HTTP 402 falls in 401..403 and becomes Auth here;
     * fetchConfigWithRetry handles 402 on its own before calling this. Errors that are neither
     * ApiException nor IOException, such as validateConfig's IllegalArgumentException, become
     * Unknown.
     */
    private fun classifyError(e: Exception): FailureReason =
        if (e is ApiException) {
            when (e.statusCode) {
                in 401..403 -> FailureReason.Auth
                404 -> FailureReason.ServerNotFound
                503, 409 -> FailureReason.ConfigUnavailable
                else -> FailureReason.Unknown
            }
        } else if (e is IOException) {
            FailureReason.Network
        } else {
            FailureReason.Unknown
        }

    /**
     * Returns the trimmed text after the first '=' of the first line whose key matches
     * case-insensitively, or null when no line matches or the value is empty. Example: "Endpoint =
     * host:51820" with key "endpoint" gives "host:51820". Sections are ignored, so a key from any
     * section can match.
     */
    fun readIniValue(
        config: String,
        key: String,
    ): String? {
        val line =
            config
                .lineSequence()
                .firstOrNull { it.substringBefore('=').trim().equals(key, ignoreCase = true) }
                ?: return null
        return line.substringAfter('=', "").trim().takeIf { it.isNotEmpty() }
    }

    /**
     * Maps backend aliases onto the six names the rest of the class uses, ignoring case and
     * surrounding whitespace. An unknown name throws IllegalStateException through error, so
     * backend data can fail here before any config is parsed. Example: " XRAY_REALITY " becomes
     * "vless".
     */
    fun normalizeProtocol(raw: String): String =
        when (raw.trim().lowercase()) {
            "awg", "amneziawg" -> "amneziawg"
            "wg", "wireguard" -> "wireguard"
            "hysteria2", "hy2", "xray_hysteria2" -> "hysteria2"
            "tuic", "xray_tuic" -> "tuic"
            "cyritia" -> "cyritia"
            "vless", "vless-reality", "vless_reality", "vless-xhttp", "vless_xhttp",
            "xray", "xray_xhttp", "xray_reality", "xray_reality_tcp",
            "xray_reality_grpc", "xhttp",
            -> "vless"
            else -> error("Unsupported VPN protocol from backend: $raw")
        }

    /**
     * Only vless share links are converted: other protocols get rawConfig back untouched, and
     * vless text that is not a link comes back trimmed for validateConfig to judge. The link is
     * cut by hand: the fragment after '#' is dropped, the part after '?' is parsed as a query, and
     * the rest must have the form id@host:port.
     */
    fun buildXrayConfig(
        rawConfig: String,
        protocol: String,
        hints: ConfigHints,
    ): String {
        if (protocol != "vless") return rawConfig
        val rawValue = rawConfig.trim()
        if (!rawValue.startsWith("vless://", ignoreCase = true)) return rawValue

        val withoutFragment = rawValue.removePrefix("vless://").substringBefore('#')
        val authority = withoutFragment.substringBefore('?')
        val params = withoutFragment.substringAfter('?', missingDelimiterValue = "")
        val at = authority.indexOf('@')
        require(at > 0 && at < authority.length - 1) { "VLESS URL missing user@host" }
        val id = authority.substring(0, at)
        val endpoint = authority.substring(at + 1)
        val colon = endpoint.lastIndexOf(':')
        require(colon > 0) { "VLESS URL missing :port" }
        val address = endpoint.substring(0, colon)
        val portValue = endpoint.substring(colon + 1).toIntOrNull() ?: error("VLESS URL has invalid port")
        val query = parseQuery(params)
        val type = (query["type"] ?: "tcp").lowercase()
        // Precedence is link, then hints, then a fallback: sni falls back to the server address,
        // fingerprint to "chrome", shortId to the empty string.
        val sni = query["sni"] ?: hints.realitySni ?: address
        val fingerprint = query["fp"] ?: "chrome"
        val shortId = query["sid"] ?: hints.realitySid.orEmpty()
        val user =
            JSONObject()
                .put("id", id)
                .put("encryption", "none")
        // The link's type picks the transport: xhttp or splithttp give TLS over xhttp, gun or grpc
        // give REALITY over gRPC, and any other value, the default tcp included, gives REALITY
        // over TCP. Both REALITY branches throw when neither pbk nor hints.realityPbk gives a
        // public key. Only the TCP branch sets flow, through also on the same user object that is
        // placed in vnext below.
        val streamSettings =
            when (type) {
                "xhttp", "splithttp" ->
                    JSONObject()
                        .put("network", "xhttp")
                        .put("security", "tls")
                        .put(
                            "tlsSettings",
                            JSONObject()
                                .put("serverName", sni)
                                .put("fingerprint", fingerprint)
                                .put("allowInsecure", false)
                                .put("alpn", JSONArray().put(query["alpn"] ?: "h2")),
                        ).put(
                            "xhttpSettings",
                            JSONObject()
                                .put("host", query["host"] ?: sni)
                                .put("path", query["path"] ?: "/")
                                .put("mode", query["mode"] ?: "stream-up")
                                .put("xmux", JSONObject().put("maxConcurrency", "256")),
                        )
                "gun", "grpc" ->
                    JSONObject()
                        .put("network", "grpc")
                        .put("security", "reality")
                        .put(
                            "realitySettings",
                            JSONObject()
                                .put("serverName", sni)
                                .put("fingerprint", fingerprint)
                                .put("publicKey", query["pbk"] ?: hints.realityPbk ?: error("VLESS gRPC URL missing pbk and hints.reality_pbk"))
                                .put("shortId", query["sid"] ?: hints.realitySid.orEmpty()),
                        ).put(
                            "grpcSettings",
                            JSONObject()
                                .put("serviceName", query["serviceName"] ?: query["servicename"].orEmpty())
                                .put("multiMode", false),
                        )
                else ->
                    JSONObject()
                        .put("network", "tcp")
                        .put("security", "reality")
                        .put(
                            "realitySettings",
                            JSONObject()
                                .put("serverName", sni)
                                .put("fingerprint", fingerprint)
                                .put("publicKey", query["pbk"] ?: hints.realityPbk ?: error("VLESS URL missing pbk and hints.reality_pbk"))
                                .put("shortId", shortId),
                        ).also { user.put("flow", query["flow"] ?: hints.realityFlow ?: "xtls-rprx-vision") }
            }
        // The output has a single loopback SOCKS inbound with UDP enabled and a single vless
        // outbound, serialized with two-space indentation.
        val xray =
            JSONObject()
                .put("log", JSONObject().put("loglevel", "warning"))
                .put(
                    "inbounds",
                    JSONArray().put(
                        JSONObject()
                            .put("listen", "127.0.0.1")
                            .put("port", 10808)
                            .put("protocol", "socks")
                            .put("settings", JSONObject().put("udp", true)),
                    ),
                ).put(
                    "outbounds",
                    JSONArray().put(
                        JSONObject()
                            .put("protocol", "vless")
                            .put(
                                "settings",
                                JSONObject()
                                    .put(
                                        "vnext",
                                        JSONArray().put(
                                            JSONObject()
                                                .put("address", address)
                                                .put("port", portValue)
                                                .put("users", JSONArray().put(user)),
                                        ),
                                    ),
                            ).put("streamSettings", streamSettings),
                    ),
                )
        return xray.toString(2)
    }

    /**
     * Splits on '&' and keeps pairs whose '=' is at index 1 or later, dropping pairs without '='
     * or with an empty key. Only values are URL-decoded, so '+' in a value becomes a space, and a
     * repeated key keeps its last value. Example: "type=grpc&serviceName=a%2Fb&x" gives
     * {type=grpc, serviceName=a/b}.
     */
    private fun parseQuery(raw: String): Map<String, String> =
        raw
            .split('&')
            .mapNotNull { pair ->
                val separator = pair.indexOf('=')
                if (separator <= 0) return@mapNotNull null
                val key = pair.substring(0, separator)
                val value = pair.substring(separator + 1)
                key to URLDecoder.decode(value, Charsets.UTF_8.name())
            }.toMap()

    /**
     * The id depends only on the protocol value and the trimmed config text, so the same config
     * always gives the same id; loadValidatedProfile relies on this to match a stored file against
     * its stored id. Transport metadata is read from the text, and malformed VLESS JSON makes this
     * method throw.
     */
    fun createProfile(
        config: ProtocolConfig,
        source: ConfigSource,
    ): ConnectProfile {
        val digest = MessageDigest.getInstance("SHA-256")
        val configText = config.configText
        val normalized = configText.trim()
        val protocol = config.protocol
        // Stable id derived from protocol and config content.
        val profileId =
            digest
                .digest("$protocol:$normalized".toByteArray(Charsets.UTF_8))
                .take(8)
                .joinToString("") { "%02x".format(it) }
        // The id above keeps 8 of the 32 SHA-256 bytes as 16 lowercase hex characters; any change
        // to the trimmed text or the protocol changes it.
        val serverId = config.serverId
        val transport =
            if (protocol == VpnProtocol.VLESS) {
                // For VLESS the text must parse as JSON with an outbounds array holding an object
                // whose protocol is vless, and that outbound needs settings.vnext[0]; otherwise a
                // getter or first throws. A vnext port of 0 or less is stored as null.
                val outbounds = JSONObject(configText).getJSONArray("outbounds")
                val proxy =
                    (0 until outbounds.length())
                        .map { outbounds.getJSONObject(it) }
                        .first { it.optString("protocol") == "vless" }
                val vnext = proxy.getJSONObject("settings").getJSONArray("vnext").getJSONObject(0)
                // A missing streamSettings counts as tcp, and names are compared
                // case-insensitively. Example: network "gun" gives GRPC_REALITY, "splithttp" gives
                // XHTTP_TLS.
                val network = proxy.optJSONObject("streamSettings")?.optString("network") ?: "tcp"
                val isXhttp = network.equals("xhttp", ignoreCase = true) || network.equals("splithttp", ignoreCase = true)
                val isGrpc = network.equals("grpc", ignoreCase = true) || network.equals("gun", ignoreCase = true)
                val mode =
                    when {
                        isXhttp -> "XHTTP_TLS"
                        isGrpc -> "GRPC_REALITY"
                        else -> "TCP_REALITY"
                    }
                val port = vnext.optInt("port")
                ProfileMetadata(mode, port.takeIf { it > 0 }, null, serverId)
            } else if (protocol != VpnProtocol.Hysteria2 && protocol != VpnProtocol.TUIC) {
                // For INI configs the port is the text after the last ':' of Endpoint and the mtu
                // is the MTU value; unparsable values become null. Example: "host:51820" gives
                // 51820. peer is not the key itself but the first 6 SHA-256 bytes of it as 12 hex
                // characters.
                val endpoint = readIniValue(configText, "Endpoint")
                val publicKey = readIniValue(configText, "PublicKey")
                val port = endpoint?.let { it.substringAfterLast(':', it).toIntOrNull() }
                val mtu = readIniValue(configText, "MTU")?.toIntOrNull()
                val peer =
                    publicKey?.let { key ->
                        MessageDigest
                            .getInstance("SHA-256")
                            .digest(key.toByteArray(Charsets.UTF_8))
                            .take(6)
                            .joinToString("") { "%02x".format(it) }
                    }
                ProfileMetadata("UDP", port, mtu, peer)
            } else {
                val port =
                    configText
                        .trim()
                        .substringAfter('@', "")
                        .substringAfterLast(':', "")
                        .substringBefore('?')
                        .substringBefore('/')
                        .toIntOrNull()
                val mode = if (protocol == VpnProtocol.TUIC) "TUIC_UDP" else "HYSTERIA2_UDP"
                ProfileMetadata(mode, port, null, serverId)
            }
        return ConnectProfile(config, source, profileId, transport.transport, transport.port, transport.mtu, transport.peer)
    }

    /**
     * The when has no else branch, so a new VpnProtocol case needs a branch here. For the six
     * protocols parseProtocol knows, the names are its inverse.
     */
    fun protocolName(protocol: VpnProtocol): String =
        when (protocol) {
            VpnProtocol.WireGuard -> "wireguard"
            VpnProtocol.AmneziaWG -> "amneziawg"
            VpnProtocol.Hysteria2 -> "hysteria2"
            VpnProtocol.TUIC -> "tuic"
            VpnProtocol.VLESS -> "vless"
            VpnProtocol.Cyritia -> "cyritia"
            VpnProtocol.BelleDor -> "belledor"
        }

    fun configFile(
        server: String,
        slot: String,
    ): File {
        // Only vless and amneziawg get their own directory; every other protocol name shares the
        // wireguard one. Example: ("amneziawg", "primary") gives
        // filesDir/configs/amneziawg/primary.conf.
        val protocolDir =
            when (server) {
                "vless" -> "vless"
                "amneziawg" -> "amneziawg"
                else -> "wireguard"
            }
        return File(context.filesDir, "configs/$protocolDir/$slot.conf")
    }

    // Per-network working config file for a protocol
    fun workingConfigFile(
        server: String,
        nt: NetworkType,
    ): File {
        // The directory is the lowercased NetworkType name, so each network type keeps its own
        // copy per protocol. Example: CELLULAR with "vless" gives
        // filesDir/configs/working/cellular/vless.conf; an unrecognized protocol name maps to
        // wireguard.conf.
        val type = nt.name.lowercase()
        val proto =
            when (server) {
                "cyritia" -> "cyritia"
                "amneziawg" -> "amneziawg"
                "hysteria2" -> "hysteria2"
                "tuic" -> "tuic"
                "vless" -> "vless"
                else -> "wireguard"
            }
        return File(context.filesDir, "configs/working/$type/$proto.conf")
    }

    /**
     * Writes the trimmed content plus one newline to a sibling .tmp file and renames it onto the
     * target; when the rename fails it copies the temp file over the target and deletes it.
     * Trimming leaves createProfile's id unchanged, because that id is computed from trimmed text
     * as well.
     */
    fun writeFileAtomically(
        target: File,
        content: String,
    ) {
        // Creates the directory first so the temp file can be written beside the target;
        // context.filesDir is used only for a target without a parent.
        target.parentFile?.mkdirs()
        val parent =
            target.parentFile ?: context.filesDir
        val temp = File(parent, "${target.name}.tmp")
        temp.writeText(content.trim() + "\n", Charsets.UTF_8)
        if (!temp.renameTo(target)) {
            temp.copyTo(target, overwrite = true)
            temp.delete()
        }
    }

    /**
     * Builds a config for an embedded emergency candidate without any network call. Returns null
     * when no active entitlement is cached, when the kind is not xray_reality, amneziawg or
     * xray_xhttp, or when the server lacks the section that kind needs. The result is tagged
     * EmbeddedEmergency, which promoteValidatedProfile never stores and loadValidatedProfile
     * discards.
     */
    fun buildEmergencyProfile(candidate: EmergencyCandidate): ReadyResult? {
        if (!entitlementCache.hasActiveEntitlement()) {
            Log.i("VpnConfigRepository", "Embedded emergency build suppressed: no active entitlement")
            return null
        }
        val kind = candidate.protocol
        val server = candidate.server
        val config: ProtocolConfig? =
            when (kind) {
                "xray_reality" ->
                    server.reality?.let { reality ->
                        val json = JSONObject()
                        json.put("log", JSONObject().put("loglevel", "warning"))
                        json.put(
                            "inbounds",
                            JSONArray().put(
                                JSONObject()
                                    .put("listen", "127.0.0.1")
                                    .put("port", 10808)
                                    .put("protocol", "socks")
                                    .put("settings", JSONObject().put("udp", true)),
                            ),
                        )
                        val host = server.endpoint
                        val port = reality.port
                        json.put(
                            "outbounds",
                            JSONArray().put(
                                JSONObject()
                                    .put("protocol", "vless")
                                    .put(
                                        "settings",
                                        JSONObject().put(
                                            "vnext",
                                            JSONArray().put(
                                                JSONObject()
                                                    .put("address", host)
                                                    .put("port", port)
                                                    .put(
                                                        "users",
                                                        JSONArray().put(
                                                            JSONObject()
                                                                .put("id", reality.uuid)
                                                                .put("encryption", "none")
                                                                .put("flow", reality.flow),
                                                        ),
                                                    ),
                                            ),
                                        ),
                                    ).put(
                                        "streamSettings",
                                        JSONObject()
                                            .put("network", "tcp")
                                            .put("security", "reality")
                                            .put(
                                                "realitySettings",
                                                JSONObject()
                                                    .put("serverName", reality.sni)
                                                    .put("fingerprint", reality.fingerprint)
                                                    .put("publicKey", reality.publicKey)
                                                    .put("shortId", reality.shortId),
                                            ),
                                    ),
                            ),
                        )
                        Log.i("EmergencyConfig", "[EMERGENCY] Built Reality config for ${server.id} ($host:$port)")
                        ProtocolConfig(server.id, server.name, json.toString(2), VpnProtocol.VLESS, mapOf("emergency" to "true"))
                    }
                "amneziawg" -> {
                    val amnezia = server.amneziaWg
                    val peers = amnezia?.peerPool
                    if (amnezia == null || peers.isNullOrEmpty()) {
                        null
                    } else {
                        // An explicit peerIndex wins; otherwise the device bucket modulo the pool
                        // size picks the peer. Example: bucket 17 with 5 peers gives index 2.
                        val index = candidate.peerIndex ?: (emergencyConfigProvider.deviceBucket() % peers.size)
                        val peer = peers[index]
                        val obfuscation = amnezia.obfuscation
                        val host = server.endpoint
                        val port = amnezia.port
                        val text =
                            buildString {
                                append("[Interface]\n")
                                append("PrivateKey = ${peer.privateKey}").append('\n')
                                append("Address = ${peer.address}").append('\n')
                                append("DNS = ${amnezia.dns.joinToString(", ")}").append('\n')
                                append("MTU = ${amnezia.mtu}").append('\n')
                                if (obfuscation.junkCount > 0) {
                                    append("Jc = ${obfuscation.junkCount}").append('\n')
                                    append("Jmin = ${obfuscation.junkMin}").append('\n')
                                    append("Jmax = ${obfuscation.junkMax}").append('\n')
                                }
                                append("S1 = ${obfuscation.padding1}").append('\n')
                                append("S2 = ${obfuscation.padding2}").append('\n')
                                append("S3 = ${obfuscation.padding3}").append('\n')
                                append("S4 = ${obfuscation.padding4}").append('\n')
                                append("H1 = ${obfuscation.h1}").append('\n')
                                append("H2 = ${obfuscation.h2}").append('\n')
                                append("H3 = ${obfuscation.h3}").append('\n')
                                append("H4 = ${obfuscation.h4}").append("\n\n[Peer]\n")
                                append("PublicKey = ${amnezia.serverPublicKey}").append('\n')
                                append("Endpoint = $host:$port").append('\n')
                                append("AllowedIPs = ${amnezia.allowedIps}").append('\n')
                                append("PersistentKeepalive = ${amnezia.persistentKeepalive}").append('\n')
                            }
                        Log.i(
                            "EmergencyConfig",
                            "[EMERGENCY] Built AmneziaWG config for ${server.id} peer_index=${peer.index} ($host:$port)",
                        )
                        // mtu_options travels as a comma-joined string in extra and is turned back
                        // into integers below.
                        ProtocolConfig(
                            server.id,
                            server.name,
                            text,
                            VpnProtocol.AmneziaWG,
                            mapOf(
                                "emergency" to "true",
                                "mtu_options" to amnezia.mtuOptions.joinToString(","),
                            ),
                        )
                    }
                }
                "xray_xhttp" ->
                    server.xhttp?.let { xhttp ->
                        val json = JSONObject()
                        json.put("log", JSONObject().put("loglevel", "warning"))
                        json.put(
                            "inbounds",
                            JSONArray().put(
                                JSONObject()
                                    .put("listen", "127.0.0.1")
                                    .put("port", 10808)
                                    .put("protocol", "socks")
                                    .put("settings", JSONObject().put("udp", true)),
                            ),
                        )
                        val host = server.endpoint
                        val port = xhttp.port
                        json.put(
                            "outbounds",
                            JSONArray().put(
                                JSONObject()
                                    .put("protocol", "vless")
                                    .put(
                                        "settings",
                                        JSONObject().put(
                                            "vnext",
                                            JSONArray().put(
                                                JSONObject()
                                                    .put("address", host)
                                                    .put("port", port)
                                                    .put(
                                                        "users",
                                                        JSONArray().put(
                                                            JSONObject()
                                                                .put("id", xhttp.uuid)
                                                                .put("encryption", "none"),
                                                        ),
                                                    ),
                                            ),
                                        ),
                                    ).put(
                                        "streamSettings",
                                        JSONObject()
                                            .put("network", "xhttp")
                                            .put("security", "tls")
                                            .put(
                                                "tlsSettings",
                                                JSONObject()
                                                    .put("serverName", xhttp.sni)
                                                    .put("fingerprint", xhttp.fingerprint)
                                                    .put("alpn", JSONArray().put(xhttp.alpn)),
                                            ).put(
                                                "xhttpSettings",
                                                JSONObject()
                                                    .put("host", xhttp.host)
                                                    .put("path", xhttp.path)
                                                    .put("mode", xhttp.mode)
                                                    .put("xmux", JSONObject().put("maxConcurrency", "256")),
                                            ),
                                    ),
                            ),
                        )
                        Log.i(
                            "EmergencyConfig",
                            "[EMERGENCY] Built XHTTP config for ${server.id} ($host:$port host=${xhttp.host} path=${xhttp.path})",
                        )
                        ProtocolConfig(server.id, server.name, json.toString(2), VpnProtocol.VLESS, mapOf("emergency" to "true"))
                    }
                else -> null
            }
        if (config == null) return null
        // Only AmneziaWG and VLESS come out of the branches above; else maps anything else to
        // wireguard.
        val protocol =
            when (config.protocol) {
                VpnProtocol.AmneziaWG -> "amneziawg"
                VpnProtocol.VLESS -> "vless"
                else -> "wireguard"
            }
        Log.i("VpnConfigRepository", "[EMERGENCY] Embedded candidate prepared: ${server.id}/$kind")
        // Non-numeric entries are dropped. Example: "1280, 1420,x" gives [1280, 1420]; a config
        // without mtu_options gets an empty list.
        val mtuOptions =
            config.extra["mtu_options"]
                ?.split(",")
                ?.mapNotNull { it.trim().toIntOrNull() }
                ?: emptyList()
        return ReadyResult(
            ConfigSource.EmbeddedEmergency,
            protocol,
            server.id,
            server.name,
            ConfigHints(0, mtuOptions),
            config.configText,
        )
    }

    /**
     * Offers the single-file tunnel config at filesDir/wg/somon.conf once. Returns null when the
     * file is missing or empty or when legacy_profile_handled is set; promoteValidatedProfile also
     * sets that flag for any network type other than OTHER, so an earlier promotion suppresses
     * this.
     */
    internal fun loadLegacyProfile(): ConnectProfile? {
        val legacy = tunnelConfigFile("amneziawg")
        if (!legacy.isFile || legacy.length() == 0L) return null
        val prefs = smartStore.prefs
        if (prefs.getBoolean("legacy_profile_handled", false)) return null
        // The legacy profile is claimed once, whether or not it turns out to be valid.
        prefs.edit().putBoolean("legacy_profile_handled", true).apply()
        return try {
            val rawConfig = legacy.readText(Charsets.UTF_8)
            val protocol = resolveProtocol("amneziawg")
            validateConfig(rawConfig, protocol)
            createProfile(
                ProtocolConfig("legacy-active", "Saved AmneziaWG", rawConfig, parseProtocol(protocol), emptyMap()),
                ConfigSource.LocalFallback,
            ).also { Log.i("VpnConfigRepository", "Claimed legacy active profile for one validated migration id=${it.profileId}") }
        } catch (e: Exception) {
            Log.w("VpnConfigRepository", "Ignoring invalid legacy active profile: ${e.message}")
            null
        }
    }

    /**
     * Path of the active tunnel config per protocol; amneziawg, wireguard, null and any other name
     * share wg/somon.conf. promoteValidatedProfile writes here, and resolveProtocol and
     * loadLegacyProfile read from here.
     */
    private fun tunnelConfigFile(preferredProtocol: String?): File =
        File(
            context.filesDir,
            when (preferredProtocol) {
                "vless" -> "xray/user-config.json"
                "hysteria2" -> "hysteria2/active.uri"
                "tuic" -> "tuic/active.uri"
                "cyritia" -> "cyritia/config.json"
                else -> "wg/somon.conf"
            },
        )

    fun discardStaleRoute(
        networkType: NetworkType,
        profile: ConnectProfile,
    ) {
        // Passes the profile's own id, so the stored route is cleared only while the record still
        // belongs to this profile.
        val protocol = protocolName(profile.config.protocol)
        clearCachedRoute(networkType, profile.profileId, protocol)
        Log.w("VpnConfigRepository", "Removed stale ${networkType.name} cached route outside preferred ingress")
    }

    /**
     * Removes a stored route only when the stored profile id equals profileId; a null profileId
     * matches a missing record or one without an id. Example: stored id "ab12" with profileId
     * "cd34" leaves everything in place, so a newer route survives a late call. The working file
     * is deleted first, and the preference keys go only after a second lookup still matches.
     */
    internal fun clearCachedRoute(
        networkType: NetworkType,
        profileId: String?,
        protocol: String,
    ) {
        val checked = smartStore.loadStoredConnection(networkType)
        if (checked?.profileId != profileId) return
        workingConfigFile(protocol, networkType).delete()
        val loaded = smartStore.loadStoredConnection(networkType)
        if (profileId == null || loaded?.profileId == profileId) {
            // These eleven keys are exactly those promoteValidatedProfile writes; health and
            // failure keys are kept, so a verdict outlives the cleared route.
            val prefix = SmartConnectStore.lastKeyPrefix(networkType)
            smartStore.prefs
                .edit()
                .remove("${prefix}server_id").remove("${prefix}protocol").remove("${prefix}server_name")
                .remove("${prefix}connect_time").remove("${prefix}timestamp").remove("${prefix}profile_id")
                .remove("${prefix}transport").remove("${prefix}port").remove("${prefix}mtu")
                .remove("${prefix}peer").remove("${prefix}source")
                .apply()
        }
    }

    /**
     * Returns null on every failure except a revoked session, which is rethrown. A non-401
     * ApiException returns null at once; a 401 clears the token and retries once with a guest
     * login, and a failed retry lands in the outer catch, is logged and also gives null.
     */
    suspend fun discoverServerHosts(server: String): Map<String, String>? {
        return try {
            val token = ensureToken()
            try {
                api.fetchVpnBundleHosts(server, token)
            } catch (e: SessionRevokedException) {
                throw e
            } catch (e: ApiException) {
                if (e.statusCode != 401) return null
                tokenStore.clearAccessToken()
                api.fetchVpnBundleHosts(server, loginAsGuest())
            }
        } catch (e: SessionRevokedException) {
            throw e
        } catch (e: Exception) {
            Log.w("VpnConfigRepository", "discoverServerHosts($server) failed: ${e.message}")
            null
        }
    }

    /**
     * Same flow as discoverServerHosts, with an empty list standing for every failure other than a
     * revoked session.
     */
    suspend fun discoverServerProtocols(server: String): List<String> {
        return try {
            val token = ensureToken()
            try {
                api.fetchVpnBundle(server, token)
            } catch (e: SessionRevokedException) {
                throw e
            } catch (e: ApiException) {
                if (e.statusCode != 401) return emptyList()
                tokenStore.clearAccessToken()
                api.fetchVpnBundle(server, loginAsGuest())
            }
        } catch (e: SessionRevokedException) {
            throw e
        } catch (e: Exception) {
            Log.w("VpnConfigRepository", "discoverServerProtocols($server) failed: ${e.message}")
            emptyList()
        }
    }

    /**
     * Returns the stored token without checking it; an expired one shows up later as a 401, which
     * the callers in this class answer by clearing it and logging in again.
     */
    private suspend fun ensureToken(): String {
        tokenStore.getAccessToken()?.let {
            return it
        }
        return loginAsGuest()
    }

    /**
     * When serverId is null the stored selection is used, but a requested protocol must equal the
     * stored server's protocol after normalization; a stored server missing from loadServers fails
     * that test too, and the id goes out as null. Example: stored "awg" and requested "amneziawg"
     * both normalize to amneziawg, so the stored id is kept. Network, normalization, conversion
     * and validation errors propagate.
     */
    internal suspend fun fetchConfig(
        serverId: String?,
        protocol: String?,
    ): ReadyResult {
        var id = serverId
        if (id == null) {
            val storedId = serverStore.getSelectedServerId()
            id =
                if (storedId == null) {
                    null
                } else {
                    var selected: String? = storedId
                    // Drop the stored server when it does not serve the requested protocol.
                    if (protocol != null) {
                        val requestedProtocol = normalizeProtocol(protocol)
                        val stored = serverStore.loadServers().firstOrNull { srv -> srv.id == storedId }
                        val storedProtocol = stored?.protocol?.let { normalizeProtocol(it) }
                        if (storedProtocol != requestedProtocol) {
                            selected = null
                        }
                    }
                    selected
                }
        }
        // The backend may answer with another protocol than requested, so the reply's own protocol
        // name drives conversion, validation and the result; the server name in the result is left
        // null.
        val configPayload = fetchConfigPayload(id, protocol)
        val actualProtocol = normalizeProtocol(configPayload.protocol)

        val xrayConfig = buildXrayConfig(configPayload.config, actualProtocol, configPayload.configHints)
        validateConfig(xrayConfig, actualProtocol)
        Log.i(
            "VpnConfigRepository",
            "Config fetched from backend (${xrayConfig.length} bytes, protocol=$actualProtocol, server=$id)",
        )
        return ReadyResult(
            ConfigSource.Network,
            actualProtocol,
            id,
            null,
            configPayload.configHints,
            xrayConfig,
        )
    }

    /**
     * Requests the config with one guest re-login on HTTP 401, the same pattern as withAuthRetry;
     * other errors and a failed retry propagate.
     */
    private suspend fun fetchConfigPayload(
        serverId: String?,
        protocol: String?,
    ): VpnConfigResponse {
        val token = ensureToken()
        return try {
            api.requestVpnConfig(token, serverId, protocol)
        } catch (e: SessionRevokedException) {
            throw e
        } catch (e: ApiException) {
            if (e.statusCode != 401) throw e
            Log.i("VpnConfigRepository", "Token rejected (401), re-authenticating as guest")
            tokenStore.clearAccessToken()
            api.requestVpnConfig(loginAsGuest(), serverId, protocol)
        }
    }

    /**
     * Every Exception from the fetch, conversion or validation becomes a ReasonedFailure with
     * classifyError's reason and the message, or the class name when there is none. A success also
     * carries the backend's servedServerId.
     */
    internal suspend fun fetchCandidateConfig(candidate: CandidateConfig): Any {
        return try {
            val resolved = fetchConfigPayload(candidate.serverId, candidate.protocol)
            val actualProtocol = normalizeProtocol(resolved.protocol)
            val rawConfig = buildXrayConfig(resolved.config, actualProtocol, resolved.configHints)
            validateConfig(rawConfig, actualProtocol)
            Log.i(
                "VpnConfigRepository",
                "Config fetched for candidate ${candidate.serverId}/${candidate.protocol} (${rawConfig.length} bytes)",
            )
            ReadyResult(
                ConfigSource.Network,
                actualProtocol,
                candidate.serverId,
                candidate.serverName,
                resolved.configHints,
                rawConfig,
                resolved.servedServerId,
            )
        } catch (e: Exception) {
            Log.w("VpnConfigRepository", "Config fetch failed for ${candidate.serverId}/${candidate.protocol}: ${e.message}")
            ReasonedFailure(classifyError(e), e.message ?: e.javaClass.simpleName)
        }
    }

    /**
     * Fetches the server list with one guest re-login on HTTP 401; other errors, a failed retry
     * included, propagate.
     */
    internal suspend fun fetchServers(): List<ServerInfo> {
        val token = ensureToken()
        return try {
            api.servers(token)
        } catch (e: SessionRevokedException) {
            throw e
        } catch (e: ApiException) {
            if (e.statusCode != 401) throw e
            tokenStore.clearAccessToken()
            api.servers(loginAsGuest())
        }
    }

    /**
     * runCatching swallows any failure, a revoked session included, and treats it like an empty
     * answer. A non-empty parsed list is returned and its trimmed JSON cached with the current
     * time; otherwise the cached JSON is parsed, and a blank cache is passed on as null.
     */
    internal suspend fun loadServers(): List<BelleDorServer> {
        val fetched = runCatching { withAuthRetry { token -> api.serversJson(token) } }.getOrNull()
        val servers = parseServerList(fetched)
        if (servers.isNotEmpty()) {
            val json = fetched?.trim().orEmpty()
            if (json.isNotEmpty()) {
                belleDorConfigStore.prefs
                    .edit()
                    .putString("servers_json", json)
                    .putLong("cached_at_ms", System.currentTimeMillis())
                    .apply()
            }
            return servers
        }
        // Backend gave nothing usable: fall back to the last cached server list.
        val cached = belleDorConfigStore.prefs.getString("servers_json", null)
        return parseServerList(cached?.takeIf { it.isNotBlank() })
    }

    /**
     * vless is answered without touching the disk. For every other protocol, null included, that
     * protocol's tunnel file is read, which throws when it is missing, and its key set decides.
     * Example: a file with S1, S2 and H1 to H4 but no Jc still gives amneziawg; one lacking H4
     * gives wireguard.
     */
    fun resolveProtocol(protocol: String?): String {
        val normalized = protocol?.let { normalizeProtocol(it) }
        if (normalized == "vless") return "vless"
        val keys =
            tunnelConfigFile(normalized)
                .readText(Charsets.UTF_8)
                .lineSequence()
                .map { line -> line.substringBefore('=').trim().lowercase() }
                .toSet()
        return if (amneziaObfuscationKeys.all { it in keys }) "amneziawg" else "wireguard"
    }

    /**
     * Rebuilds the stored profile for a network type from its working file and returns it only
     * when it still validates and hashes to the stored id. A record without an id gives null; an
     * EmbeddedEmergency record and a file that fails are cleared; a missing or empty file gives
     * null without clearing anything.
     */
    fun loadValidatedProfile(networkType: NetworkType): ConnectProfile? {
        val stored = smartStore.loadStoredConnection(networkType) ?: return null
        val profileId = stored.profileId ?: return null
        val protocol = stored.protocol
        if (stored.source == "EmbeddedEmergency") {
            Log.w(
                "VpnConfigRepository",
                "Discarding legacy ${networkType.name} emergency cache id=$profileId" +
                    " — Phase 2 (/vpn/config) will fetch the per-user profile on this connect attempt",
            )
            clearCachedRoute(networkType, profileId, protocol)
            return null
        }
        // An LTE_BAD verdict, which markDeadDataPath writes only for cellular, skips the profile
        // but keeps record and file; other verdicts do not block loading.
        val health = smartStore.prefs.getString(SmartConnectStore.healthKey(profileId, networkType), null)
        if (health == "LTE_BAD") {
            Log.w("VpnConfigRepository", "Skipping rejected ${networkType.name} profile id=$profileId")
            return null
        }
        val file = workingConfigFile(protocol, networkType)
        if (file.isFile && file.length() != 0L) {
            try {
                val rawConfig = file.readText(Charsets.UTF_8)
                validateConfig(rawConfig, protocol)
                val profile =
                    createProfile(
                        ProtocolConfig(
                            stored.serverId,
                            stored.serverName ?: "Saved ${networkType.name} profile",
                            rawConfig,
                            parseProtocol(protocol),
                            emptyMap(),
                        ),
                        ConfigSource.LocalFallback,
                    )
                // The ids differ when the file's trimmed text or the protocol no longer matches
                // what was promoted, since createProfile derives the id from exactly those two.
                if (profile.profileId != profileId) {
                    Log.w("VpnConfigRepository", "Discarding mismatched ${networkType.name} cached profile")
                    clearCachedRoute(networkType, profileId, protocol)
                    return null
                }
                Log.i("VpnConfigRepository", "Loaded validated ${networkType.name} profile id=${profile.profileId}")
                return profile
            } catch (e: Exception) {
                Log.w("VpnConfigRepository", "Discarding invalid ${networkType.name} cached profile: ${e.message}")
                clearCachedRoute(networkType, profileId, protocol)
            }
        }
        return null
    }

    // On cellular and Wi-Fi a profile must point at one of the hosts the emergency plan allows for that network.
    fun isWithinPreferredIngress(
        networkType: NetworkType,
        profile: ConnectProfile,
    ): Boolean {
        val configText = profile.config.configText
        // Only cellular and Wi-Fi are restricted; other types, a missing plan, or a plan with no
        // server listing this network all pass. Otherwise any allowed endpoint appearing anywhere
        // in the config text as a substring is enough.
        if (networkType != NetworkType.CELLULAR && networkType != NetworkType.WIFI) return true
        val hosts =
            emergencyConfigProvider
                .loadConfig()
                ?.servers
                ?.filter { networkType.name in it.preferredNetworks }
                ?.map { it.endpoint }
                ?: emptyList()
        if (hosts.isEmpty()) return true
        return hosts.any { configText.contains(it) }
    }

    /**
     * Returns the ReadyResult from fetchConfig on success. A final HTTP 402 becomes Auth with the
     * text paywall_blocked; any other final error becomes a ReasonedFailure through classifyError.
     */
    internal suspend fun fetchConfigWithRetry(
        protocol: String?,
        serverId: String?,
    ): Any {
        var lastError: Exception? = null
        // Local tier and embedded emergency fallbacks are switched off.
        val allowLocalFallback = false
        // The range runs attempts 1 and 2, and attempt < 2 makes the first the only one retried,
        // after a 300 ms wait, and only for a 5xx ApiException or an IOException.
        for (attempt in 1 until 3) {
            try {
                return fetchConfig(serverId, protocol)
            } catch (e: Exception) {
                lastError = e
                val retryable = attempt < 2 && isRetryable(e)
                Log.w("VpnConfigRepository", "Backend fetch failed on attempt $attempt: ${e.message}; retry=$retryable")
                if (!retryable) break
                delay(300L)
            }
        }
        val backendError = lastError ?: IllegalStateException("Unknown config fetch failure")
        if (backendError is ApiException && backendError.statusCode == 402) {
            Log.i("VpnConfigRepository", "Paywall block (HTTP 402): refusing emergency/local fallback")
            return ReasonedFailure(FailureReason.Auth, "paywall_blocked")
        }
        if (!allowLocalFallback) {
            return ReasonedFailure(classifyError(backendError), backendError.message ?: backendError.javaClass.simpleName)
        }
        val resolved = resolveProtocol(protocol)
        val caches =
            listOf(
                configFile(resolved, "primary"),
                configFile(resolved, "backup"),
                configFile(resolved, "emergency"),
                tunnelConfigFile(resolved),
            )
        val tier = caches.firstOrNull { it.isFile && it.length() > 0L }
        if (tier != null) {
            val active = tunnelConfigFile(resolved)
            val restored =
                if (tier.absolutePath == active.absolutePath) {
                    active.length() > 0L
                } else {
                    try {
                        active.parentFile?.mkdirs()
                        tier.copyTo(active, overwrite = true)
                        Log.i(
                            "VpnConfigRepository",
                            "Restored $resolved tunnel config from ${tier.name} (${tier.length()} bytes)",
                        )
                        true
                    } catch (e: Exception) {
                        Log.w("VpnConfigRepository", "Failed to restore $resolved from tier: ${e.message}")
                        false
                    }
                }
            if (restored) {
                Log.i(
                    "VpnConfigRepository",
                    "Falling back to cached tier for $resolved (backend was: ${backendError.message})",
                )
                return ReadyResult(ConfigSource.LocalFallback, resolved)
            }
        }
        for (candidate in emergencyConfigProvider.candidatesFor(NetworkType.OTHER)) {
            if (protocol != null) {
                val matches =
                    when (protocol) {
                        "wireguard" -> candidate.protocol == "amneziawg"
                        "amneziawg" -> candidate.protocol == "amneziawg"
                        "vless" -> candidate.protocol == "xray_reality"
                        else -> false
                    }
                if (!matches) continue
            }
            val ready = buildEmergencyProfile(candidate)
            if (ready != null) return ready
        }
        return ReasonedFailure(classifyError(backendError), backendError.message ?: backendError.javaClass.simpleName)
    }

    /**
     * Only 5xx responses and IOExceptions count as transient; 4xx responses and validation errors
     * fail at once.
     */
    private fun isRetryable(error: Exception): Boolean =
        when (error) {
            is ApiException -> error.statusCode in 500..599
            is IOException -> true
            else -> false
        }

    /**
     * For any source but EmbeddedEmergency, writes the config to the per-network working file and
     * to the shared tunnel file, records the route under the network's key prefix, and marks the
     * profile HEALTHY for that network while clearing its failure history. The written text is
     * what loadValidatedProfile later rehashes against the stored profile_id.
     */
    fun promoteValidatedProfile(
        networkType: NetworkType,
        profile: ConnectProfile,
        connectTime: Int?,
    ) {
        val source = profile.source
        val profileId = profile.profileId
        if (source != ConfigSource.EmbeddedEmergency) {
            val config = profile.config
            val protocol = protocolName(config.protocol)
            val stored = smartStore.loadStoredConnection(networkType)
            // When the previous record belongs to another profile or protocol, its working file is
            // deleted first; a different protocol lives at a different path and would not be
            // overwritten below.
            if (stored != null) {
                if (stored.profileId != profileId || stored.protocol != protocol) {
                    workingConfigFile(stored.protocol, networkType).delete()
                }
            }
            val file = workingConfigFile(protocol, networkType)
            writeFileAtomically(file, config.configText)
            writeFileAtomically(tunnelConfigFile(protocol), config.configText)
            val sourceName = source.name
            val prefix = SmartConnectStore.lastKeyPrefix(networkType)
            val prefs = smartStore.prefs
            // Null connectTime, port and mtu are stored as 0. This key list must stay in step with
            // the removals in clearCachedRoute.
            val editor =
                prefs
                    .edit()
                    .putString("${prefix}server_id", config.serverId)
                    .putString("${prefix}protocol", protocol)
                    .putString("${prefix}server_name", config.serverName)
                    .putInt("${prefix}connect_time", connectTime ?: 0)
                    .putLong("${prefix}timestamp", System.currentTimeMillis())
                    .putString("${prefix}profile_id", profileId)
                    .putString("${prefix}transport", profile.transport)
                    .putInt("${prefix}port", profile.port ?: 0)
                    .putInt("${prefix}mtu", profile.mtu ?: 0)
                    .putString("${prefix}peer", profile.peer)
                    .putString("${prefix}source", sourceName)
            // Promotion for any network other than OTHER also sets legacy_profile_handled in the
            // same edit, which stops loadLegacyProfile from offering the single-file profile
            // afterwards.
            if (networkType != NetworkType.OTHER) {
                editor.putBoolean("legacy_profile_handled", true)
            }
            editor.apply()
            // Health and failure keys are built from profile id and network type, so this reset
            // touches only that pair; removing the failure key restarts the count markDeadDataPath
            // uses.
            prefs
                .edit()
                .putString(SmartConnectStore.healthKey(profileId, networkType), "HEALTHY")
                .remove(SmartConnectStore.profileFailKey(profileId, networkType))
                .apply()
            Log.i(
                "VpnConfigRepository",
                "Validated ${networkType.name} profile id=$profileId transport=${profile.transport}" +
                    " port=${profile.port} mtu=${profile.mtu} peer=${profile.peer}",
            )
            return
        }
        // Emergency profiles reach only this log; no file or preference is written for them.
        Log.i(
            "VpnConfigRepository",
            "Not promoting ${source.name} ${networkType.name} profile id=$profileId" +
                " to validated cache (would short-circuit per-user identity on next connect)",
        )
    }

    /**
     * Sends a stored non-empty guest id and the app set id when available, stores the new access
     * token, and replaces the stored guest id only when the reply carries a non-empty one. A
     * failing authGuest call propagates with nothing stored.
     */
    private suspend fun loginAsGuest(): String {
        val savedGuestId =
            tokenStore
                .prefs
                .getString("guest_id", null)
                ?.takeIf { it.isNotEmpty() }
        val setId = appSetIdProvider.appSetIdOrNull()
        val login = api.authGuest(savedGuestId, setId)
        tokenStore.setAccessToken(login.accessToken)
        login.guestId
            .takeIf { it.isNotEmpty() }
            ?.let { guestId -> tokenStore.setGuestId(guestId) }
        return login.accessToken
    }

    /**
     * Records a failure for this profile on this network, writes a verdict and clears the stored
     * route if it still belongs to this profile. Example: a first cellular failure counts 1 and
     * gives DEAD_DATA_PATH; a second one counted gives LTE_BAD, which loadValidatedProfile then
     * skips. On Wi-Fi and other networks the verdict is always DEAD_DATA_PATH.
     */
    fun markDeadDataPath(
        networkType: NetworkType,
        profile: ConnectProfile,
    ) {
        val profileId = profile.profileId
        val failureKey = SmartConnectStore.profileFailKey(profileId, networkType)
        // The same 86400000 ms value goes to recording and counting; a successful promotion
        // removes this key and so restarts the count.
        smartStore.recordTimestamp(86400000L, failureKey)
        val failures = smartStore.countRecentTimestamps(86400000L, failureKey)
        // Repeated failures on cellular mark the profile as bad for LTE rather than just a dead path.
        val verdict =
            if (networkType == NetworkType.CELLULAR && failures >= 2) {
                ConnectionFailureReason.LTE_BAD
            } else {
                ConnectionFailureReason.DEAD_DATA_PATH
            }
        val prefs = smartStore.prefs
        prefs.edit().putString(SmartConnectStore.healthKey(profileId, networkType), verdict.name).apply()
        clearCachedRoute(networkType, profileId, protocolName(profile.config.protocol))
        val port = profile.port
        Log.e(
            "VpnConfigRepository",
            "DEAD_DATA_PATH network=${networkType.name} profile=$profileId transport=${profile.transport} port=$port",
        )
        // Only logs: a cellular failure of a profile whose Wi-Fi verdict is HEALTHY is reported as
        // Wi-Fi-only, and nothing extra is stored.
        if (networkType == NetworkType.CELLULAR &&
            prefs.getString(SmartConnectStore.healthKey(profileId, NetworkType.WIFI), null) == "HEALTHY"
        ) {
            Log.w("VpnConfigRepository", "WIFI_ONLY_PROFILE profile=$profileId port=$port")
        }
        if (verdict == ConnectionFailureReason.LTE_BAD) {
            Log.w("VpnConfigRepository", "LTE_BAD_PROFILE profile=$profileId port=$port")
        }
    }
}
