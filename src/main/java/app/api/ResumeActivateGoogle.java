/*
 * Resume object for ApiClient.deleteDevice: f stores its argument in result, sets the sign bit of
 * label and calls deleteDevice(null, null, this).
 */
package app.api;

public final class ResumeActivateGoogle extends C4.c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ResumeActivateGoogle(ApiClient apiClient, C4.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteDevice(null, null, this);
    }
}
