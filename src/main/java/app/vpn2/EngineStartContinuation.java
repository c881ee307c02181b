/*
 * Resumption record for TuicRunner.start: f stores the resumed value in suspendResult, marks label
 * with its sign bit and re-enters start with a null context and controller plus itself.
 */
package app.vpn2;

import android.content.Context;

public final class EngineStartContinuation extends C4.c_2 {
    public Context context;
    public RunnerController controller;
    public Object suspendResult;
    public long timeoutMs;
    public int label;
    public Object result;
    public final TuicRunner engine;

    public EngineStartContinuation(TuicRunner engine, C4.c_2 completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object f(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return engine.start(null, null, this);
    }
}
