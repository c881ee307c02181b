/*
 * Suspended state of RegionResolver.resolveRegion, keeping a product id and a token across
 * suspension. Each resumption stores the result, flags label and re-enters resolveRegion with this
 * object.
 */
package app.billing;

import coroutines.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {

    public final RegionResolver handler;
    public RegionResolver next;
    public String productId;
    public String token;
    public int label;
    public Object result;

    public StoreContinuation(RegionResolver handler,
                      ContinuationImpl completion) { super(completion); this.handler = handler; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return handler.resolveRegion(this);
    }
}
