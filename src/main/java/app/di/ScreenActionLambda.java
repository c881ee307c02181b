/*
 * Captures arguments for one of two composable calls and re-invokes that call when j() receives a
 * composer and an Integer. Variants 0 to 5 all call VpnUiUtils.MainScreen with the same arguments.
 * Any other variant, as set by the second constructor, calls ComposableHelpers.connectionStatusRow
 * instead. The Object and boolean fields are shared by both targets, so their names describe only
 * the MainScreen use. Before each call the changed flags get bit 0 set and go through J.d_2.U.
 */
package app.di;

import app.billing.EntitlementStore;
import app.billing.ui.ComposableHelpers;
import app.embedded.AuthPrefs;
import app.embedded.StateFlows;
import app.ui5.VpnUiUtils;
import app.vpn2.ConnectionState;
import kotlin.Unit;

public class ScreenActionLambda implements J4.e_2 {
   /**
    * Holds AuthPrefs for variants 0 to 5 and a ConnectionState for the connectionStatusRow
    * variant. In the same way, billingRepo, navState and onServersClick hold two Strings and a
    * V.o_2 modifier there.
    */
   public final Object prefs;
   public final Object billingRepo;
   public final Object navState;
   public final boolean lastBackPressTime;
   public final Object onServersClick;
   public final int variant;
   public final int changed;

   /**
    * Callers must pass a variant from 0 to 5. A higher value reaches the default branch, which
    * casts AuthPrefs to ConnectionState and fails with ClassCastException.
    */
   public ScreenActionLambda(AuthPrefs authPrefs, EntitlementStore entitlementStore, StateFlows stateFlows, boolean z, J4.c_2 function1, int i, int i2) {
      this.variant = i2;
      this.prefs = authPrefs;
      this.billingRepo = entitlementStore;
      this.navState = stateFlows;
      this.lastBackPressTime = z;
      this.onServersClick = function1;
      this.changed = i;
   }

   @Override
   public final Object j(Object obj, Object obj2) {
      switch (this.variant) {
         case 0:
            J.o_2 composer = (J.o_2) obj;
            ((Integer) obj2).intValue();
            VpnUiUtils.MainScreen((AuthPrefs) this.prefs, (EntitlementStore) this.billingRepo, (StateFlows) this.navState, this.lastBackPressTime, (J4.c_2) this.onServersClick, composer, J.d_2.U(this.changed | 1));
            return Unit.INSTANCE;
         case 1:
            J.o_2 composer2 = (J.o_2) obj;
            ((Integer) obj2).intValue();
            VpnUiUtils.MainScreen((AuthPrefs) this.prefs, (EntitlementStore) this.billingRepo, (StateFlows) this.navState, this.lastBackPressTime, (J4.c_2) this.onServersClick, composer2, J.d_2.U(this.changed | 1));
            return Unit.INSTANCE;
         case 2:
            J.o_2 composer3 = (J.o_2) obj;
            ((Integer) obj2).intValue();
            VpnUiUtils.MainScreen((AuthPrefs) this.prefs, (EntitlementStore) this.billingRepo, (StateFlows) this.navState, this.lastBackPressTime, (J4.c_2) this.onServersClick, composer3, J.d_2.U(this.changed | 1));
            return Unit.INSTANCE;
         case 3:
            J.o_2 composer4 = (J.o_2) obj;
            ((Integer) obj2).intValue();
            VpnUiUtils.MainScreen((AuthPrefs) this.prefs, (EntitlementStore) this.billingRepo, (StateFlows) this.navState, this.lastBackPressTime, (J4.c_2) this.onServersClick, composer4, J.d_2.U(this.changed | 1));
            return Unit.INSTANCE;
         case 4:
            J.o_2 composer5 = (J.o_2) obj;
            ((Integer) obj2).intValue();
            VpnUiUtils.MainScreen((AuthPrefs) this.prefs, (EntitlementStore) this.billingRepo, (StateFlows) this.navState, this.lastBackPressTime, (J4.c_2) this.onServersClick, composer5, J.d_2.U(this.changed | 1));
            return Unit.INSTANCE;
         case 5:
            J.o_2 composer6 = (J.o_2) obj;
            ((Integer) obj2).intValue();
            VpnUiUtils.MainScreen((AuthPrefs) this.prefs, (EntitlementStore) this.billingRepo, (StateFlows) this.navState, this.lastBackPressTime, (J4.c_2) this.onServersClick, composer6, J.d_2.U(this.changed | 1));
            return Unit.INSTANCE;
         // Reached for variant 6 and any value outside 0 to 5; the second argument is only
         // type-checked, not unboxed.
         default:
            J.o_2 composer7 = (J.o_2) obj;
            ((Integer) obj2).getClass();
            ComposableHelpers.connectionStatusRow((ConnectionState) this.prefs, this.lastBackPressTime, (String) this.billingRepo, (String) this.navState, (V.o_2) this.onServersClick, composer7, J.d_2.U(this.changed | 1));
            return Unit.INSTANCE;
      }
   }

   /**
    * Fixes variant 6 and places the ConnectionState, the two strings and the modifier in the slots
    * the default branch casts them from; lastBackPressTime carries the boolean.
    */
   public ScreenActionLambda(ConnectionState connectionState, boolean z, String str, String str2, V.o_2 modifier, int i) {
      this.variant = 6;
      this.prefs = connectionState;
      this.lastBackPressTime = z;
      this.billingRepo = str;
      this.navState = str2;
      this.onServersClick = modifier;
      this.changed = i;
   }
}
