/*
 * Collects values from a flow into valueState, with variant choosing the value's type. Variant 0
 * expects a Number, calls fourthChannel.q() and stores the value as a boxed Long. Any other
 * variant expects Unit, calls secondChannel.q() and stores LoginStep.SERVERS. A value of the wrong
 * type fails with ClassCastException.
 */
package app.di;

import app.embedded.StateFlows;
import kotlin.Unit;

public final class UsageValueCollector implements X4.g_2 {
   public final StateFlows usageState;
   public final J.a0_2 valueState;
   public final int variant;

   public UsageValueCollector(StateFlows stateFlows, J.a0_2 mutableState2, int i) {
      this.variant = i;
      this.usageState = stateFlows;
      this.valueState = mutableState2;
   }

   @Override
   public final Object b(Object value, kotlin.coroutines.Continuation continuation) {
      switch (this.variant) {
         case 0:
            long longValue = ((Number) value).longValue();
            this.usageState.fourthChannel.q();
            Long boxed = new Long(longValue);
            this.valueState.setValue(boxed);
            return Unit.INSTANCE;
         default:
            kotlin.Unit unit = (kotlin.Unit) value;
            this.usageState.secondChannel.q();
            J3.n0_2 step = LoginStep.SERVERS;
            this.valueState.setValue(step);
            return Unit.INSTANCE;
      }
   }
}
