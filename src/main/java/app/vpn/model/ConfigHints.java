/*
 * Carries optional transport settings for a VPN configuration: lists of MTU and port choices plus
 * route, udp2raw and reality values. toMap turns them into string pairs under snake_case keys,
 * writing only the entries that are present. equals and hashCode compare and fold all thirteen
 * fields in declaration order. hashCode and toMap call methods on the two lists directly, so
 * callers must supply non-null lists; the short constructor does this by using EmptyList.INSTANCE
 * for portOptions.
 */
package app.vpn.model;

import builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import common.AppLog;
import java.util.List;
import lists.EmptyList;
import lists.ListUtils;

public final class ConfigHints {
   public final List mtuOptions;
   public final List portOptions;
   public final String routeOptions;
   public final String udp2rawEndpoint;
   public final Integer udp2rawPort;
   public final String udp2rawPassword;
   public final String udp2rawMode;
   public final String realityHost;
   public final Integer realityPort;
   public final String realitySni;
   public final String realityPbk;
   public final String realitySid;
   public final String realityFlow;

   public ConfigHints(List mtuOptions, List portOptions, String routeOptions, String udp2rawEndpoint, Integer udp2rawPort, String udp2rawPassword, String udp2rawMode, String realityHost, Integer realityPort, String realitySni, String realityPbk, String realitySid, String realityFlow) {
      this.mtuOptions = mtuOptions;
      this.portOptions = portOptions;
      this.routeOptions = routeOptions;
      this.udp2rawEndpoint = udp2rawEndpoint;
      this.udp2rawPort = udp2rawPort;
      this.udp2rawPassword = udp2rawPassword;
      this.udp2rawMode = udp2rawMode;
      this.realityHost = realityHost;
      this.realityPort = realityPort;
      this.realitySni = realitySni;
      this.realityPbk = realityPbk;
      this.realitySid = realitySid;
      this.realityFlow = realityFlow;
   }

