/*
 * Coroutine frame for a static SmartConnectEngine step. On resume it stores the value handed back,
 * flags the frame as resumed and re-enters the step with this frame as the last argument; every
 * other argument is a literal null or false.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of connectLocked$tryBelleDorTier across suspension, so its iteration over
 * savedIterator and savedIndex continues where it stopped.
 */
public final class ConnectLockedContinuation2 extends ContinuationImpl {
    public Object savedProfile;
    public Object savedEngine;
    public Serializable savedServer;
    public Serializable savedState;
    public Serializable savedHost;
    public K4.s_2 savedError;
    public Object savedResult;
    public Object savedCandidate;
    public Serializable savedKey;
    public Object savedPayload;
    public String savedRoute;
    public Iterator savedIterator;
    public boolean savedFlagA;
    public boolean savedFlagB;
    public int savedIndex;
    public Object resumeValue;
    public int resumeLabel;
    public ConnectLockedContinuation2(Continuation continuation) {
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object res) {
        this.resumeValue = res;
        // Only the sign bit is added; the lower bits of resumeLabel stay as they were.
        this.resumeLabel |= Integer.MIN_VALUE;
        return SmartConnectEngine.connectLocked$tryBelleDorTier(
                false, null, null, null, null, null, null,
                null, null, false, null, null, false, this);
    }
}
