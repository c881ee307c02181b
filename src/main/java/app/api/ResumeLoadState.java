/*
 * Resume object for ApiClient.getBypassList: f stores its argument in result, sets label's sign
 * bit and calls getBypassList again with this.
 */
package app.api;

public final class ResumeLoadState extends C4.c_2 {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ResumeLoadState(ApiClient apiClient, C4.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBypassList(this);
    }
}
