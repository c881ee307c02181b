/*
 * Holds up to six captured objects and, when c is called, runs one of four actions picked by
 * variant. The six-argument constructor always gives variant 3, which updates flag states and
 * reports a selected Long. The seven-argument constructor takes the variant from its caller and
 * leads to a banner opener (0) or to HomeUi.performAction (1 and 2). Each variant casts the
 * generic fields to the types it expects, so the constructor arguments must match the variant.
 */
package app.home;

import android.content.Context;
import C2.ActionUi;
import J3.SimpleCallback;
import K3.ActionEnvironment;
import M4.HomeUi;
import N1.HomeScreenKt;
import app.vpn.model.BannerDto;
import app.inbox.ButtonBlock;
import app.inbox.InboxItem;
import app.inbox.InboxAction;
import app.inbox2.PromoAction;
import app.inbox2.PromoViewModel;
import kotlin.Unit;

public final class DeferredAction implements J4.a_2 {
   public final int variant;
   public final Object host;
   public final Object third;
   public final Object fifth;
   public final Object first;
   public final Object second;
   public final Object fourth;

   /**
    * Field mapping for variant 3: action goes to host, onValue to third, firstFlag to fifth,
    * secondFlag to first, visible to second and selection to fourth.
    */
   public DeferredAction(J4.a_2 action, J4.c_2 onValue, J.a0_2 firstFlag, J.a0_2 secondFlag, J.a0_2 visible, J.a0_2 selection) {
      this.variant = 3;
      this.host = action;
      this.third = onValue;
      this.fifth = firstFlag;
      this.first = secondFlag;
      this.second = visible;
      this.fourth = selection;
   }

   // Runs the work selected by the variant given at construction.
   @Override
   public final Object c() {
      switch (variant) {
         case 0: {
            HomeScreenKt.setDialogVisible((J.a0_2) this.fifth, false);
            // Variant 0 hides the dialog flag held in fifth before handing the banner from first
            // to openBanner.
            BannerDto banner = ((BannerUi) this.first).banner;
            HomeScreenKt.openBanner((Context) host, banner, (HomeViewModel) second, (J4.c_2) this.third, (J4.c_2) fourth);
            return Unit.INSTANCE;
         }
         case 1: {
            PromoAction action = ActionUi.toAction(((ButtonBlock) second).action);
            SimpleCallback callback = new SimpleCallback(15);
            InboxItem item = (InboxItem) this.first;
            PromoViewModel promoViewModel = (PromoViewModel) this.third;
            ActionEnvironment environment = (ActionEnvironment) fourth;
            J4.a_2 onDone = (J4.a_2) this.fifth;
            HomeUi.performAction((Context) host, item, action, promoViewModel, environment, callback, onDone);
            return Unit.INSTANCE;
         }
         case 2: {
            // Variant 2 differs from variant 1 only in taking the InboxAction directly from second
            // instead of from a ButtonBlock's action field.
            PromoAction action = ActionUi.toAction((InboxAction) second);
            SimpleCallback callback = new SimpleCallback(15);
            InboxItem item = (InboxItem) this.first;
            PromoViewModel promoViewModel = (PromoViewModel) this.third;
            ActionEnvironment environment = (ActionEnvironment) fourth;
            J4.a_2 onDone = (J4.a_2) this.fifth;
            HomeUi.performAction((Context) host, item, action, promoViewModel, environment, callback, onDone);
            return Unit.INSTANCE;
         }
         default: {
            // Any variant other than 0, 1 or 2 lands here. host runs only when both flags are
            // true; either way second is cleared, and third receives the value of fourth, which
            // may be null.
            if ((Boolean) ((J.a0_2) this.fifth).getValue() && (Boolean) ((J.a0_2) this.first).getValue()) {
               ((J4.a_2) host).c();
            }
            ((J.a0_2) second).setValue(Boolean.FALSE);
            Long selected = (Long) ((J.a0_2) fourth).getValue();
            ((J4.c_2) this.third).invoke(selected);
            return Unit.INSTANCE;
         }
      }
   }

   public DeferredAction(Context context, Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
      this.variant = variant;
      this.host = context;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }
}
