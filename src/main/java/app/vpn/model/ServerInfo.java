/*
 * Describes one server entry: identity, protocol and online state, last check details, fallback
 * orders, load and capacity figures, badge text and norvex counters. The full constructor stores
 * its eighteen arguments as given. The shorter constructor fills the load, capacity and norvex
 * fields with null or 0 and applies four mask bits to other arguments. equals, hashCode and
 * toString walk all eighteen fields in declaration order, so two entries match only when every
 * field is equal.
 */
package app.vpn.model;

import app.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;
import common.AppLog;
import hashing.HashMath;
import java.util.ArrayList;
import java.util.List;

public final class ServerInfo {
   public final String id;
   public final String name;
   public final String country;
   public final String protocol;
   public final boolean online;
   public final String lastCheckedAt;
   public final Integer latencyMs;
   public final String statusReason;
   public final List fallbackOrder;
   public final List protocols;
   public final Integer load;
   public final int capacity;
   public final List cellularFallbackOrder;
   public final String badge;
   public final String badgeKind;
   public final Integer norvexClients;
   public final Integer norvexLoadMbit;
   public final int norvexCapacityMbit;

   public ServerInfo(String id, String name, String country, String protocol, boolean online, String lastCheckedAt, Integer latencyMs, String statusReason, List fallbackOrder, List protocols, Integer load, int capacity, List cellularFallbackOrder, String badge, String badgeKind, Integer norvexClients, Integer norvexLoadMbit, int norvexCapacityMbit) {
      this.id = id;
      this.name = name;
      this.country = country;
      this.protocol = protocol;
      this.online = online;
      this.lastCheckedAt = lastCheckedAt;
      this.latencyMs = latencyMs;
      this.statusReason = statusReason;
      this.fallbackOrder = fallbackOrder;
      this.protocols = protocols;
      this.load = load;
      this.capacity = capacity;
      this.cellularFallbackOrder = cellularFallbackOrder;
      this.badge = badge;
      this.badgeKind = badgeKind;
      this.norvexClients = norvexClients;
      this.norvexLoadMbit = norvexLoadMbit;
      this.norvexCapacityMbit = norvexCapacityMbit;
   }

