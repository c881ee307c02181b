/*
 * Coroutine frame for SmartConnectEngine.selectAutoServers. Its fields keep that method's locals
 * across suspensions: network type, region, ranked list, candidates, protocol and index.
 * invokeSuspend passes the resumed value back into the same engine.
 */
package app.vpn2;

import com.drarirel.app.vpn.SmartConnectEngine;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoSelectContinuation extends ContinuationImpl {
    public int resumeLabel;
    public Object resumeValue;
    public SmartConnectEngine engine;
    public NetworkType networkType;
    public String region;
    public List ranked;
    public ArrayList candidates;
    public String protocolName;
    public int candidateIndex;
    public final SmartConnectEngine engine2;

    public AutoSelectContinuation(SmartConnectEngine smartConnectEngine, Continuation continuation) {
        super(continuation);
        this.engine2 = smartConnectEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // OR-ing in the sign bit marks the frame as resumed and leaves the lower bits of
        // resumeLabel unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.engine2.selectAutoServers(null, this);
    }
}
