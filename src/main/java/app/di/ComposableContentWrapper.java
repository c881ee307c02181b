/*
 * Captures up to three arguments, a changed-flags int and a variant, so that one J4.e_2 class can
 * re-invoke several different composable functions. j() receives a composer and an Integer and
 * picks the target by variant. It casts the three stored arguments to that target's parameter
 * types and passes the flags, with bit 0 set, through J.d_2.U. Which types arg0 to arg2 must hold
 * depends entirely on variant, and a mismatch fails with ClassCastException when j() runs.
 */
package app.di;

import app.billing.ui.ComposableHelpers;
import app.bypass.BypassViewModel;
import app.hero.ui.StatusIndicatorKt;
import app.inbox2.PromoViewModel;
import app.home.ErrorClassifier;
import app.subscription.ButtonVariant;
import app.ui.AppHelpers;
import app.vpn.AppUtils;
import app.ui2.AppUiUtils;
import app.ui4.AppUiHelpers;
import app.ui5.ConfigDecoder;
import app.ui5.VpnUiUtils;
import app.vpn2.ConnectionState;
import kotlin.Unit;

public class ComposableContentWrapper implements J4.e_2 {
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final int changed;
   public final int variant;

   public ComposableContentWrapper(Object obj, Object obj2, Object obj3, int i, int i2) {
      this.variant = i2;
      this.arg0 = obj;
      this.arg1 = obj2;
      this.arg2 = obj3;
      this.changed = i;
   }

   @Override
   public final Object j(Object obj, Object obj2) {
      // Variants 4 and 5, and any value other than 0 to 3 and 6, fall through to
      // TrialPromptScreen.
      switch (this.variant) {
         case 0:
            J.o_2 composer = (J.o_2) obj;
            ((Integer) obj2).getClass();
            int i = J.d_2.U(this.changed | 1);
            VpnUiUtils.BottomNavBar((J3.n0_2) this.arg0, (J4.c_2) this.arg1, (V.o_2) this.arg2, composer, i);
            return Unit.INSTANCE;
         case 1:
            J.o_2 composer1 = (J.o_2) obj;
            ((Integer) obj2).getClass();
            int i1 = J.d_2.U(this.changed | 1);
            AppHelpers.ConnectionScreen((J4.a_2) this.arg0, (J4.a_2) this.arg1, (BypassViewModel) this.arg2, composer1, i1);
            return Unit.INSTANCE;
         case 2:
            J.o_2 composer2 = (J.o_2) obj;
            ((Integer) obj2).getClass();
            int i2 = J.d_2.U(this.changed | 1);
            ErrorClassifier.SlotLayout((R.b_2) this.arg0, (R.b_2) this.arg1, (R.b_2) this.arg2, composer2, i2);
            return Unit.INSTANCE;
         case 3:
            J.o_2 composer3 = (J.o_2) obj;
            ((Integer) obj2).getClass();
            int i3 = J.d_2.U(this.changed | 1);
            R.b_2 content = (R.b_2) this.arg1;
            StatusIndicatorKt.StatusIndicator((ConnectionState) this.arg0, (V.o_2) this.arg2, content, composer3, i3);
            return Unit.INSTANCE;
         // Case 6 and the default cast the composer argument to runtime.Composer instead of J.o_2.
         case 6:
            ((Integer) obj2).intValue();
            int i6 = J.d_2.U(this.changed | 1);
            AppUtils.ActionButton((String) this.arg0, (ButtonVariant) this.arg1, (J4.a_2) this.arg2, (runtime.Composer) obj, i6);
            return Unit.INSTANCE;
         default:
            ((Integer) obj2).intValue();
            int i9 = J.d_2.U(this.changed | 1);
            AppUtils.TrialPromptScreen((J4.a_2) this.arg0, (J4.a_2) this.arg1, (J4.a_2) this.arg2, (runtime.Composer) obj, i9);
            return Unit.INSTANCE;
      }
   }

   /**
    * Fixes variant 3 and stores the modifier in arg2 and the lambda in arg1, the slots case 3
    * reads them from.
    */
   public ComposableContentWrapper(ConnectionState connectionState, V.o_2 modifier, R.b_2 composableLambda, int i) {
      this.variant = 3;
      this.arg0 = connectionState;
      this.arg2 = modifier;
      this.arg1 = composableLambda;
      this.changed = i;
   }
}
