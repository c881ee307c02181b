/*
 * Resumption record for AmneziaWgRunner.waitForHandshake: f keeps the resumed value in result,
 * sets the sign bit of label and calls waitForHandshake again with this object.
 */
package app.vpn2;

import com.drarirel.app.vpn.AmneziaWgRunner;

public final class HandshakeWaitContinuation extends C4.c_2 {
    public AmneziaWgRunner runner;
    public Object result;
    public long startMs;
    public int label;
    public final AmneziaWgRunner owner;

    public HandshakeWaitContinuation(AmneziaWgRunner runner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.waitForHandshake(this);
    }
}