   // Each set bit in defaults replaces the matching argument with its default value
   public ServerInfo(String id, String name, String country, String protocol, boolean online, String lastCheckedAt, Integer latencyMs, String statusReason, List fallbackOrder, List protocols, List cellularFallbackOrder, String badge, String badgeKind, int defaults) {
      // Only bits 512, 4096, 8192 and 16384 are read. For defaults = 8704 (512 + 8192), protocols
      // becomes null and badge becomes "", while cellularFallbackOrder and badgeKind keep the
      // passed values. On this path load, norvexClients and norvexLoadMbit are always null and
      // capacity and norvexCapacityMbit are always 0, whatever the mask. Badge fields default to
      // an empty string, not null.
      this(id, name, country, protocol, online, lastCheckedAt, latencyMs, statusReason, fallbackOrder, (defaults & 512) != 0 ? null : protocols, null, 0, (defaults & 4096) != 0 ? null : cellularFallbackOrder, (defaults & 8192) != 0 ? "" : badge, (defaults & 16384) != 0 ? "" : badgeKind, null, null, 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerInfo)) {
         return false;
      } else {
         ServerInfo that = (ServerInfo)other;
         // online, capacity and norvexCapacityMbit are primitives compared by value. Every other
         // field goes through Intrinsics.areEqual, where two nulls count as equal.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.protocol, that.protocol)) {
            return false;
         } else if (this.online != that.online) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastCheckedAt, that.lastCheckedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latencyMs, that.latencyMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusReason, that.statusReason)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fallbackOrder, that.fallbackOrder)) {
            return false;
         } else if (!Intrinsics.areEqual(this.protocols, that.protocols)) {
            return false;
         } else if (!Intrinsics.areEqual(this.load, that.load)) {
            return false;
         } else if (this.capacity != that.capacity) {
            return false;
         } else if (!Intrinsics.areEqual(this.cellularFallbackOrder, that.cellularFallbackOrder)) {
            return false;
         } else if (!Intrinsics.areEqual(this.badge, that.badge)) {
            return false;
         } else if (!Intrinsics.areEqual(this.badgeKind, that.badgeKind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.norvexClients, that.norvexClients)) {
            return false;
         } else if (!Intrinsics.areEqual(this.norvexLoadMbit, that.norvexLoadMbit)) {
            return false;
         } else {
            return this.norvexCapacityMbit == that.norvexCapacityMbit;
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is hashed directly, so it must be non-null. name through lastCheckedAt are folded by
      // the helpers in declaration order, and the later nullable fields each add 0 when null.
      int result = PrefsUtil.mixString(AppLog.mixBoolean(PrefsUtil.mixString(PrefsUtil.mixString(PrefsUtil.mixString(this.id.hashCode() * 31, this.name, 31), this.country, 31), this.protocol, 31), 31, this.online), this.lastCheckedAt, 31);
      Integer latencyMs = this.latencyMs;
      result = (result + (latencyMs == null ? 0 : latencyMs.hashCode())) * 31;
      String statusReason = this.statusReason;
      result = (result + (statusReason == null ? 0 : statusReason.hashCode())) * 31;
      List fallbackOrder = this.fallbackOrder;
      result = (result + (fallbackOrder == null ? 0 : fallbackOrder.hashCode())) * 31;
      List protocols = this.protocols;
      result = (result + (protocols == null ? 0 : protocols.hashCode())) * 31;
      Integer load = this.load;
      result = (result + (load == null ? 0 : load.hashCode())) * 31;
      // capacity is a primitive int, so it goes through HashMath.mixInt with no null check.
      result = HashMath.mixInt(this.capacity, result, 31);
      List cellularFallbackOrder = this.cellularFallbackOrder;
      // badge and badgeKind follow cellularFallbackOrder in the same chain, keeping the hash order
      // identical to the order equals uses.
      result = PrefsUtil.mixString(PrefsUtil.mixString((result + (cellularFallbackOrder == null ? 0 : cellularFallbackOrder.hashCode())) * 31, this.badge, 31), this.badgeKind, 31);
      Integer norvexClients = this.norvexClients;
      result = (result + (norvexClients == null ? 0 : norvexClients.hashCode())) * 31;
      Integer norvexLoadMbit = this.norvexLoadMbit;
      result = (result + (norvexLoadMbit != null ? norvexLoadMbit.hashCode() : 0)) * 31;
      // norvexCapacityMbit is the last field and is added without a further multiplication by 31.
      return Integer.hashCode(this.norvexCapacityMbit) + result;
   }

   @Override
   public final String toString() {
      // Every field is appended in declaration order, and a null field prints as "null".
      StringBuilder builder = new StringBuilder("ServerInfo(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", country=");
      builder.append(this.country);
      builder.append(", protocol=");
      builder.append(this.protocol);
      builder.append(", online=");
      builder.append(this.online);
      builder.append(", lastCheckedAt=");
      builder.append(this.lastCheckedAt);
      builder.append(", latencyMs=");
      builder.append(this.latencyMs);
      builder.append(", statusReason=");
      builder.append(this.statusReason);
      builder.append(", fallbackOrder=");
      builder.append(this.fallbackOrder);
      builder.append(", protocols=");
      builder.append(this.protocols);
      builder.append(", load=");
      builder.append(this.load);
      builder.append(", capacity=");
      builder.append(this.capacity);
      builder.append(", cellularFallbackOrder=");
      builder.append(this.cellularFallbackOrder);
      builder.append(", badge=");
      builder.append(this.badge);
      builder.append(", badgeKind=");
      builder.append(this.badgeKind);
      builder.append(", norvexClients=");
      builder.append(this.norvexClients);
      builder.append(", norvexLoadMbit=");
      builder.append(this.norvexLoadMbit);
      builder.append(", norvexCapacityMbit=");
      builder.append(this.norvexCapacityMbit);
      builder.append(')');
      return builder.toString();
   }
}
