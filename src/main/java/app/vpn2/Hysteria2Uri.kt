/*
 * Converts a hysteria2 share link into two client configs, both built from the same private parse,
 * so a link that fails parsing fails both. toClientJson builds sing-box JSON with org.json, while
 * toClientConfig writes YAML by hand and quotes values through yamlEscape. Both apply the same sni
 * fallback, insecure flag and salamander obfs rule, so a change to one belongs in the other.
 */
package app.vpn2

import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder

/**
 * A hysteria2:// (or hy2://) share link turned into a client config: sing-box JSON for the
 * connect path (XrayVpnService runs libsingbox.so on it, SOCKS on 10810) and the hysteria2
 * binary's own YAML for the transport probe.
 */
object Hysteria2Uri {

    private class Parsed(
        val host: String,
        val port: Int,
        val password: String,
        val params: Map<String, String>,
    )

    // The query keys this conversion understands; any other is passed to onWarning.
    private val KNOWN_KEYS = setOf("sni", "insecure", "obfs", "obfs-password", "alpn")

    private fun parse(uri: String): Parsed {
        val text = uri.trim()
        val scheme = text.substringBefore("://", "").lowercase()
        if (scheme != "hysteria2" && scheme != "hy2") {
            throw IllegalArgumentException("Not a hysteria2 URI")
        }
        val rest = text.substringAfter("://").substringBefore('#')
        val authority = rest.substringBefore('?').substringBefore('/')
        val query = if ('?' in rest) rest.substringAfter('?') else ""
        /**
         * The split is at the last '@', so an unescaped '@' stays in the password; an empty
         * password ('@' at index 0) fails like a missing one.
         */
        val at = authority.lastIndexOf('@')
        if (at <= 0) throw IllegalArgumentException("Missing password@ in hysteria2 URI")
        val password = URLDecoder.decode(authority.substring(0, at), "UTF-8")
        val hostPort = authority.substring(at + 1)
        /**
         * A colon counts as the port separator only when it comes after the last ']', so
         * "[::1]:8443" gives host ::1 and port 8443, while "[::1]" gets 443.
         */
        val colon = hostPort.lastIndexOf(':')
        // A missing port means the hysteria2 default, 443.
        val host = (if (colon > hostPort.lastIndexOf(']')) hostPort.substring(0, colon) else hostPort)
            .removePrefix("[").removeSuffix("]")
        val port = if (colon > hostPort.lastIndexOf(']')) {
            // A non-numeric port throws IllegalStateException, unlike the other parse failures.
            hostPort.substring(colon + 1).toIntOrNull() ?: throw IllegalStateException("hysteria2 URI has invalid port")
        } else {
            443
        }
        if (host.isEmpty()) throw IllegalArgumentException("Missing host in hysteria2 URI")
        /**
         * Pieces with no name before '=' are dropped, only values are URL-decoded, and toMap keeps
         * the last of a repeated key: "sni=a&sni=b" gives sni b.
         */
        val params = query.split('&').filter { it.isNotEmpty() }.mapNotNull { part ->
            val eq = part.indexOf('=')
            if (eq <= 0) null else part.substring(0, eq) to URLDecoder.decode(part.substring(eq + 1), "UTF-8")
        }.toMap()
        return Parsed(host, port, password, params)
    }

    /**
     * A missing insecure key gives null, which equals no string, so the flag is off.
     */
    private fun Parsed.insecure(): Boolean = params["insecure"] == "1" || params["insecure"].equals("true", true)

    /** sing-box client JSON: a SOCKS inbound on 127.0.0.1:10810 and one hysteria2 outbound. */
    fun toClientJson(uri: String, onWarning: (String) -> Unit): String {
        val p = parse(uri)
        for (key in p.params.keys) {
            if (key !in KNOWN_KEYS) onWarning("hysteria2 URI parameter '$key' is not supported")
        }
        val tls = JSONObject()
            .put("enabled", true)
            .put("server_name", p.params["sni"] ?: p.host)
            .put("insecure", p.insecure())
        p.params["alpn"]?.let { tls.put("alpn", JSONArray(it.split(','))) }
        val outbound = JSONObject()
            .put("type", "hysteria2")
            .put("server", p.host)
            .put("server_port", p.port)
            .put("password", p.password)
            .put("tls", tls)
        // obfs is a known key, so any value other than salamander is dropped with no warning, and
        // a missing obfs-password becomes empty.
        if (p.params["obfs"] == "salamander") {
            outbound.put("obfs", JSONObject().put("type", "salamander").put("password", p.params["obfs-password"] ?: ""))
        }
        return JSONObject()
            .put("log", JSONObject().put("level", "warn"))
            .put(
                "inbounds",
                JSONArray().put(JSONObject().put("type", "socks").put("listen", "127.0.0.1").put("listen_port", 10810))
            )
            .put("outbounds", JSONArray().put(outbound))
            .toString()
    }

    /** The hysteria2 binary's YAML client config, with its SOCKS5 listener on 127.0.0.1:[port]. */
    fun toClientConfig(port: Int, uri: String): String {
        val p = parse(uri)
        // parse stripped the IPv6 brackets, so they are put back here to keep the port separable:
        // ::1 on 443 gives "[::1]:443".
        val host = if (':' in p.host) "[${p.host}]" else p.host
        val sb = StringBuilder()
        sb.append("server: \"").append(host).append(':').append(p.port).append("\"\n")
        sb.append("auth: \"").append(yamlEscape(p.password)).append("\"\n")
        sb.append("tls:\n")
        sb.append("  sni: \"").append(yamlEscape(p.params["sni"] ?: p.host)).append("\"\n")
        sb.append("  insecure: ").append(p.insecure()).append('\n')
        if (p.params["obfs"] == "salamander") {
            sb.append("obfs:\n  type: salamander\n  salamander:\n    password: \"")
                .append(yamlEscape(p.params["obfs-password"] ?: "")).append("\"\n")
        }
        sb.append("socks5:\n  listen: 127.0.0.1:").append(port).append('\n')
        return sb.toString()
    }

    /**
     * Backslashes must be doubled first. Escaping quotes first would double the backslash added
     * before each quote, turning a"b into a\\\"b instead of a\"b.
     */
    private fun yamlEscape(s: String): String = s.replace("\\", "\\\\").replace("\"", "\\\"")
}
