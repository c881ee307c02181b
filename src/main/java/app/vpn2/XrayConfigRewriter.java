/*
 * Parses the config text as JSON and edits matching outbounds in place. An outbound with a
 * settings.vnext array gets a new port on each entry and optional stream overrides. Without that
 * array, only a top-level server_port is replaced. The text is re-serialised only when at least
 * one port was written; otherwise the original string is returned, and an unparseable or
 * outbound-less config also comes back unchanged.
 */
package app.vpn2;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Patches a proxy config JSON: the server port of every outbound that is not
 * direct, block or dns-out and, where given, its SNI, gRPC service name and
 * xhttp path.
 */
public abstract class XrayConfigRewriter {

    /**
     * Tags are matched exactly; an outbound with no tag is not in this set and is patched.
     */
    public static final Set RESERVED_OUTBOUND_TAGS = w4.y_2.j(new String[]{"direct", "block", "dns-out"});

    public static String rewriteConfig(String configText, String serverName, String serviceName, int socksPort, String xhttpPath) {
        Intrinsics.checkNotNullParameter(configText, "configText");
        JSONObject json;
        try {
            // Text that is valid JSON but not an object, such as a top-level array, also lands in
            // the catch.
            json = new JSONObject(configText);
        } catch (Exception e) {
            // Unparseable config is returned unchanged.
            return configText;
        }
        // A missing outbounds key, or one holding something other than an array, returns the input
        // untouched.
        JSONArray outbounds = json.optJSONArray("outbounds");
        if (outbounds == null) {
            return configText;
        }

        boolean changed = false;
        int len = outbounds.length();
        // put declares JSONException; the catch rethrows it unchanged through sneakyThrow, so
        // callers get the original exception without a checked throws clause.
        try {
            for (int i = 0; i < len; i++) {
                // Entries of outbounds that are not objects are skipped.
                JSONObject outbound = outbounds.optJSONObject(i);
                if (outbound == null) {
                    continue;
                }
                String tag = outbound.optString("tag");
                if (RESERVED_OUTBOUND_TAGS.contains(tag)) {
                    continue;
                }
                JSONObject settings = outbound.optJSONObject("settings");
                // The presence of settings.vnext picks the branch: with it, vnext ports and stream
                // settings are edited; without it, only a top-level server_port is.
                JSONArray vnext = settings != null ? settings.optJSONArray("vnext") : null;
                if (vnext != null) {
                    int vlen = vnext.length();
                    for (int j = 0; j < vlen; j++) {
                        JSONObject vnextJson = vnext.optJSONObject(j);
                        if (vnextJson != null) {
                            // Every entry gets the same port; for example, two entries with ports
                            // 443 and 8443 both become 10810 when socksPort is 10810.
                            vnextJson.put("port", socksPort);
                            changed = true;
                        }
                    }

                    // Stream overrides apply only in the vnext branch and only to settings objects
                    // that already exist; none are created.
                    JSONObject stream = outbound.optJSONObject("streamSettings");
                    if (stream != null) {
                        // Substitute the serverName of reality and tls settings with the selected SNI.
                        if (serverName != null && !StringsKt.isBlank(serverName)) {
                            JSONObject reality = stream.optJSONObject("realitySettings");
                            if (reality != null) {
                                reality.put("serverName", serverName);
                            }
                            JSONObject tls = stream.optJSONObject("tlsSettings");
                            if (tls != null) {
                                tls.put("serverName", serverName);
                            }
                        }
                        // Each override applies only when it is non-null and not blank; a
                        // whitespace-only value leaves the existing field as it is.
                        if (serviceName != null && !StringsKt.isBlank(serviceName)) {
                            JSONObject grpc = stream.optJSONObject("grpcSettings");
                            if (grpc != null) {
                                grpc.put("serviceName", serviceName);
                            }
                        }
                        if (xhttpPath != null && !StringsKt.isBlank(xhttpPath)) {
                            JSONObject xhttp = stream.optJSONObject("xhttpSettings");
                            if (xhttp != null) {
                                xhttp.put("path", xhttpPath);
                            }
                        }
                    }
                } else if (outbound.has("server_port")) {
                    // Reached only without settings.vnext; an outbound with neither vnext nor
                    // server_port is left as is.
                    outbound.put("server_port", socksPort);
                    changed = true;
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        // changed tracks port writes only, so when none happened, the input string is returned and
        // any stream edits on the parsed object are dropped.
        if (!changed) {
            return configText;
        }
        // The output is compact JSON, so the input's whitespace and layout are not kept.
        String json2 = json.toString();
        Intrinsics.checkNotNullExpressionValue(json2, "toString(...)");
        return json2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast do nothing at run time; the RuntimeException return type lets a
        // caller write throw sneakyThrow(e) so the branch ends for the compiler.
        throw (T) thrown;
    }
}
