/*
 * Coroutine frame for SmartConnectEngine.disconnect. serverIterator and engineRef keep that
 * method's loop state across suspensions. invokeSuspend records the resumed value, marks the frame
 * as resumed and calls disconnect again on the captured engine.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DisconnectContinuation extends ContinuationImpl {
    public int resumeLabel;
    public Iterator serverIterator;
    public Object resumeValue;
    public SmartConnectEngine engineRef;
    public final SmartConnectEngine engine;

    public DisconnectContinuation(SmartConnectEngine smartConnectEngine, Continuation continuation) {
        super(continuation);
        this.engine = smartConnectEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.engine.disconnect(this);
    }
}
