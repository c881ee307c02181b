/*
 * Caches the server list as one JSON string in the private preferences file somon_servers and
 * reads it back, along with the selected server id and transport. saveServers rewrites the whole
 * list each time and leaves out null or empty fields. loadServers rebuilds ServerInfo objects from
 * that JSON and restores omitted fields to their defaults. A missing or unreadable cache yields an
 * empty list instead of an error.
 */
package app.embedded;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.collections.EmptyList;
import app.ranges.IntRange;
import app.ranges.IntRangeIterator;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.AppHelpers;
import app.ui5.VpnUiUtils;
import app.vpn.model.ServerInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerStore {
    /**
     * Opened once in the constructor; every read and write in this class goes through it.
     */
    public final SharedPreferences prefs;

    public ServerStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("somon_servers", 0);
    }

    public final List<ServerInfo> loadServers() {
        List servers;
        String json = this.prefs.getString("servers_json", null);
        List empty = EmptyList.INSTANCE;
        // No cache has been stored yet, so the shared empty list is returned.
        if (json == null) {
            return empty;
        }
        try {
            JSONArray arr = new JSONArray(json);
            IntRange indices = VpnUiUtils.intRangeUntil(0, arr.length());
            servers = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator it = indices.iterator();
            while (((IntRangeIterator) it).hasNext) {
                // Entries must carry id, name and country; getString throws otherwise, and the
                // catch below then drops the whole cached list, not just that entry.
                JSONObject o = arr.getJSONObject(((IntRangeIterator) it).nextInt());
                String id = o.getString("id");
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String name = o.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                String country = o.getString("country");
                Intrinsics.checkNotNullExpressionValue(country, "getString(...)");
                String protocol = o.optString("protocol", "amneziawg");
                Intrinsics.checkNotNullExpressionValue(protocol, "optString(...)");
                boolean optBoolean = o.optBoolean("online", true);
                String lastCheckedAt = o.optString("last_checked_at", "");
                Intrinsics.checkNotNullExpressionValue(lastCheckedAt, "optString(...)");
                // An absent latency_ms, which saveServers writes for a null latency, reads back as
                // null.
                Integer latencyMs = o.isNull("latency_ms") ? null : o.optInt("latency_ms");
                String rawStatusReason = o.optString("status_reason", "");
                Intrinsics.checkNotNull(rawStatusReason);
                // An absent status_reason reads as an empty string and becomes null again,
                // matching how saveServers omits null.
                String statusReason = !StringsKt.isBlank(rawStatusReason) ? rawStatusReason : null;
                JSONArray foArr = o.optJSONArray("fallback_order");
                List fallbackOrder = foArr != null ? AppHelpers.toStringList(foArr) : null;
                JSONArray poArr = o.optJSONArray("protocols");
                // protocols is read as an array because saveServers writes it as one.
                List protocols = poArr != null ? AppHelpers.toStringList(poArr) : null;
                JSONArray cfoArr = o.optJSONArray("cellular_fallback_order");
                List cellularFallbackOrder = cfoArr != null ? AppHelpers.toStringList(cfoArr) : null;
                // saveServers never writes load, capacity or the cyritia_* keys, and this reader
                // does not look for them.
                String badge = o.optString("badge", "");
                Intrinsics.checkNotNullExpressionValue(badge, "optString(...)");
                String badgeKind = o.optString("badge_kind", "");
                Intrinsics.checkNotNullExpressionValue(badgeKind, "optString(...)");
                servers.add(new ServerInfo(id, name, country, protocol, optBoolean, lastCheckedAt, latencyMs, statusReason, fallbackOrder, protocols, cellularFallbackOrder, badge, badgeKind, 232448));
            }
        } catch (Exception e) {
            try {
                Log.w("ServerStore", "Failed to read cached server list: " + e.getMessage());
                servers = empty;
            } catch (Throwable th) {
                ResultKt.createFailure(th);
                servers = empty;
            }
        }
        return servers;
    }

    public final String getSelectedServerId() {
        String id = this.prefs.getString("selected_server_id", null);
        // An empty stored string is treated like an absent one and yields null.
        if (id == null || id.length() <= 0) {
            return null;
        }
        return id;
    }

    public final String getSelectedTransport() {
        String transport = this.prefs.getString("selected_transport", null);
        // Same rule as getSelectedServerId: absent or empty gives null.
        if (transport == null || transport.length() <= 0) {
            return null;
        }
        return transport;
    }

    public final void saveServers(List servers) {
        try {
            Intrinsics.checkNotNullParameter(servers, "servers");
            // Nothing is written until the single putString at the end, so a failure partway
            // through the loop leaves the previous cache untouched.
            SharedPreferences.Editor editor = this.prefs.edit();
            JSONArray arr = new JSONArray();
            Iterator it = ((List) servers).iterator();
            while (it.hasNext()) {
                ServerInfo s = (ServerInfo) it.next();
                JSONObject o = new JSONObject();
                o.put("id", s.id);
                o.put("name", s.name);
                o.put("country", s.country);
                o.put("protocol", s.protocol);
                o.put("online", s.online);
                o.put("last_checked_at", s.lastCheckedAt);
                Number latencyMs = s.latencyMs;
                // Null latency, status reason and lists are left out rather than written as JSON
                // null; loadServers maps each absence back to null.
                if (latencyMs != null) {
                    o.put("latency_ms", latencyMs.intValue());
                }
                String statusReason = s.statusReason;
                if (statusReason != null) {
                    o.put("status_reason", statusReason);
                }
                List fallbackOrder = s.fallbackOrder;
                if (fallbackOrder != null) {
                    o.put("fallback_order", new JSONArray(fallbackOrder));
                }
                List cellularFallbackOrder = s.cellularFallbackOrder;
                if (cellularFallbackOrder != null) {
                    o.put("cellular_fallback_order", new JSONArray(cellularFallbackOrder));
                }
                List protocols = s.protocols;
                if (protocols != null) {
                    o.put("protocols", new JSONArray(protocols));
                }
                String badge = s.badge;
                // An empty badge or badge_kind is omitted; loadServers restores each as an empty
                // string.
                if (badge.length() > 0) {
                    o.put("badge", badge);
                }
                String badgeKind = s.badgeKind;
                if (badgeKind.length() > 0) {
                    o.put("badge_kind", badgeKind);
                }
                arr.put(o);
            }
            String string = arr.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so it reports no write failure.
            editor.putString("servers_json", string).apply();
        } catch (Throwable t) {
            // Checked exceptions from building the JSON, and the null check on servers, reach the
            // caller unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
