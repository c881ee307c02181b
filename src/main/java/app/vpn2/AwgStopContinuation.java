/*
 * Resumption record for AmneziaWgRunner.stop: f stores the resumed value in result, sets the top
 * bit of label and re-enters stop with this object as its only argument.
 */
package app.vpn2;

import com.drarirel.app.vpn.AmneziaWgRunner;

import org.amnezia.awg.backend.GoBackend;

public final class AwgStopContinuation extends C4.c_2 {
    public AmneziaWgRunner runner;
    public GoBackend backend;
    public Object result;
    public int label;
    public final AmneziaWgRunner owner;

    public AwgStopContinuation(AmneziaWgRunner runner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.stop(this);
    }
}
