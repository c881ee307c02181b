/*
 * Single function object whose integer kind, fixed in the constructor, picks one of twenty-nine
 * numbered mappings or a default on each invoke. Most kinds turn an HttpResponse into a value:
 * body text, body bytes with length checks, a guest token, a parsed server list, a bypass package
 * list, or a fixed marker that ignores the response. The rest format booleans and bytes, pull keys
 * out of key=value lines, pick fields off banners and inbox items, log a line, look up fallback
 * addresses, build a request or prefix bypass entries. Any exception, checked ones included,
 * leaves invoke unchanged.
 */
package app.embedded;

import android.util.Log;

import app.api.ApiClient;
import app.api.ScreenActionHandler;
import app.bypass.BypassEntry;
import app.collections.ListUtils;
import kotlin.jvm.functions.Function1;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse;
import app.http.ResponseBody;
import app.inbox.InboxItem;
import app.network.FallbackDns;
import app.ranges.IntRange;
import app.ranges.IntRangeIterator;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.result.Unit;
import app.sequences.FilteringSequence;
import app.sequences.Sequence;
import app.sequences.SequenceUtils;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.ui5.VpnUiUtils;
import app.util.PrefsUtil;
import app.billing.result.Deleted;
import app.vpn.AppUtils;
import app.vpn.model.BannerDto;
import app.vpn.model.GuestTokenResponse;
import app.vpn.model.ServerInfo;
import bypass.BypassLists;
import bypass.RemoteBypassList;
import okio.BufferedSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared function object; {@code kind} selects which mapping is applied to the input.
 */
public final class ResponseMapper implements J4.c_2 {
    /**
     * Fixed at construction. Values 0 to 28 select the numbered cases, and any other value,
     * negative ones included, falls to the default "add/" prefix.
     */
    public final int kind;

    /** The response body as text; a missing body is an error (kind 14). BannerRepository reads the feed so. */
    public static final ResponseMapper Text = new ResponseMapper(14);

