/*
 * Continuation object that resumes BelleDorRunner.start.
 */
package app.belledor;

import android.content.Context;

/**
 * Suspension state for BelleDorRunner.start. Runner, argument, context, time and index survive
 * across suspension points.
 */
public final class ServerStartContinuation extends C4.c_2 {
    /**
     * The runner whose start is called on resumption; runner below is a separate saved field.
     */
    public final BelleDorRunner owner;
    public BelleDorRunner runner;
    public Object argument;
    public Context context;
    public long time;
    public int index;
    public Object result;
    public int label;

    public ServerStartContinuation(final BelleDorRunner owner, final C4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object f(final Object value) {
        // Saves the result, sets label's sign bit, and calls start again with null arguments and
        // this object.
        this.result = value;
        this.label |= Integer.MIN_VALUE;

        return this.owner.start(null, null, this);
    }
}
