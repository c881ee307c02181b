/*
 * Holds the state of a suspended TransportProber.loadFile call: values kept across suspension, the
 * resumed result, and the owning prober.
 */
package app.probe;

import app.vpn.model.ServerInfo;

import java.io.File;
import java.io.IOException;

public final class FileLoadContinuation extends C4.c_2 {
    public Object result;
    public int stateBits;
    public long size;
    public File file;
    public String transport;
    public ServerInfo server;
    public TransportProber runner;
    public final TransportProber owner;

    public FileLoadContinuation(
            TransportProber owner,
            C4.c_2 continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object obj) throws IOException {
        // On resume, stores the value, sets the sign bit of stateBits, and calls loadFile again
        // with this object, passing null and false for the other arguments.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return TransportProber.loadFile(this.owner, null, null, false, this);
    }
}