    /** The response body as bytes; a missing body is an error (kind 10). BannerImageLoader reads images so. */
    public static final ResponseMapper Bytes = new ResponseMapper(10);

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is cast to the type the kind expects; a wrong type throws ClassCastException,
     * which the catch rethrows as is.
     */
    @Override
    public final Object invoke(Object p) {
        try {
            switch (kind) {
                case 0: {
                    // Unboxing throws on a null argument; otherwise true maps to "1" and false to
                    // "0".
                    boolean it = (Boolean) p;
                    return it ? "1" : "0";
                }
                case 1: {
                    Byte bb = (Byte) p;
                    // Formats the byte as two lowercase hex digits; Formatter treats a negative
                    // byte as unsigned, so 10 gives "0a" and -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(new Object[]{bb}, 1));
                }
                case 2: {
                    Byte bb = (Byte) p;
                    // Same mapping as case 1.
                    return String.format("%02x", Arrays.copyOf(new Object[]{bb}, 1));
                }
                case 3: {
                    String line = (String) p;
                    Intrinsics.checkNotNullParameter(line, "line");
                    // A result of 0 or below, such as for a line that starts with '=', yields null
                    // instead of an empty key.
                    int idx = StringUtils.indexOf(line, '=', 0, false, 6);
                    if (idx <= 0) {
                        return null;
                    }
                    String substring = line.substring(0, idx);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    // Example: " MTU = 1280" gives " MTU ", which is trimmed to "MTU" and lowered
                    // to "mtu"; Locale.ROOT keeps the lowering independent of the device language.
                    String trimmed = StringsKt.trim(substring).toString();
                    String key = trimmed.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                    return key;
                }
                case 4: {
                    String line = (String) p;
                    Intrinsics.checkNotNullParameter(line, "line");
                    // Identical to case 3: the trimmed, lowercased key, or null.
                    int idx = StringUtils.indexOf(line, '=', 0, false, 6);
                    if (idx <= 0) {
                        return null;
                    }
                    String substring = line.substring(0, idx);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String trimmed = StringsKt.trim(substring).toString();
                    String key = trimmed.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                    return key;
                }
                case 5: {
                    // The response is only null-checked; the result is always Deleted.INSTANCE.
                    Intrinsics.checkNotNullParameter((HttpResponse) p, "<unused var>");
                    return Deleted.INSTANCE;
                }
                case 6: {
                    HttpResponse resp = (HttpResponse) p;
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    // access_token is required, and getString throws if it is missing; token_type
                    // falls back to "Bearer", expires_in to 0 and guest_id to an empty string.
                    JSONObject root = ApiClient.readJsonBody(resp);
                    String accessToken = root.getString("access_token");
                    Intrinsics.checkNotNullExpressionValue(accessToken, "getString(...)");
                    String tokenType = root.optString("token_type", "Bearer");
                    Intrinsics.checkNotNullExpressionValue(tokenType, "optString(...)");
                    // The last constructor argument is always false for tokens mapped here.
                    return new GuestTokenResponse(accessToken, tokenType, root.optLong("expires_in", 0L), root.optString("guest_id", ""), false);
                }
                case 7: {
                    HttpResponse resp = (HttpResponse) p;
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    ResponseBody responseBody = resp.body;
                    // A missing body yields null rather than an error, unlike kinds 12 and 14.
                    return responseBody != null ? responseBody.string() : null;
                }
                case 8: {
                    Intrinsics.checkNotNullParameter((HttpResponse) p, "it");
                    // Kinds 8, 11, 15 and 17 ignore the response and return Unit; kind 9 returns
                    // true.
                    return Unit.INSTANCE;
                }
                case 9: {
                    Intrinsics.checkNotNullParameter((HttpResponse) p, "it");
                    return true;
                }
                case 10: {
                    HttpResponse resp = (HttpResponse) p;
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    ResponseBody body = resp.body;
                    if (body == null) {
                        throw new IOException("empty body");
                    }
                    // A length above Integer.MAX_VALUE cannot fit in one byte array, so it fails
                    // before reading; a length of -1 skips the later comparison.
                    long contentLength = body.contentLength();
                    if (contentLength > 2147483647L) {
                        throw new IOException(PrefsUtil.concatLong(contentLength, "Cannot buffer entire body for content length: "));
                    }
                    BufferedSource source = body.source();
                    byte[] bytes;
                    // The source is closed on both paths: on failure closeFinally receives the
                    // error and the original is rethrown, and on success closeFinally runs with
                    // null.
                    try {
                        bytes = source.readByteArray();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            AppUtils.closeFinally(source, th);
                        }
                    }
                    AppUtils.closeFinally(source, null);
                    int streamLength = bytes.length;
                    // Example: a declared length of 100 with 98 bytes read throws "Content-Length
                    // (100) and stream length (98) disagree", while a declared length of -1
                    // accepts whatever was read.
                    if (contentLength != -1 && contentLength != streamLength) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(contentLength);
                        StringBuilder builder = sb2.append(") and stream length (");
                        builder.append(streamLength);
                        builder.append(") disagree");
                        throw new IOException("Content-Length (".concat(String.valueOf(builder)));
                    }
                    return bytes;
                }
                case 11: {
                    Intrinsics.checkNotNullParameter((HttpResponse) p, "it");
                    return Unit.INSTANCE;
                }
                case 12: {
                    HttpResponse resp = (HttpResponse) p;
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    ResponseBody responseBody = resp.body;
                    // Kinds 12 and 14 behave alike: the body text, or IOException "empty body"
                    // when there is no body.
                    if (responseBody != null) {
                        return responseBody.string();
                    }
                    throw new IOException("empty body");
                }
                case 13: {
                    HttpResponse resp = (HttpResponse) p;
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    ResponseBody responseBody = resp.body;
                    if (responseBody == null) {
                        throw new IOException("servers empty body");
                    }
                    // The body must be a JSON array of server objects. A malformed entry, or one
                    // missing id, name or country, throws and fails the whole list instead of
                    // being skipped.
                    JSONArray arr = new JSONArray(responseBody.string());
                    IntRange indices = VpnUiUtils.intRangeUntil(0, arr.length());
                    ArrayList servers = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));

