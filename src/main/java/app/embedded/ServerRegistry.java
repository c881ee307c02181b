/*
 * Keeps the server registry as a JSON file in app storage and rebuilds it from the server store
 * when the file is missing. importServers groups online server info by id, merges each group's
 * protocol lists and metrics into one RegisteredServer and writes the lot through saveServers.
 * loadCachedServers reads that file back, defaulting missing fields, and getOnlineServers filters
 * and orders the result. saveServers and loadCachedServers share one JSON layout, so a field
 * written by one must be read by the other under the same key. Read or write failures are logged
 * rather than thrown.
 */
package app.embedded;

import android.content.Context;

import app.ui.AppHelpers;
import app.ui5.VpnUiUtils;
import app.vpn.model.ServerInfo;
import util.AppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerRegistry {
    public final ServerStore serverStore;
    public final File cacheFile;

    public ServerRegistry(Context context, ServerStore serverStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serverStore, "serverStore");
        this.serverStore = serverStore;
        // servers_v3.json holds the current cache.
        this.cacheFile = new File(context.getFilesDir(), "servers_v3.json");
        File file = new File(context.getFilesDir(), "servers_v2.json");
        // A servers_v2.json file is deleted only when no v3 file exists yet; it is not converted,
        // so the next load rebuilds from the server store.
        if (file.isFile() && !this.cacheFile.isFile()) {
            file.delete();
        }
    }

    public final List<RegisteredServer> getOnlineServers() {
        Iterable servers = loadCachedServers();
        List defaultOrder = ProtocolLists.defaultOrder;
        Intrinsics.checkNotNullParameter(servers, "servers");
        ArrayList arrayList = new ArrayList();
        for (Object obj : servers) {
            if (((RegisteredServer) obj).online) {
                arrayList.add(obj);
            }
        }
        // Offline servers are dropped, then ServerComparator(0) orders the rest with lower
        // priority numbers first.
        return w4.l_2.Q(arrayList, new ServerComparator(0));
    }

    // Reads the cached registry; if there is no cache yet it is built from the server store first.
    public final List<RegisteredServer> loadCachedServers() {
        File file = this.cacheFile;
        if (!file.isFile()) {
            List storedServers = this.serverStore.loadServers();
            if (!storedServers.isEmpty()) {
                importServers(storedServers);
                // The recursion happens only after importServers has written the file, so the
                // second call takes the read path and does not recurse again; if the save failed,
                // the method falls through.
                if (file.isFile()) {
                    return loadCachedServers();
                }
            }
            // Reached when the store is empty or the import wrote no file.
            return w4.t_2.e;
        }
        try {
            // A single bad entry, such as one missing id, name or country, makes getString throw
            // and aborts the whole read into the catch below.
            JSONArray entries = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
            P4.e_2 indices = VpnUiUtils.intRangeUntil(0, entries.length());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int index = ((P4.f_2) it).a();
                JSONObject jSONObject = entries.getJSONObject(index);
                JSONArray fallbackArray = jSONObject.optJSONArray("fallback_order");
                JSONObject protocolsObject = jSONObject.optJSONObject("protocols");
                ArrayList enabledNames = new ArrayList();
                if (protocolsObject != null) {
                    Iterator<String> keys = protocolsObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONObject protocolObject = protocolsObject.optJSONObject(key);
                        Intrinsics.checkNotNull(key);
                        // A protocol counts as enabled when its value is not an object or its
                        // "enabled" flag is missing or true; only an explicit false excludes it.
                        if (protocolObject == null || protocolObject.optBoolean("enabled", true)) {
                            enabledNames.add(key);
                        }
                    }
                }
                String id = jSONObject.getString("id");
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String name = jSONObject.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                String country = jSONObject.getString("country");
                Intrinsics.checkNotNullExpressionValue(country, "getString(...)");
                String city = jSONObject.optString("city", "");
                Intrinsics.checkNotNullExpressionValue(city, "optString(...)");
                boolean online = jSONObject.optBoolean("online", true);
                int priority = jSONObject.optInt("priority", 0);
                // has plus isNull keeps an absent key and a JSON null both as null, unlike
                // capacity, which reads as 0 when absent.
                Integer load = (!jSONObject.has("load") || jSONObject.isNull("load")) ? null : Integer.valueOf(jSONObject.optInt("load"));
                int capacity = jSONObject.optInt("capacity", 0);
                Integer cyritiaClients = (!jSONObject.has("cyritia_clients") || jSONObject.isNull("cyritia_clients")) ? null : Integer.valueOf(jSONObject.optInt("cyritia_clients"));
                Integer cyritiaLoadMbit = (!jSONObject.has("cyritia_load_mbit") || jSONObject.isNull("cyritia_load_mbit")) ? null : Integer.valueOf(jSONObject.optInt("cyritia_load_mbit"));
                int cyritiaCapacityMbit = jSONObject.optInt("cyritia_capacity_mbit", 0);
                // With no enabled protocol names, the single "protocol" field is used, defaulting
                // to "amneziawg", so enabledProtocols is never empty.
                List enabledProtocols = enabledNames.isEmpty() ? CollectionsKt.listOf(jSONObject.optString("protocol", "amneziawg")) : enabledNames;
                List fallbackOrder;
                if (fallbackArray != null) {
                    P4.e_2 fallbackIndices = VpnUiUtils.intRangeUntil(0, fallbackArray.length());
                    ArrayList fallbackNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(fallbackIndices, 10));
                    Iterator fallbackIt = fallbackIndices.iterator();
                    while (fallbackIt.hasNext()) {
                        fallbackNames.add(fallbackArray.getString(((P4.f_2) fallbackIt).a()));
                    }
                    fallbackOrder = fallbackNames;
                } else {
                    // Without a stored fallback_order, the order comes from the default order and
                    // enabledNames, which are empty when the single-protocol default above was
                    // used.
                    fallbackOrder = ProtocolLists.sortByOrder(ProtocolLists.defaultOrder, enabledNames);
                }
                // An entry saved without a cellular order gets an empty one.
                JSONArray cellularArray = jSONObject.optJSONArray("cellular_fallback_order");
                List cellularFallbackOrder = cellularArray != null ? AppHelpers.toStringList(cellularArray) : w4.t_2.e;
                arrayList.add(new RegisteredServer(id, name, country, city, online, priority, enabledProtocols, fallbackOrder, cellularFallbackOrder, load, capacity, cyritiaClients, cyritiaLoadMbit, cyritiaCapacityMbit));
            }
            return arrayList;
        } catch (Exception e) {
            AppLog.w("Failed to load cached v2 servers: ", e.getMessage(), "ServerRegistry");
            return w4.t_2.e;
        }
    }

    /**
     * Writes the layout that loadCachedServers reads, replacing the whole file on every call.
     */
    public final void saveServers(List servers) {
        try {
            JSONArray entries = new JSONArray();
            Iterator it = servers.iterator();
            while (it.hasNext()) {
                RegisteredServer registeredServer = (RegisteredServer) it.next();
                JSONObject jSONObject = new JSONObject();
                String id = registeredServer.id;
                List enabledProtocols = registeredServer.enabledProtocols;
                List fallbackOrder = registeredServer.fallbackOrder;
                jSONObject.put("id", id);
                jSONObject.put("name", registeredServer.name);
                jSONObject.put("country", registeredServer.country);
                jSONObject.put("city", registeredServer.city);
                jSONObject.put("online", registeredServer.online);
                jSONObject.put("priority", registeredServer.priority);
                Integer load = registeredServer.load;
                // A null load is left out rather than written, so loading it back yields null
                // again.
                if (load != null) {
                    jSONObject.put("load", load.intValue());
                }
                jSONObject.put("capacity", registeredServer.capacity);
                Integer cyritiaClients = registeredServer.cyritiaClients;
                if (cyritiaClients != null) {
                    jSONObject.put("cyritia_clients", cyritiaClients.intValue());
                }
                Integer cyritiaLoadMbit = registeredServer.cyritiaLoadMbit;
                if (cyritiaLoadMbit != null) {
                    jSONObject.put("cyritia_load_mbit", cyritiaLoadMbit.intValue());
                }
                int cyritiaCapacityMbit = registeredServer.cyritiaCapacityMbit;
                // Zero is omitted; the loader's default of 0 restores the same value.
                if (cyritiaCapacityMbit > 0) {
                    jSONObject.put("cyritia_capacity_mbit", cyritiaCapacityMbit);
                }
                jSONObject.put("fallback_order", new JSONArray(fallbackOrder));
                jSONObject.put("cellular_fallback_order", new JSONArray(registeredServer.cellularFallbackOrder));
                JSONObject protocolsObject = new JSONObject();
                // The protocols object covers the distinct union of fallbackOrder and
                // enabledProtocols: enabled [a] and fallback [b, a] give {b: false, a: true}, so b
                // stays out of enabledProtocols on reload while fallback_order still lists it.
                for (String protocol : (List<String>) CollectionsKt.distinct(w4.l_2.N(fallbackOrder, enabledProtocols))) {
                    protocolsObject.put(protocol, new JSONObject().put("enabled", enabledProtocols.contains(protocol)));
                }
                jSONObject.put("protocols", protocolsObject);
                entries.put(jSONObject);
            }
            File file = this.cacheFile;
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // Creates the parent directory if it is missing so writeText does not fail on a
                // fresh install.
                parentFile.mkdirs();
            }
            // Indent of 2 spaces.
            String string = entries.toString(2);
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            FilesKt.writeText(file, string, Charsets.UTF_8);
        } catch (Exception e) {
            AppLog.w("Failed to save v2 servers: ", e.getMessage(), "ServerRegistry");
        }
    }

    // Merges the online entries per server id into one registered server each and saves the result.
    public final void importServers(List serverInfoList) {
        // Offline entries are discarded first, so the saved registry lists only servers with at
        // least one online entry.
        Intrinsics.checkNotNullParameter(serverInfoList, "serverInfoList");
        List defaultOrder = ProtocolLists.defaultOrder;
        ArrayList servers = new ArrayList();
        ArrayList onlineInfos = new ArrayList();
        Iterator it = serverInfoList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ServerInfo) next).online) {
                onlineInfos.add(next);
            }
        }
        // LinkedHashMap keeps ids in first-seen order, and that order sets priority: entries for
        // A, B, A give A priority 1, holding both of its entries, and B priority 2.
        LinkedHashMap byId = new LinkedHashMap();
        for (Object info : onlineInfos) {
            String id = ((ServerInfo) info).id;
            Object group = byId.get(id);
            if (group == null) {
                group = new ArrayList();
                byId.put(id, group);
            }
            ((List) group).add(info);
        }
        int priority = 1;
        for (Map.Entry entry : (Set<Map.Entry>) byId.entrySet()) {
            List infos = (List) entry.getValue();
            ArrayList rawProtocols = new ArrayList(CollectionsKt.collectionSizeOrDefault(infos, 10));
            Iterator protocolIt = infos.iterator();
            while (protocolIt.hasNext()) {
                rawProtocols.add(((ServerInfo) protocolIt.next()).protocol);
            }
            ArrayList nonBlankProtocols = new ArrayList();
            for (Object protocol : rawProtocols) {
                if (!StringsKt.isBlank((String) protocol)) {
                    nonBlankProtocols.add(protocol);
                }
            }
            // Blank protocol names are removed before deduplication, so an entry with an empty
            // protocol adds nothing.
            List distinctProtocols = CollectionsKt.distinct(nonBlankProtocols);
            ServerInfo first = (ServerInfo) CollectionsKt.first(infos);
            List fallbackOrder = null;
            // For this and the other optional fields below, the first non-null value among the
            // group's entries wins.
            for (Object info : infos) {
                fallbackOrder = ((ServerInfo) info).fallbackOrder;
                if (fallbackOrder != null) {
                    break;
                }
            }
            List protocols = null;
            for (Object info : infos) {
                protocols = ((ServerInfo) info).protocols;
                if (protocols != null) {
                    break;
                }
            }
            List knownProtocols = protocols == null ? w4.t_2.e : protocols;
            List enabledProtocols;
            List orderedFallback;
            if (fallbackOrder != null) {
                // With a fallback order, enabled protocols are the filtered fallback order, then
                // the filtered observed protocols, then the known protocols, deduplicated in that
                // order.
                enabledProtocols = CollectionsKt.distinct(w4.l_2.N(w4.l_2.N(ProtocolLists.filterProtocols(protocols, knownProtocols, fallbackOrder), ProtocolLists.filterProtocols(protocols, knownProtocols, distinctProtocols)), knownProtocols));
                // The ordered fallback takes the filtered observed protocols in the filtered
                // fallback order and lists them by that order.
                orderedFallback = ProtocolLists.sortByOrder(ProtocolLists.filterProtocols(protocols, knownProtocols, fallbackOrder), CollectionsKt.distinct(w4.l_2.N(ProtocolLists.filterProtocols(protocols, knownProtocols, fallbackOrder), ProtocolLists.filterProtocols(protocols, knownProtocols, distinctProtocols))));
            } else {
                enabledProtocols = CollectionsKt.distinct(w4.l_2.N(ProtocolLists.filterProtocols(protocols, knownProtocols, distinctProtocols), knownProtocols));
                // Without a fallback order, the observed protocols are sorted by the server's
                // protocols list, or by the default order when that list is null.
                orderedFallback = protocols == null ? ProtocolLists.sortByOrder(ProtocolLists.defaultOrder, distinctProtocols) : ProtocolLists.sortByOrder(protocols, distinctProtocols);
            }
            // Every entry in the group passed the online filter, so this is always true.
            boolean online = false;
            for (Object info : infos) {
                if (((ServerInfo) info).online) {
                    online = true;
                    break;
                }
            }
            List cellular = null;
            for (Object info : infos) {
                cellular = ((ServerInfo) info).cellularFallbackOrder;
                if (cellular != null) {
                    break;
                }
            }
            List cellularSource = cellular != null ? cellular : w4.t_2.e;
            // A missing cellular order gives w4.t_2.e, run through the same filter as the other
            // lists.
            List cellularFallbackOrder = ProtocolLists.filterProtocols(protocols, knownProtocols, cellularSource);
            Integer load = null;
            for (Object info : infos) {
                load = ((ServerInfo) info).load;
                if (load != null) {
                    break;
                }
            }
            ArrayList capacities = new ArrayList(CollectionsKt.collectionSizeOrDefault(infos, 10));
            Iterator capacityIt = infos.iterator();
            while (capacityIt.hasNext()) {
                capacities.add(Integer.valueOf(((ServerInfo) capacityIt.next()).capacity));
            }
            Integer maxCapacity = (Integer) w4.l_2.J(capacities);
            // The capacity is w4.l_2.J's result over all entries' capacities, or 0 when that
            // returns null.
            int capacity = maxCapacity != null ? maxCapacity.intValue() : 0;
            Integer cyritiaClients = null;
            for (Object info : infos) {
                cyritiaClients = ((ServerInfo) info).norvexClients;
                if (cyritiaClients != null) {
                    break;
                }
            }
            Integer cyritiaLoadMbit = null;
            for (Object info : infos) {
                cyritiaLoadMbit = ((ServerInfo) info).norvexLoadMbit;
                if (cyritiaLoadMbit != null) {
                    break;
                }
            }
            Integer maxCapacityMbit = null;
            Iterator capacityMbitIt = infos.iterator();
            // Keeps the largest value. For 100, 250 and 200 the result is 250. Each entry's value
            // is compared, so entries need a non-null cyritiaCapacityMbit.
            if (capacityMbitIt.hasNext()) {
                maxCapacityMbit = ((ServerInfo) capacityMbitIt.next()).norvexCapacityMbit;
                while (capacityMbitIt.hasNext()) {
                    Integer candidate = ((ServerInfo) capacityMbitIt.next()).norvexCapacityMbit;
                    if (((Comparable) maxCapacityMbit).compareTo(candidate) < 0) {
                        maxCapacityMbit = candidate;
                    }
                }
            }
            int cyritiaCapacityMbit = maxCapacityMbit != null ? maxCapacityMbit.intValue() : 0;
            // The group's first entry supplies id, name and country; city is always stored as an
            // empty string.
            servers.add(new RegisteredServer(first.id, first.name, first.country, "", online, priority, enabledProtocols, orderedFallback, cellularFallbackOrder, load, capacity, cyritiaClients, cyritiaLoadMbit, cyritiaCapacityMbit));
            priority++;
        }
        // The merged list replaces the cache file, so servers absent from this import disappear
        // from it.
        saveServers(servers);
    }
}
