/*
 * Re-invokes a selectable composable with a captured boolean, callback and modifier. The composer
 * and Integer casts happen once, before the switch. Variant 0 calls VpnUiUtils.SelectableItem and
 * any other variant calls UiHelpers.SelectableRow. Both receive the changed flags passed through
 * J.d_2.U with bit 0 set, followed by the composer, callback, modifier and boolean.
 */
package app.di;

import app.billing.ui.UiHelpers;
import app.ui5.VpnUiUtils;
import kotlin.Unit;

public class ThemedContentWrapper implements J4.e_2 {
   public final boolean shouldShow;
   public final J4.a_2 lambda;
   public final V.o_2 visible;
   public final int variant;
   public final int changed;

   public ThemedContentWrapper(boolean z, J4.a_2 function0, V.o_2 modifier, int i, int i2) {
      this.variant = i2;
      this.shouldShow = z;
      this.lambda = function0;
      this.visible = modifier;
      this.changed = i;
   }

   @Override
   public final Object j(Object obj, Object obj2) {
      J.o_2 composer = (J.o_2) obj;
      ((Integer) obj2).getClass();
      switch (this.variant) {
         case 0:
            VpnUiUtils.SelectableItem(J.d_2.U(this.changed | 1), composer, this.lambda, this.visible, this.shouldShow);
            return Unit.INSTANCE;
         default:
            UiHelpers.SelectableRow(J.d_2.U(this.changed | 1), composer, this.lambda, this.visible, this.shouldShow);
            return Unit.INSTANCE;
      }
   }
}
