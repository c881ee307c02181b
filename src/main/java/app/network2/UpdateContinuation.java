/*
 * Holds a result, a label and public fields such as the server, iterator, cellular flag and start
 * time, which runProbes can read and set. f stores the result, sets label's sign bit and calls
 * owner.runProbes(false, this) again.
 */
package app.network2;

import java.util.Iterator;

import app.vpn.model.ServerInfo;
import app.vpn2.NetworkType;

public final class UpdateContinuation extends C4.c_2 {
    public ProbeViewModel viewModel;
    public NetworkType networkType;
    public Object resultMap;
    public Object destination;
    public ServerInfo server;
    public Iterator iterator;
    public boolean cellular;
    public long startedAt;
    public Object result;
    public int label;
    public final ProbeViewModel owner;

    public UpdateContinuation(ProbeViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runProbes(false, this);
    }
}
