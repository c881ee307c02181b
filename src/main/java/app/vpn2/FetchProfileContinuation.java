/*
 * Coroutine frame for SmartConnectEngine.fetchProfile. configUrl, serverRecord and attemptStartMs
 * survive its suspensions. On resume, invokeSuspend stores the value, sets the sign bit of
 * resumeLabel and calls fetchProfile on the captured engine with this frame and null for the first
 * two arguments.
 */
package app.vpn2;

import app.embedded.RegisteredServer;
import com.drarirel.app.vpn.SmartConnectEngine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchProfileContinuation extends ContinuationImpl {
    public int resumeLabel;
    public Object resumeValue;
    public SmartConnectEngine engineRef;
    public String configUrl;
    public RegisteredServer serverRecord;
    public long attemptStartMs;
    public final SmartConnectEngine engine;

    public FetchProfileContinuation(SmartConnectEngine smartConnectEngine, Continuation continuation) {
        super(continuation);
        this.engine = smartConnectEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.engine.fetchProfile(null, null, this);
    }
}
