/*
 * Stores the value passed to f, sets the sign bit of state, and re-enters the owning
 * BypassResolver's resolve with this object, so resolve can read input and state.
 */
package bypass;

import C4.c_2;

public final class ConfigFlowContinuation extends c_2 {
    public Object input;
    public int state;
    public final BypassResolver this$0;

    public ConfigFlowContinuation(BypassResolver bypassResolver, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bypassResolver;
    }

    @Override
    public final Object f(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resolve(this);
    }
}
