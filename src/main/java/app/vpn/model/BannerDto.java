/*
 * Holds one banner record as immutable fields and also passes kind, title, body, actionLabel and
 * dismissible up to the promos.Banner superclass. The long constructor settles four trailing
 * fields from a bit mask before storing anything. equals, hashCode and toString then walk all
 * fourteen fields of this class in declaration order. Two instances are equal only when every one
 * of those fields matches, since equals never consults the superclass.
 */
package app.vpn.model;

import app.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;
import common.AppLog;
import hashing.HashMath;

public final class BannerDto extends promos.Banner {
   public final long id;
   public final String kind;
   public final String title;
   public final String body;
   public final String imagePath;
   public final String actionLabel;
   public final String actionUrl;
   public final int priority;
   public final boolean dismissible;
   public final String updatedAt;
   public final String action;
   public final String actionPlan;
   public final String audience;
   public final Long inboxId;

   // Each set bit in defaults replaces the matching argument with its default value
   public BannerDto(long id, String kind, String title, String body, String imagePath, String actionLabel, String actionUrl, int priority, boolean dismissible, String updatedAt, String action, String actionPlan, String audience, Long inboxId, int defaults) {
      // The superclass receives the caller's raw arguments. Calling it before the mask checks
      // changes nothing, because none of the four masked parameters is among the five passed up.
      super(kind, title, body, actionLabel, dismissible);
      // Only bits 1024, 2048, 4096 and 8192 are read, and any other set bit has no effect. For
      // defaults = 9216 (1024 + 8192), action becomes "link" and inboxId becomes null, while the
      // given actionPlan and audience are kept.
      if ((defaults & 1024) != 0) {
         action = "link";
      }

      if ((defaults & 4096) != 0) {
         audience = "all";
      }

      // Bits 2048 and 8192 default to null rather than to a text value, so the stored field is
      // absent rather than empty.
      if ((defaults & 2048) != 0) {
         actionPlan = null;
      }

      if ((defaults & 8192) != 0) {
         inboxId = null;
      }

      // The masked parameters were reassigned above, so these stores pick up the defaults instead
      // of the raw arguments.
      this.id = id;
      this.kind = kind;
      this.title = title;
      this.body = body;
      this.imagePath = imagePath;
      this.actionLabel = actionLabel;
      this.actionUrl = actionUrl;
      this.priority = priority;
      this.dismissible = dismissible;
      this.updatedAt = updatedAt;
      this.action = action;
      this.actionPlan = actionPlan;
      this.audience = audience;
      this.inboxId = inboxId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BannerDto)) {
         return false;
      } else {
         BannerDto that = (BannerDto)other;
         // Fields are checked in declaration order and the first mismatch returns false.
         // Primitives compare by value, and references go through Intrinsics.areEqual, which
         // treats two nulls as equal.
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imagePath, that.imagePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.actionLabel, that.actionLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.actionUrl, that.actionUrl)) {
            return false;
         } else if (this.priority != that.priority) {
            return false;
         } else if (this.dismissible != that.dismissible) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.actionPlan, that.actionPlan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.audience, that.audience)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.inboxId, that.inboxId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built in the same field order as equals, so equal objects give equal hashes.
      // The helper calls fold in the strings and primitives, while imagePath, actionLabel,
      // actionUrl, actionPlan and inboxId each add 0 when null.
      int result = PrefsUtil.mixString(PrefsUtil.mixString(PrefsUtil.mixString(Long.hashCode(this.id) * 31, this.kind, 31), this.title, 31), this.body, 31);
      String imagePath = this.imagePath;
      result = (result + (imagePath == null ? 0 : imagePath.hashCode())) * 31;
      String actionLabel = this.actionLabel;
      result = (result + (actionLabel == null ? 0 : actionLabel.hashCode())) * 31;
      String actionUrl = this.actionUrl;
      result = (result + (actionUrl == null ? 0 : actionUrl.hashCode())) * 31;
      result = PrefsUtil.mixString(PrefsUtil.mixString(AppLog.mixBoolean(HashMath.mixInt(this.priority, result, 31), 31, this.dismissible), this.updatedAt, 31), this.action, 31);
      String actionPlan = this.actionPlan;
      result = PrefsUtil.mixString((result + (actionPlan == null ? 0 : actionPlan.hashCode())) * 31, this.audience, 31);
      Long inboxId = this.inboxId;
      // inboxId is the last field, so its hash is added without a further multiplication by 31.
      return result + (inboxId != null ? inboxId.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Every field is appended in declaration order, and a null field prints as "null" through
      // StringBuilder.append.
      StringBuilder builder = new StringBuilder("BannerDto(id=");
      builder.append(this.id);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", imagePath=");
      builder.append(this.imagePath);
      builder.append(", actionLabel=");
      builder.append(this.actionLabel);
      builder.append(", actionUrl=");
      builder.append(this.actionUrl);
      builder.append(", priority=");
      builder.append(this.priority);
      builder.append(", dismissible=");
      builder.append(this.dismissible);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(", action=");
      builder.append(this.action);
      builder.append(", actionPlan=");
      builder.append(this.actionPlan);
      builder.append(", audience=");
      builder.append(this.audience);
      builder.append(", inboxId=");
      builder.append(this.inboxId);
      builder.append(')');
      return builder.toString();
   }
}
