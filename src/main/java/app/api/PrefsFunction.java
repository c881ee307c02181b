/*
 * A two-argument function whose kind, fixed at construction, chooses one of six branches in j.
 * Three identical branches ask PaymentUnavailableChecker about an integer and a string. One reads
 * a ConfigCache preference entry under a key built from two strings, and one removes that entry.
 * The rest forward to v0.t_2.g.
 */
package app.api;

import app.embedded.ConfigCache;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsFunction extends K4.i_2 implements J4.e_2 {
   public final int kind;

   public PrefsFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   @Override
   public final Object j(Object p0, Object p1) {
      // Kinds 0, 1 and 2 behave identically; any kind outside 0 to 4 falls to the default branch.
      switch (this.kind) {
         case 0: {
            int intValue = ((Number) p0).intValue();
            String s = (String) p1;
            ((PaymentUnavailableChecker) this.f).getClass();
            return PaymentUnavailableChecker.isPaymentUnavailable(intValue, s);
         }
         case 1: {
            int intValue = ((Number) p0).intValue();
            String s = (String) p1;
            ((PaymentUnavailableChecker) this.f).getClass();
            return PaymentUnavailableChecker.isPaymentUnavailable(intValue, s);
         }
         case 2: {
            int intValue = ((Number) p0).intValue();
            String s = (String) p1;
            ((PaymentUnavailableChecker) this.f).getClass();
            return PaymentUnavailableChecker.isPaymentUnavailable(intValue, s);
         }
         case 3: {
            String s = (String) p0;
            String s1 = (String) p1;
            Intrinsics.checkNotNullParameter(s, "p0");
            Intrinsics.checkNotNullParameter(s1, "p1");
            ConfigCache cache = (ConfigCache) this.f;
            cache.getClass();
            String key = ConfigCache.key(s, s1);
            // Returns null when nothing is stored under the combined key.
            return cache.prefs.getString(key, null);
         }
         case 4: {
            String s = (String) p0;
            String s1 = (String) p1;
            Intrinsics.checkNotNullParameter(s, "p0");
            Intrinsics.checkNotNullParameter(s1, "p1");
            ConfigCache cache = (ConfigCache) this.f;
            cache.getClass();
            cache.prefs.edit().remove(ConfigCache.key(s, s1)).apply();
            return Unit.INSTANCE;
         }
         default: {
            a0.b_2 first = (a0.b_2) p0;
            b0.d_2 second = (b0.d_2) p1;
            return v0.t_2.g((v0.t_2) this.f, first, second);
         }
      }
   }
}
