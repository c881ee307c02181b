/*
 * Stores a result and re-enters ApiClient.checkDevice with this object: f saves the result, sets
 * the sign bit of label, then passes null and itself to checkDevice.
 */
package app.api;

import com.drarirel.app.data.api.ApiException;

public final class GetDevicesContinuation extends C4.c_2 {
   public Object result;
   public int label;
   public final ApiClient this$0;

   public GetDevicesContinuation(ApiClient client, C4.c_2 completion) {
      super(completion);
      this.this$0 = client;
   }

   @Override
   public final Object f(Object result) throws ApiException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      result = this.this$0.checkDevice(null, this);
      return result;
   }
}
