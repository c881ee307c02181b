/*
 * Resumption frame for InboxManager.syncState; its fields hold that call's key, timestamp and
 * saved state across suspension. invokeSuspend records the result, sets resultState's top bit and
 * calls syncState again with 0L, null and itself.
 */
package app.inbox;

import coroutines.ContinuationFrame;

public final class LoadContinuation extends ContinuationFrame {
    public String key;
    public Object result;
    public int resultState;
    public Object savedState;
    public long timestamp;
    public final InboxManager outer;

    public LoadContinuation(InboxManager manager, ContinuationFrame continuation) {
        super(continuation);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.syncState(0L, null, this);
    }
}
