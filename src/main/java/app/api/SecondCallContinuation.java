/*
 * Stores a result and re-enters ApiClient.createPaymentForSlot with this object: f saves the
 * result, sets the sign bit of label, then calls it with three nulls and itself.
 */
package app.api;

import com.drarirel.app.data.api.ApiException;

public final class SecondCallContinuation extends C4.c_2 {
   public Object result;
   public int label;
   public final ApiClient this$0;

   public SecondCallContinuation(ApiClient client, C4.c_2 completion) {
      super(completion);
      this.this$0 = client;
   }

   @Override
   public final Object f(Object result) throws ApiException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.this$0.createPaymentForSlot(null, null, null, this);
      return result;
   }
}
