/*
 * Re-invokes one of two composables with a captured enum, boolean, callback and modifier. Variant
 * 0 calls VpnUiUtils.BottomNavItem with item cast to J3.n0_2. Every other variant calls
 * HeroButtonKt.HeroButton with item cast to ConnectionState, so the enum passed in must match the
 * variant. The changed flags get bit 0 set through J.d_2.U.
 */
package app.di;

import app.hero.ui.HeroButtonKt;
import app.ui5.VpnUiUtils;
import app.vpn2.ConnectionState;
import kotlin.Unit;

public class ScreenContentWrapper implements J4.e_2 {
   public final J4.a_2 lambda;
   public final V.o_2 visible;
   public final boolean shouldShow;
   public final Enum item;
   public final int changed;
   public final int variant;

   public ScreenContentWrapper(Enum enumR, boolean z, J4.a_2 function0, V.o_2 modifier, int i, int i2) {
      this.variant = i2;
      this.item = enumR;
      this.shouldShow = z;
      this.lambda = function0;
      this.visible = modifier;
      this.changed = i;
   }

   @Override
   public final Object j(Object obj, Object obj2) {
      switch (this.variant) {
         case 0:
            J.o_2 composer = (J.o_2) obj;
            ((Integer) obj2).getClass();
            VpnUiUtils.BottomNavItem((J3.n0_2) this.item, this.shouldShow, this.lambda, this.visible, composer, J.d_2.U(this.changed | 1));
            return Unit.INSTANCE;
         default:
            J.o_2 composer1 = (J.o_2) obj;
            ((Integer) obj2).getClass();
            HeroButtonKt.HeroButton((ConnectionState) this.item, this.shouldShow, this.lambda, this.visible, composer1, J.d_2.U(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
