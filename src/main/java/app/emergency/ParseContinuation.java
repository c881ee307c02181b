/*
 * Stores a resumption result in its fields and re-enters owner.load, passing itself as the last
 * argument.
 */
package app.emergency;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ParseContinuation extends C4.c_2 {
    public ConcurrentLinkedQueue pending;
    public Z4.e_2 state;
    public Object result;
    public int label;
    public final CachePutRef owner;

    public ParseContinuation(CachePutRef owner, C4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object f(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits, e.g. label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.owner.load(null, null, 0L, this);
    }
}