                    IntRangeIterator indexIterator = (IntRangeIterator) indices.iterator();
                    while (indexIterator.hasNext) {
                        int index = indexIterator.nextInt();
                        JSONObject o = arr.getJSONObject(index);
                        // fallback_order and cellular_fallback_order stay null when absent, which
                        // differs from the empty list a present but empty array gives.
                        JSONArray foArr = o.optJSONArray("fallback_order");
                        List fallbackOrder = null;
                        if (foArr != null) {
                            IntRange foIndices = VpnUiUtils.intRangeUntil(0, foArr.length());
                            ArrayList foList = new ArrayList(CollectionsKt.collectionSizeOrDefault(foIndices, 10));

                            IntRangeIterator foIterator = (IntRangeIterator) foIndices.iterator();
                            while (foIterator.hasNext) {
                                int foIndex = foIterator.nextInt();
                                foList.add(foArr.getString(foIndex));
                            }
                            fallbackOrder = foList;
                        }
                        JSONObject protocolsObj = o.optJSONObject("protocols");
                        List protocols = null;
                        if (protocolsObj != null) {
                            Iterator keys = protocolsObj.keys();
                            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                            final Sequence keySequence = SequenceUtils.asSequence(keys);
                            // Protocol names are the keys of the protocols object, filtered by a
                            // ScreenActionHandler built on that same object. ServerStore caches
                            // this list as a JSON array, not an object.
                            protocols = SequenceUtils.toList(new FilteringSequence(keySequence, true, new ScreenActionHandler(0, protocolsObj)));
                        }
                        JSONArray cfoArr = o.optJSONArray("cellular_fallback_order");
                        List cellularFallbackOrder = null;
                        if (cfoArr != null) {
                            IntRange cfoIndices = VpnUiUtils.intRangeUntil(0, cfoArr.length());
                            ArrayList cfoList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cfoIndices, 10));

