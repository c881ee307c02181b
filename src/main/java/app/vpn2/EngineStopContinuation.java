/*
 * Resumption record for TuicRunner.stop: f saves the resumed value in result, sets the sign bit of
 * label and calls stop with itself.
 */
package app.vpn2;

public final class EngineStopContinuation extends C4.c_2 {
    public Object result;
    public final TuicRunner engine;
    public int label;

    public EngineStopContinuation(TuicRunner engine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.engine = engine;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return engine.stop(this);
    }
}
