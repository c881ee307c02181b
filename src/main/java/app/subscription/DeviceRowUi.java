/*
 * Immutable value for one device row, with equality, hashing and text built from all six fields.
 * Only added is checked for null; name may be null, but hashCode dereferences id and seen, so
 * those two must be non-null for the row to be hashed.
 */
package app.subscription;

import app.common.PrefsUtil;
import app.log.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceRowUi {
   public final String added;
   public final boolean canRemove;
   public final String id;
   public final boolean isCurrent;
   public final HandshakeTracker seen;
   public final String name;

   public DeviceRowUi(String id, String name, boolean isCurrent, HandshakeTracker seen, String added, boolean canRemove) {
      Intrinsics.checkNotNullParameter(added, "added");
      this.id = id;
      this.name = name;
      this.isCurrent = isCurrent;
      this.seen = seen;
      this.added = added;
      this.canRemove = canRemove;
   }

   /**
    * Fields are compared in declaration order and the first mismatch returns false; the strings
    * and seen go through Intrinsics.areEqual, which accepts null on either side.
    */
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof DeviceRowUi)) {
         return false;
      } else {
         DeviceRowUi other = (DeviceRowUi)obj;
         if(!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if(this.isCurrent != other.isCurrent) {
            return false;
         } else if(!Intrinsics.areEqual(this.seen, other.seen)) {
            return false;
         } else if(!Intrinsics.areEqual(this.added, other.added)) {
            return false;
         } else {
            return this.canRemove != other.canRemove?false:true;
         }
      }
   }

   public int hashCode() {
      int idHash = this.id.hashCode();
      String name = this.name;
      int nameHash = 0;
      if(name != null) {
         nameHash = name.hashCode();
      }

      // Folds id, name, isCurrent, seen, added, then canRemove with multiplier 31, and a null name
      // contributes 0; a field added to equals must be added here too, or equal rows could hash
      // differently.
      int currentHash = AppLog.mixBoolean((idHash * 31 + nameHash) * 31, 31, this.isCurrent);
      return Boolean.hashCode(this.canRemove) + PrefsUtil.hashCombine((this.seen.hashCode() + currentHash) * 31, this.added, 31);
   }

   public String toString() {
      return "DeviceRowUi(id=" + this.id + ", name=" + this.name + ", isCurrent=" + this.isCurrent + ", seen=" + this.seen + ", added=" + this.added + ", canRemove=" + this.canRemove + ")";
   }
}