                            IntRangeIterator cfoIterator = (IntRangeIterator) cfoIndices.iterator();
                            while (cfoIterator.hasNext) {
                                int cfoIndex = cfoIterator.nextInt();
                                cfoList.add(cfoArr.getString(cfoIndex));
                            }
                            cellularFallbackOrder = cfoList;
                        }
                        String id = o.getString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                        String name = o.getString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                        String country = o.getString("country");
                        Intrinsics.checkNotNullExpressionValue(country, "getString(...)");
                        // Defaults for optional fields: protocol "amneziawg", online true, and an
                        // empty last_checked_at.
                        String protocol = o.optString("protocol", "amneziawg");
                        Intrinsics.checkNotNullExpressionValue(protocol, "optString(...)");
                        boolean optBoolean = o.optBoolean("online", true);
                        String lastCheckedAt = o.optString("last_checked_at", "");
                        Intrinsics.checkNotNullExpressionValue(lastCheckedAt, "optString(...)");
                        // isNull is also true for an absent key, so both an absent and a null
                        // latency give null.
                        Integer latencyMs = o.isNull("latency_ms") ? null : o.optInt("latency_ms");
                        String rawStatusReason = o.optString("status_reason", "");
                        Intrinsics.checkNotNull(rawStatusReason);
                        // A blank status_reason, including an absent one, becomes null.
                        String statusReason = !StringsKt.isBlank(rawStatusReason) ? rawStatusReason : null;
                        // load and the cyritia_* counts follow the same rule: absent or null stays
                        // null instead of 0. capacity and cyritia_capacity_mbit default to 0.
                        Integer load = o.has("load") && !o.isNull("load") ? o.optInt("load") : null;
                        int capacity = o.optInt("capacity", 0);
                        String badge = o.optString("badge", "");
                        Intrinsics.checkNotNullExpressionValue(badge, "optString(...)");
                        String badgeKind = o.optString("badge_kind", "");
                        Intrinsics.checkNotNullExpressionValue(badgeKind, "optString(...)");
                        Integer anClients = o.has("cyritia_clients") && !o.isNull("cyritia_clients") ? o.optInt("cyritia_clients") : null;
                        Integer anLoad = o.has("cyritia_load_mbit") && !o.isNull("cyritia_load_mbit") ? o.optInt("cyritia_load_mbit") : null;
                        // Unlike the cache reader in ServerStore, this constructor call carries
                        // load, capacity and the cyritia_* values.
                        servers.add(new ServerInfo(id, name, country, protocol, optBoolean, lastCheckedAt, latencyMs, statusReason, fallbackOrder, protocols, load, capacity, cellularFallbackOrder, badge, badgeKind, anClients, anLoad, o.optInt("cyritia_capacity_mbit", 0)));
                    }
                    return servers;
                }
                case 14: {
                    HttpResponse resp = (HttpResponse) p;
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    ResponseBody body = resp.body;
                    if (body != null) {
                        return body.string();
                    }
                    throw new IOException("empty body");
                }
                case 15: {
                    Intrinsics.checkNotNullParameter((HttpResponse) p, "it");
                    return Unit.INSTANCE;
                }
                case 16: {
                    HttpResponse resp = (HttpResponse) p;
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    ResponseBody responseBody = resp.body;
                    // A missing body becomes an empty string, which JSONObject rejects, so that
                    // case ends in the Failure branch and returns null.
                    String text = responseBody != null ? responseBody.string() : null;
                    if (text == null) {
                        text = "";
                    }
                    RegexPattern pattern = BypassLists.domainPattern;
                    Object result;
                    try {
                        JSONObject root = new JSONObject(text);
                        JSONArray packages = root.optJSONArray("packages");
                        // A body without a packages array returns null directly from inside the
                        // try.
                        if (packages == null) { return null; }
                        IntRange indices = VpnUiUtils.intRangeUntil(0, packages.length());
                        ArrayList names = new ArrayList();
                        IntRangeIterator indexIterator = (IntRangeIterator) indices.iterator();
                        while (indexIterator.hasNext) {
                            int i = indexIterator.nextInt();
                            String raw = packages.optString(i, "");
                            Intrinsics.checkNotNullExpressionValue(raw, "optString(...)");
                            String v = StringsKt.trim(raw).toString();
                            // Each entry is trimmed and kept only when it matches
                            // BypassLists.domainPattern; entries that fail the match are dropped
                            // silently.
                            String item = pattern.matches(v) ? v : null;
                            if (item != null) {
                                names.add(item);
                            }
                        }
                        // version defaults to 0; the kept names are copied and passed through
                        // ListUtils.take with 500.
                        result = new RemoteBypassList(root.optInt("version", 0), ListUtils.take(500, ListUtils.copy(names)));
                    } catch (Throwable t) {
                        // Any parse error is caught and turned into a Failure, so this kind
                        // returns null instead of throwing.
                        result = ResultKt.createFailure(t);
                    }
                    if (!(result instanceof Failure)) {
                        return result;
                    }
                    return null;
                }
                case 17: {
                    Intrinsics.checkNotNullParameter((HttpResponse) p, "it");
                    return Unit.INSTANCE;
                }
                case 18: {
                    HttpResponse resp = (HttpResponse) p;
                    Intrinsics.checkNotNullParameter(resp, "resp");
                    ResponseBody responseBody = resp.body;
                    return responseBody != null ? responseBody.string() : null;
                }
                case 19: {
                    String base = (String) p;
                    Intrinsics.checkNotNullParameter(base, "base");
                    HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
                    // The URL is base followed directly by "/config/remote"; the request is a GET,
                    // and the value of execute is returned as is.
                    httpRequestBuilder.url(base.concat("/config/remote"));
                    httpRequestBuilder.get();
                    return httpRequestBuilder.execute();
                }
                case 20: {
                    BannerDto it = (BannerDto) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Kinds 20, 21, 23 and 24 each return one field: banner priority, banner id,
                    // inbox priority and inbox creation time.
                    return it.priority;
                }
                case 21: {
                    BannerDto it = (BannerDto) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.id;
                }
                case 22: {
                    String it = (String) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Kinds 22 and 26 write the string as an info log under a fixed tag and return
                    // Unit.
                    Log.i("RegionResolver", it);
                    return Unit.INSTANCE;
                }
                case 23: {
                    InboxItem it = (InboxItem) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.priority;
                }
                case 24: {
                    InboxItem it = (InboxItem) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.createdAtMs;
                }
                case 25: {
                    String it = (String) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Map map = (Map) FallbackDns.HOST_ADDRESSES;
                    // The host is lowered with Locale.ROOT before lookup, so table keys must be
                    // lowercase to match; an unknown host gives null.
                    String host = it.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
                    return (List) map.get(host);
                }
                case 26: {
                    String it = (String) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    Log.i("FallbackDns", it);
                    return Unit.INSTANCE;
                }
                case 27: {
                    BypassEntry it = (BypassEntry) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Kinds 27 and 28 and the default prefix the entry value with "own/", "ours/"
                    // or "add/"; for example, value "a.b" under kind 27 gives "own/a.b".
                    return "own/" + it.value;
                }
                case 28: {
                    BypassEntry it = (BypassEntry) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return "ours/" + it.value;
                }
                default: {
                    BypassEntry it = (BypassEntry) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return "add/" + it.value;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the same exception object, so callers can still catch
            // IOException or JSONException even though invoke declares neither.
            throw sneakyThrow(t);
        }
    }

    /**
     * The ApiClient argument is ignored; this is the same as kind 6, the guest token mapping.
     */
    public ResponseMapper(ApiClient apiClient) {
		this(6);
	}

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
