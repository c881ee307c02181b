/*
 * Pairs a protocol name and its config text with the ConfigHints sent alongside them and an
 * optional id of the server that served them. Equality and hashing cover these four fields in
 * order.
 */
package app.vpn.model;

import app.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;
import common.AppLog;

public final class VpnConfigResponse {
   public final String protocol;
   public final String config;
   public final ConfigHints configHints;
   public final String servedServerId;

   public VpnConfigResponse(String protocol, String config, ConfigHints configHints, String servedServerId) {
      this.protocol = protocol;
      this.config = config;
      this.configHints = configHints;
      this.servedServerId = servedServerId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VpnConfigResponse)) {
         return false;
      } else {
         VpnConfigResponse that = (VpnConfigResponse)other;
         if (!Intrinsics.areEqual(this.protocol, that.protocol)) {
            return false;
         } else if (!Intrinsics.areEqual(this.config, that.config)) {
            return false;
         } else if (!Intrinsics.areEqual(this.configHints, that.configHints)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.servedServerId, that.servedServerId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // protocol and configHints are dereferenced directly, so both must be non-null. Only
      // servedServerId adds 0 when null.
      int result = PrefsUtil.mixString(this.protocol.hashCode() * 31, this.config, 31);
      result = (this.configHints.hashCode() + result) * 31;
      String servedServerId = this.servedServerId;
      return result + (servedServerId == null ? 0 : servedServerId.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VpnConfigResponse(protocol=");
      builder.append(this.protocol);
      builder.append(", config=");
      builder.append(this.config);
      builder.append(", configHints=");
      builder.append(this.configHints);
      builder.append(", servedServerId=");
      // The last field and the closing parenthesis go through AppLog.appendTail.
      return AppLog.appendTail(builder, this.servedServerId, ")");
   }
}
