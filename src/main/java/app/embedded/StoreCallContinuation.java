/*
 * Carries the resume state for ConfigWarmer.warmUp: f records the outcome, flags label with its
 * sign bit and calls warmUp again with itself.
 */
package app.embedded;

public final class StoreCallContinuation extends C4.c_2 {
    public int label;
    public final ConfigWarmer owner;
    public Object result;

    public StoreCallContinuation(ConfigWarmer configWarmer, C4.c_2 completion) {
        super(completion);
        this.owner = configWarmer;
    }

    @Override
    public final Object f(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.warmUp(this);
    }
}
