/*
 * Resume object for ApiClient.subscribePlatega: f keeps its argument in result, ORs
 * Integer.MIN_VALUE into label, so a label of 2 becomes -2147483646, and calls
 * subscribePlatega(null, null, this).
 */
package app.api;

import com.drarirel.app.data.api.ApiException;

public final class ResumeActivatePlatega extends C4.c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ResumeActivatePlatega(ApiClient apiClient, C4.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object f(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.subscribePlatega(null, null, this);
    }
}