   // Bit 0 of defaults leaves mtuOptions empty; all other hints start empty or null
   public ConfigHints(int defaults, List mtuOptions) {
      // Only bit 0 is examined. With defaults = 1 the given list is discarded in favour of
      // EmptyList.INSTANCE, and with defaults = 0 it is kept as passed.
      this((defaults & 1) != 0 ? EmptyList.INSTANCE : mtuOptions, EmptyList.INSTANCE, null, null, null, null, null, null, null, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfigHints)) {
         return false;
      } else {
         ConfigHints that = (ConfigHints)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise defers to each value's own
         // equals, lists included.
         if (!Intrinsics.areEqual(this.mtuOptions, that.mtuOptions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.portOptions, that.portOptions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.routeOptions, that.routeOptions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.udp2rawEndpoint, that.udp2rawEndpoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.udp2rawPort, that.udp2rawPort)) {
            return false;
         } else if (!Intrinsics.areEqual(this.udp2rawPassword, that.udp2rawPassword)) {
            return false;
         } else if (!Intrinsics.areEqual(this.udp2rawMode, that.udp2rawMode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.realityHost, that.realityHost)) {
            return false;
         } else if (!Intrinsics.areEqual(this.realityPort, that.realityPort)) {
            return false;
         } else if (!Intrinsics.areEqual(this.realitySni, that.realitySni)) {
            return false;
         } else if (!Intrinsics.areEqual(this.realityPbk, that.realityPbk)) {
            return false;
         } else if (!Intrinsics.areEqual(this.realitySid, that.realitySid)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.realityFlow, that.realityFlow);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The two lists are hashed without a null check, unlike every later field, which adds 0 when
      // null. Each step multiplies by 31, so swapping two fields changes the result.
      int result = this.mtuOptions.hashCode() * 31;
      result = (this.portOptions.hashCode() + result) * 31;
      String routeOptions = this.routeOptions;
      result = (result + (routeOptions == null ? 0 : routeOptions.hashCode())) * 31;
      String udp2rawEndpoint = this.udp2rawEndpoint;
      result = (result + (udp2rawEndpoint == null ? 0 : udp2rawEndpoint.hashCode())) * 31;
      Integer udp2rawPort = this.udp2rawPort;
      result = (result + (udp2rawPort == null ? 0 : udp2rawPort.hashCode())) * 31;
      String udp2rawPassword = this.udp2rawPassword;
      result = (result + (udp2rawPassword == null ? 0 : udp2rawPassword.hashCode())) * 31;
      String udp2rawMode = this.udp2rawMode;
      result = (result + (udp2rawMode == null ? 0 : udp2rawMode.hashCode())) * 31;
      String realityHost = this.realityHost;
      result = (result + (realityHost == null ? 0 : realityHost.hashCode())) * 31;
      Integer realityPort = this.realityPort;
      result = (result + (realityPort == null ? 0 : realityPort.hashCode())) * 31;
      String realitySni = this.realitySni;
      result = (result + (realitySni == null ? 0 : realitySni.hashCode())) * 31;
      String realityPbk = this.realityPbk;
      result = (result + (realityPbk == null ? 0 : realityPbk.hashCode())) * 31;
      String realitySid = this.realitySid;
      result = (result + (realitySid == null ? 0 : realitySid.hashCode())) * 31;
      String realityFlow = this.realityFlow;
      // realityFlow is the final field, so it is added without a trailing multiplication.
      return result + (realityFlow != null ? realityFlow.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConfigHints(mtuOptions=");
      builder.append(this.mtuOptions);
      builder.append(", portOptions=");
      builder.append(this.portOptions);
      builder.append(", routeOptions=");
      builder.append(this.routeOptions);
      builder.append(", udp2rawEndpoint=");
      builder.append(this.udp2rawEndpoint);
      builder.append(", udp2rawPort=");
      builder.append(this.udp2rawPort);
      builder.append(", udp2rawPassword=");
      builder.append(this.udp2rawPassword);
      builder.append(", udp2rawMode=");
      builder.append(this.udp2rawMode);
      builder.append(", realityHost=");
      builder.append(this.realityHost);
      builder.append(", realityPort=");
      builder.append(this.realityPort);
      builder.append(", realitySni=");
      builder.append(this.realitySni);
      builder.append(", realityPbk=");
      builder.append(this.realityPbk);
      builder.append(", realitySid=");
      builder.append(this.realitySid);
      builder.append(", realityFlow=");
      // The last field and the closing parenthesis go through AppLog.appendTail instead of the
      // plain append calls used above.
      return AppLog.appendTail(builder, this.realityFlow, ")");
   }

   /**
    * Keys are put in field order, and each key is written only when its list is non-empty or its
    * value is non-null. A hints object with empty lists and all-null fields therefore puts nothing
    * before build.
    */
   public final java.util.Map<String, String> toMap() {
      MapBuilder map = new MapBuilder();
      if (!this.mtuOptions.isEmpty()) {
         // An empty mtuOptions leaves out the mtu_options key entirely instead of writing an empty
         // string.
         map.put("mtu_options", ListUtils.joinToString(this.mtuOptions, ",", null, null, null, 62));
      }

      if (!this.portOptions.isEmpty()) {
         map.put("port_options", ListUtils.joinToString(this.portOptions, ",", null, null, null, 62));
      }

      // value is reused for each nullable String field below. A null field is skipped and never
      // written as an empty or "null" entry.
      String value = this.routeOptions;
      if (value != null) {
         map.put("route_options", value);
      }

      value = this.udp2rawEndpoint;
      if (value != null) {
         map.put("udp2raw_endpoint", value);
      }

      // Integer ports are unboxed and written in decimal, so a udp2rawPort of 4096 becomes the
      // string "4096".
      Integer port = this.udp2rawPort;
      if (port != null) {
         map.put("udp2raw_port", String.valueOf(port.intValue()));
      }

      value = this.udp2rawPassword;
      if (value != null) {
         map.put("udp2raw_password", value);
      }

      value = this.udp2rawMode;
      if (value != null) {
         map.put("udp2raw_mode", value);
      }

      value = this.realityHost;
      if (value != null) {
         map.put("reality_host", value);
      }

      // port is reused for realityPort with the same null skip and decimal conversion as
      // udp2rawPort.
      port = this.realityPort;
      if (port != null) {
         map.put("reality_port", String.valueOf(port.intValue()));
      }

      value = this.realitySni;
      if (value != null) {
         map.put("reality_sni", value);
      }

      value = this.realityPbk;
      if (value != null) {
         map.put("reality_pbk", value);
      }

      value = this.realitySid;
      if (value != null) {
         map.put("reality_sid", value);
      }

      value = this.realityFlow;
      if (value != null) {
         map.put("reality_flow", value);
      }

      return map.build();
   }
}
