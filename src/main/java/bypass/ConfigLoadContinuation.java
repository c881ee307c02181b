/*
 * Stores the value passed to f, sets the sign bit of state, and re-enters the owning
 * PresetRefresher's refresh with this object. The helper field is never set within this class.
 */
package bypass;

import C4.c_2;

public final class ConfigLoadContinuation extends c_2 {
    public PresetRefresher helper;
    public Object input;
    public int state;
    public final PresetRefresher this$0;

    public ConfigLoadContinuation(PresetRefresher presetRefresher, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = presetRefresher;
    }

    @Override
    public final Object f(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
