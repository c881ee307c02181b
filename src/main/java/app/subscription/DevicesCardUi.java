/*
 * Immutable value for a devices card (count, limit, two lists, a BuyUi and an extend flag), with
 * equality and hashing over all six fields. The lists are kept by reference, so changing one after
 * construction changes this object's equals and hashCode results.
 */
package app.subscription;

import java.util.ArrayList;
import app.math.HashMath;

public final class DevicesCardUi {
   public final BuyUi buy;
   public final boolean canExtend;
   public final int count;
   public final int limit;
   public final ArrayList rows;
   public final ArrayList slots;

   public DevicesCardUi(int count, int limit, ArrayList rows, ArrayList slots, BuyUi buy, boolean canExtend) {
      this.count = count;
      this.limit = limit;
      this.rows = rows;
      this.slots = slots;
      this.buy = buy;
      this.canExtend = canExtend;
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof DevicesCardUi)) {
         return false;
      } else {
         DevicesCardUi other = (DevicesCardUi)obj;
         if(this.count != other.count) {
            return false;
         } else if(this.limit != other.limit) {
            return false;
         } else if(!this.rows.equals(other.rows)) {
            return false;
         } else if(!this.slots.equals(other.slots)) {
            return false;
         } else if(!this.buy.equals(other.buy)) {
            return false;
         } else {
            return this.canExtend != other.canExtend?false:true;
         }
      }
   }

   public int hashCode() {
      // The hash starts from count times 31, folds in limit through HashMath.hashCombine, then
      // rows, slots, buy and canExtend, with each step multiplied by 31.
      int limitHash = HashMath.hashCombine(this.limit, Integer.hashCode(this.count) * 31, 31);
      int rowsHash = (this.rows.hashCode() + limitHash) * 31;
      int slotsHash = (this.slots.hashCode() + rowsHash) * 31;
      return Boolean.hashCode(this.canExtend) + (this.buy.hashCode() + slotsHash) * 31;
   }

   public String toString() {
      return "DevicesCardUi(count=" + this.count + ", limit=" + this.limit + ", rows=" + this.rows + ", slots=" + this.slots + ", buy=" + this.buy + ", canExtend=" + this.canExtend + ")";
   }
}
