package app.vpn2;

import app.ui.compose.VpnLambdas;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TuicConfigBuilder implements ProxyConfigBuilder {
    public static final TuicConfigBuilder INSTANCE = new TuicConfigBuilder();
    public static final TuicConfigBuilder DEFAULT = new TuicConfigBuilder();
    public static final TuicConfigBuilder SHARED = new TuicConfigBuilder();

    /**
     * Backslashes are doubled before quotes are escaped; the reverse order would double the
     * backslash added for each quote. Example: a"b\c becomes a\"b\\c. Only these two characters
     * are changed.
     */
    public static String escapeJson(String str) {
        return StringsKt.replace(StringsKt.replace(str, "\\", "\\\\", false), "\"", "\\\"", false);
    }

    /**
     * Throws IllegalArgumentException for a non-tuic scheme or missing user info parts, and
     * IllegalStateException when the port is not an integer; UnsupportedEncodingException is
     * declared for URLDecoder.
     */
    public static String buildTuicConfig(String uri, int listenPort, String logLevel, VpnLambdas hostResolver, int defaultsMask) throws UnsupportedEncodingException {
        VpnLambdas resolver;
        // Bits of defaultsMask select the default value of the matching parameter.
        int port = (defaultsMask & 2) != 0 ? 10810 : listenPort;
        // With defaultsMask 6, bits 2 and 4 are set, giving port 10810 and level "warn" while
        // hostResolver is kept; with mask 0 all three arguments are used as passed. Bit 1 is not
        // read here.
        String level = (defaultsMask & 4) != 0 ? "warn" : logLevel;
        if ((defaultsMask & 8) != 0) {
            resolver = null;
        } else {
            resolver = hostResolver;
        }
        // The null checks run after the defaults, so with bit 4 set a null logLevel is replaced
        // before it could fail.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(level, "logLevel");
        // The scheme test ignores case.
        if (!StringsKt.startsWith(uri, "tuic://", true)) {
            throw new IllegalArgumentException("Not a tuic URI");
        }
        String withoutFragment = S4.g_2.F0(StringsKt.removePrefix(uri, "tuic://"), '#');
        String authority = S4.g_2.F0(withoutFragment, '?');
        // query is the text after the first '?' of withoutFragment, or empty when there is none.
        String query = StringsKt.contains(withoutFragment, '?', false) ? StringsKt.substringAfter(withoutFragment, '?', withoutFragment) : "";
        int atIndex = S4.g_2.p0(authority, '@', 0, 6);
        // A value of 0 or less is rejected, so the user info before '@' must be non-empty.
        if (atIndex <= 0) {
            throw new IllegalArgumentException("Missing uuid:password@ in tuic URI");
        }
        String userInfo = authority.substring(0, atIndex);
        Intrinsics.checkNotNullExpressionValue(userInfo, "substring(...)");
        String hostPort = authority.substring(atIndex + 1);
        Intrinsics.checkNotNullExpressionValue(hostPort, "substring(...)");
        int colonIndex = S4.g_2.l0(userInfo, ':', 0, false, 6);
        if (colonIndex <= 0) {
            throw new IllegalArgumentException("Missing uuid:password in tuic URI");
        }
        String rawUuid = userInfo.substring(0, colonIndex);
        Intrinsics.checkNotNullExpressionValue(rawUuid, "substring(...)");
        // URLDecoder also turns '+' into a space, so a raw '+' in the uuid or password reaches the
        // config as a space; only these two parts and the query values are decoded, not the host
        // or the query keys.
        String uuid = URLDecoder.decode(rawUuid, "UTF-8");
        Intrinsics.checkNotNullExpressionValue(uuid, "decode(...)");
        String rawPassword = userInfo.substring(colonIndex + 1);
        Intrinsics.checkNotNullExpressionValue(rawPassword, "substring(...)");
        String password = URLDecoder.decode(rawPassword, "UTF-8");
        Intrinsics.checkNotNullExpressionValue(password, "decode(...)");
        // Host and port are split at the last ':', which keeps bracketed IPv6 hosts whole:
        // "[::1]:8443" gives host "[::1]" and port 8443. With no ':' both sides are the whole
        // text, so "srv" fails toIntOrNull and the URI is rejected.
        String host = StringsKt.substringBeforeLast(hostPort, ':', hostPort);
        Integer parsedPort = StringsKt.toIntOrNull(StringsKt.substringAfterLast(hostPort, ':', hostPort));
        if (parsedPort == null) {
            throw new IllegalStateException("tuic URI has invalid port");
        }
        int serverPort = parsedPort.intValue();
        // Each '&'-separated part needs '=' after at least one key character; parts like "flag" or
        // "=x" are dropped.
        Iterable queryParts = StringsKt.split(query, new char[]{'&'}, false, 0);
        ArrayList pairs = new ArrayList();
        for (String part : (Iterable<String>) queryParts) {
            int equalsIndex = S4.g_2.l0(part, '=', 0, false, 6);
            v4.h_2 pair;
            if (equalsIndex <= 0) {
                pair = null;
            } else {
                String key = part.substring(0, equalsIndex);
                Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                String rawValue = part.substring(equalsIndex + 1);
                Intrinsics.checkNotNullExpressionValue(rawValue, "substring(...)");
                String value = URLDecoder.decode(rawValue, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(value, "decode(...)");
                pair = new v4.h_2(key, value);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        Map params = w4.x_2.r(pairs);
        String sni = (String) params.get("sni");
        // sni is taken from the unresolved host before resolution, so TLS still names the original
        // server when host is later replaced by an address.
        if (sni == null) {
            sni = host;
        }
        if (resolver != null) {
            // After trimming brackets, any host containing ':' is taken as IPv6 and never
            // resolved.
            String bareHost = StringsKt.trim(host, '[', ']');
            if (!StringsKt.contains(bareHost, ':', false)) {
                // Hosts that are already IPv4 literals are not resolved.
                int length = bareHost.length();
                boolean isIpv4 = false;
                if (length > 0) {
                    int index = 0;
                    while (true) {
                        if (index < length) {
                            char charAt = bareHost.charAt(index);
                            if (!Character.isDigit(charAt) && charAt != '.') {
                                break;
                            }
                            index++;
                        } else {
                            isIpv4 = true;
                            break;
                        }
                    }
                }
                if (!isIpv4) {
                    // The resolver receives host as written; a null answer keeps the original
                    // host.
                    String resolved = (String) resolver.invoke(host);
                    if (resolved != null) {
                        host = resolved;
                    }
                }
            }
        }
        String alpn = (String) params.get("alpn");
        // Defaults for missing parameters: alpn "h3", congestion_control "bbr", udp_relay_mode
        // "native".
        if (alpn == null) {
            alpn = "h3";
        }
        String congestionControl = (String) params.get("congestion_control");
        if (congestionControl == null) {
            congestionControl = "bbr";
        }
        String udpRelayMode = (String) params.get("udp_relay_mode");
        if (udpRelayMode == null) {
            udpRelayMode = "native";
        }
        String escapedLevel = escapeJson(level);
        String escapedHost = escapeJson(host);
        String escapedUuid = escapeJson(uuid);
        String escapedPassword = escapeJson(password);
        String escapedCongestion = escapeJson(congestionControl);
        String escapedRelayMode = escapeJson(udpRelayMode);
        String escapedSni = escapeJson(sni);
        String escapedAlpn = escapeJson(alpn);
        StringBuilder sb = new StringBuilder("{\"log\":{\"level\":\"");
        sb.append(escapedLevel);
        // The SOCKS inbound always listens on loopback; only its port varies.
        sb.append("\"},\"inbounds\":[{\"type\":\"socks\",\"listen\":\"127.0.0.1\",\"listen_port\":");
        sb.append(port);
        sb.append("}],\"outbounds\":[{\"type\":\"tuic\",\"server\":\"");
        sb.append(escapedHost);
        sb.append("\",\"server_port\":");
        sb.append(serverPort);
        sb.append(",\"uuid\":\"");
        c.b_2.x(sb, escapedUuid, "\",\"password\":\"", escapedPassword, "\",\"congestion_control\":\"");
        c.b_2.x(sb, escapedCongestion, "\",\"udp_relay_mode\":\"", escapedRelayMode, "\",\"tls\":{\"enabled\":true,\"server_name\":\"");
        // alpn is written as a one-element array holding the whole parameter value.
        return sb.append(escapedSni).append("\",\"alpn\":[\"").append(escapedAlpn).append("\"]}}]}").toString();
    }
}
