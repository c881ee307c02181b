/*
 * Resumption record for AmneziaWgRunner.start: f stores the resumed value in suspendResult, sets
 * the sign bit of label, and calls start again with two null arguments and itself.
 */
package app.vpn2;

import com.drarirel.app.vpn.AmneziaWgRunner;

public final class AwgStartContinuation extends C4.c_2 {
    public AmneziaWgRunner runner;
    public Object controller;
    public Object result;
    public String profileName;
    public Object suspendResult;
    public int label;
    public final AmneziaWgRunner owner;

    public AwgStartContinuation(AmneziaWgRunner runner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object f(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.start(null, null, this);
    }
}
