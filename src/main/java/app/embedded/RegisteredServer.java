/*
 * Immutable value type for one server in the cached registry: identity, location, online flag,
 * priority, three protocol lists and optional load and capacity figures. Instances are built from
 * JSON or merged server info elsewhere, copied with replaced protocol lists through copy, and
 * compared field by field. equals, hashCode and toString all cover the same fourteen fields, so
 * two servers read from the same JSON entry compare equal. The list getters expose the stored
 * lists directly, with fallbackOrder reachable under two names.
 */
package app.embedded;

import common.PrefsUtil;
import hashing.HashMath;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.AppLog;

/**
 * Lists are held as passed in, so a caller's later change to a mutable list shows through this
 * object.
 */
public final class RegisteredServer {
    public final String id;
    public final String name;
    public final String country;
    public final String city;
    public final boolean online;
    public final int priority;
    public final List<String> enabledProtocols;
    public final List<String> fallbackOrder;
    public final List<String> cellularFallbackOrder;
    /**
     * Load and the two cyritia counters may be null when the source gave no value, while capacity
     * and cyritiaCapacityMbit are plain ints defaulting to 0.
     */
    public final Integer load;
    public final int capacity;
    public final Integer cyritiaClients;
    public final Integer cyritiaLoadMbit;
    public final int cyritiaCapacityMbit;

    /**
     * Null checks cover id, name, country and cellularFallbackOrder; city, enabledProtocols and
     * fallbackOrder are stored without a check.
     */
    public RegisteredServer(String id, String name, String country, String city, boolean online, int priority, List enabledProtocols, List fallbackOrder, List cellularFallbackOrder, Integer load, int capacity, Integer cyritiaClients, Integer cyritiaLoadMbit, int cyritiaCapacityMbit) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(cellularFallbackOrder, "cellularFallbackOrder");
        this.id = id;
        this.name = name;
        this.country = country;
        this.city = city;
        this.online = online;
        this.priority = priority;
        this.enabledProtocols = enabledProtocols;
        this.fallbackOrder = fallbackOrder;
        this.cellularFallbackOrder = cellularFallbackOrder;
        this.load = load;
        this.capacity = capacity;
        this.cyritiaClients = cyritiaClients;
        this.cyritiaLoadMbit = cyritiaLoadMbit;
        this.cyritiaCapacityMbit = cyritiaCapacityMbit;
    }

    // Copies the server with new protocol lists; bit 0x100 of the mask keeps the current cellular order.
    public static RegisteredServer copy(RegisteredServer server, List enabledProtocols, ArrayList fallbackOrder, ArrayList cellularFallbackOrder, int mask) {
        // All scalar fields carry over from the source server; only the three lists are replaced,
        // and city is copied even when null since it is never checked.
        String city = server.city;
        List list = cellularFallbackOrder;
        // Bit 0x100 (256) is the only mask bit read: mask 256 keeps server.cellularFallbackOrder
        // and ignores the argument, while mask 0 uses the passed list.
        if ((mask & 256) != 0) {
            list = server.cellularFallbackOrder;
        }
        String id = server.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String name = server.name;
        Intrinsics.checkNotNullParameter(name, "name");
        String country = server.country;
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(list, "cellularFallbackOrder");
        // The result is a new instance; the source server is left untouched.
        return new RegisteredServer(id, name, country, city, server.online, server.priority, enabledProtocols, fallbackOrder, list, server.load, server.capacity, server.cyritiaClients, server.cyritiaLoadMbit, server.cyritiaCapacityMbit);
    }

    /**
     * Returns the same list as getPreferredTransports.
     */
    public final List getFallbackOrder() {
        return this.fallbackOrder;
    }

    // Every transport the server offers.
    public final List<String> getTransports() {
        return this.enabledProtocols;
    }

    // The server's preferred transport order.
    public final List<String> getPreferredTransports() {
        return this.fallbackOrder;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisteredServer)) {
            return false;
        }
        RegisteredServer registeredServer = (RegisteredServer) obj;
        // Lists are compared with List.equals, so the same protocols in a different order make two
        // servers unequal.
        if (!Intrinsics.areEqual(this.id, registeredServer.id) || !Intrinsics.areEqual(this.name, registeredServer.name) || !Intrinsics.areEqual(this.country, registeredServer.country) || !Intrinsics.areEqual(this.city, registeredServer.city) || this.online != registeredServer.online || this.priority != registeredServer.priority || !Intrinsics.areEqual(this.enabledProtocols, registeredServer.enabledProtocols) || !Intrinsics.areEqual(this.fallbackOrder, registeredServer.fallbackOrder) || !Intrinsics.areEqual(this.cellularFallbackOrder, registeredServer.cellularFallbackOrder) || !Intrinsics.areEqual(this.load, registeredServer.load) || this.capacity != registeredServer.capacity || !Intrinsics.areEqual(this.cyritiaClients, registeredServer.cyritiaClients) || !Intrinsics.areEqual(this.cyritiaLoadMbit, registeredServer.cyritiaLoadMbit) || this.cyritiaCapacityMbit != registeredServer.cyritiaCapacityMbit) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the fields with multiplier 31 in declaration order, so every field that equals
        // compares also feeds the hash; a null Integer counts as 0.
        int result = AppLog.mixBoolean(PrefsUtil.mixString(PrefsUtil.mixString(PrefsUtil.mixString(this.id.hashCode() * 31, this.name, 31), this.country, 31), this.city, 31), 31, this.online);
        int withPriority = HashMath.mixInt(this.priority, result, 31);
        int withLists = (this.cellularFallbackOrder.hashCode() + ((this.fallbackOrder.hashCode() + ((this.enabledProtocols.hashCode() + withPriority) * 31)) * 31)) * 31;
        Integer load = this.load;
        int withCapacity = HashMath.mixInt(this.capacity, (withLists + (load == null ? 0 : load.hashCode())) * 31, 31);
        Integer clients = this.cyritiaClients;
        int withClients = (withCapacity + (clients == null ? 0 : clients.hashCode())) * 31;
        Integer loadMbit = this.cyritiaLoadMbit;
        return Integer.hashCode(this.cyritiaCapacityMbit) + ((withClients + (loadMbit != null ? loadMbit.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists every field in declaration order, nulls printed as "null".
        StringBuilder sb = new StringBuilder("RegisteredServer(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", enabledProtocols=");
        sb.append(this.enabledProtocols);
        sb.append(", fallbackOrder=");
        sb.append(this.fallbackOrder);
        sb.append(", cellularFallbackOrder=");
        sb.append(this.cellularFallbackOrder);
        sb.append(", load=");
        sb.append(this.load);
        sb.append(", capacity=");
        sb.append(this.capacity);
        sb.append(", cyritiaClients=");
        sb.append(this.cyritiaClients);
        sb.append(", cyritiaLoadMbit=");
        sb.append(this.cyritiaLoadMbit);
        sb.append(", cyritiaCapacityMbit=");
        sb.append(this.cyritiaCapacityMbit);
        sb.append(")");
        return sb.toString();
    }
}
