/*
 * Keeps the fields of a guest token reply: access token, token type, lifetime as a long, guest id
 * and an auto-restored flag. equals compares all five fields in order, and hashCode folds them in
 * the same order.
 */
package app.vpn.model;

import app.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;
import common.AppLog;

public final class GuestTokenResponse {
   public final String accessToken;
   public final String tokenType;
   public final long expiresIn;
   public final String guestId;
   public final boolean autoRestored;

   public GuestTokenResponse(String accessToken, String tokenType, long expiresIn, String guestId, boolean autoRestored) {
      this.accessToken = accessToken;
      this.tokenType = tokenType;
      this.expiresIn = expiresIn;
      this.guestId = guestId;
      this.autoRestored = autoRestored;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuestTokenResponse)) {
         return false;
      } else {
         GuestTokenResponse that = (GuestTokenResponse)other;
         if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tokenType, that.tokenType)) {
            return false;
         } else if (this.expiresIn != that.expiresIn) {
            return false;
         } else if (!Intrinsics.areEqual(this.guestId, that.guestId)) {
            return false;
         } else {
            return this.autoRestored == that.autoRestored;
         }
      }
   }

   @Override
   public final int hashCode() {
      // accessToken is dereferenced directly, so it must be non-null for hashCode to work. The
      // boolean is added last without a further multiplication.
      int result = PrefsUtil.mixString(AppLog.mixLong(PrefsUtil.mixString(this.accessToken.hashCode() * 31, this.tokenType, 31), 31, this.expiresIn), this.guestId, 31);
      return Boolean.hashCode(this.autoRestored) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GuestTokenResponse(accessToken=");
      builder.append(this.accessToken);
      builder.append(", tokenType=");
      builder.append(this.tokenType);
      builder.append(", expiresIn=");
      builder.append(this.expiresIn);
      builder.append(", guestId=");
      builder.append(this.guestId);
      builder.append(", autoRestored=");
      builder.append(this.autoRestored);
      builder.append(')');
      return builder.toString();
   }
}
