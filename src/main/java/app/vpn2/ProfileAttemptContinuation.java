/*
 * Resumption record for SmartConnectEngine.attemptProfile: f stores the resumed value in
 * suspendResult, sets the sign bit of label and calls attemptProfile with a null first argument
 * and itself. The other fields are slots for the engine, runner, listener, profile and two
 * timings.
 */
package app.vpn2;

import app.embedded.ConnectProfile;

import com.drarirel.app.vpn.SmartConnectEngine;

public final class ProfileAttemptContinuation extends C4.c_2 {
    public SmartConnectEngine engineRef;
    public TunnelRunner state;
    public ConnectProfile listener;
    public String profile;
    public long startMs;
    public long timeoutMs;
    public Object suspendResult;
    public int label;
    public final SmartConnectEngine engine;

    public ProfileAttemptContinuation(SmartConnectEngine engine, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object f(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return engine.attemptProfile(null, this);
    }
}
