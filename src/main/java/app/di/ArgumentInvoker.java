/*
 * Wraps a J4.c_2 function and one J3.n0_2 argument as a no-argument J4.a_2 callback. c() invokes
 * the function with the stored argument and returns Unit, whatever the variant value.
 */
package app.di;

import kotlin.Unit;

public class ArgumentInvoker implements J4.a_2 {
   public final J4.c_2 action;
   public final J3.n0_2 argument;
   public final int variant;

   public ArgumentInvoker(J4.c_2 function1, J3.n0_2 loginStep, int i) {
      this.variant = i;
      this.action = function1;
      this.argument = loginStep;
   }

   @Override
   public final Object c() {
      switch (this.variant) {
         case 0:
            this.action.invoke(this.argument);
            return Unit.INSTANCE;
         default:
            this.action.invoke(this.argument);
            return Unit.INSTANCE;
      }
   }
}
