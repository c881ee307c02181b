/*
 * Holds the outcome of one connection attempt: the server and protocol tried, whether it
 * succeeded, and optional timing, error text and a JSON diagnostics object. equals, hashCode and
 * toString cover all six fields in declaration order.
 */
package app.vpn.model;

import app.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;
import common.AppLog;
import org.json.JSONObject;

public final class ConnectionReportRequest {
   public final String serverId;
   public final String protocol;
   public final boolean success;
   public final Integer connectTimeMs;
   public final String error;
   public final JSONObject diag;

   public ConnectionReportRequest(String serverId, String protocol, boolean success, Integer connectTimeMs, String error, JSONObject diag) {
      this.serverId = serverId;
      this.protocol = protocol;
      this.success = success;
      this.connectTimeMs = connectTimeMs;
      this.error = error;
      this.diag = diag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectionReportRequest)) {
         return false;
      } else {
         ConnectionReportRequest that = (ConnectionReportRequest)other;
         if (!Intrinsics.areEqual(this.serverId, that.serverId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.protocol, that.protocol)) {
            return false;
         } else if (this.success != that.success) {
            return false;
         } else if (!Intrinsics.areEqual(this.connectTimeMs, that.connectTimeMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            // org.json's JSONObject does not override equals or hashCode. diag therefore matches
            // only when both requests hold the same object or both are null.
            return Intrinsics.areEqual(this.diag, that.diag);
         }
      }
   }

   @Override
   public final int hashCode() {
      // serverId is hashed directly and must be non-null. connectTimeMs, error and diag each add 0
      // when null.
      int result = AppLog.mixBoolean(PrefsUtil.mixString(this.serverId.hashCode() * 31, this.protocol, 31), 31, this.success);
      Integer connectTimeMs = this.connectTimeMs;
      result = (result + (connectTimeMs == null ? 0 : connectTimeMs.hashCode())) * 31;
      String error = this.error;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      JSONObject diag = this.diag;
      return result + (diag != null ? diag.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConnectionReportRequest(serverId=");
      builder.append(this.serverId);
      builder.append(", protocol=");
      builder.append(this.protocol);
      builder.append(", success=");
      builder.append(this.success);
      builder.append(", connectTimeMs=");
      builder.append(this.connectTimeMs);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", diag=");
      builder.append(this.diag);
      builder.append(')');
      return builder.toString();
   }
}
