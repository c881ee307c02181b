/*
 * Suspend lambda that returns the negation of the Boolean it receives: j builds a fresh instance
 * through a, stores the argument in value, then runs f on it at once.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;

public final class FlagToggle extends C4.j_2 implements J4.e_2 {
   public boolean value;

   @Override
   public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object argument) {
      FlagToggle toggle = new FlagToggle(2, completion);
      toggle.value = (Boolean) argument;
      return toggle;
   }

   // Emits the negation of the received flag.
   @Override
   public final Object f(Object result) {
      ResultKt.throwOnFailure(result);
      // For example, true yields false; the result is boxed as a Boolean.
      return !value;
   }

   @Override
   public final Object j(Object flag, Object continuation) {
      Boolean current = (Boolean) flag;
      return ((FlagToggle) this.a((kotlin.coroutines.Continuation) continuation, current)).f(Unit.INSTANCE);
   }

   public FlagToggle(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }
}
