/*
 * Carries seven typed slots, L$0 to L$6, plus a result and label for ApiClient.readCached. f saves
 * the result, sets the sign bit of label, and re-enters readCached with nulls for the five other
 * arguments and itself.
 */
package app.api;

import java.util.Set;

public final class StateContinuation extends C4.c_2 {
   public Object L$0;
   public String L$1;
   public J4.c_2 L$2;
   public Set L$3;
   public J4.e_2 L$4;
   public J4.c_2 L$5;
   public c5.d_2 L$6;
   public Object result;
   public int label;
   public final ApiClient this$0;

   public StateContinuation(ApiClient client, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = client;
   }

   @Override
   public final Object f(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.this$0.readCached(null, null, null, null, null, this);
      return result;
   }
}
