/*
 * Holds the state of a suspended TransportProber.probe call, including the settings, network type
 * and server kept across suspension.
 */
package app.probe;

import app.embedded.ReadyResult;
import app.vpn.model.ServerInfo;

public final class ProbeContinuation extends C4.c_2 {
    public Object result;
    public int stateBits;
    public String transport;
    public ReadyResult settings;
    public ServerInfo server;
    public String networkType;
    public TransportProber runner;
    public final TransportProber owner;

    public ProbeContinuation(
            TransportProber owner,
            C4.c_2 continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object obj) {
        // On resume, records the value, sets the sign bit of stateBits, and re-enters probe with
        // this object, passing null and false for the other arguments.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.probe(
                (ServerInfo) null,
                (String) null,
                false,
                this
        );
    }
}
