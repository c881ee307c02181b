/*
 * Resumption frame for InboxManager.refresh; its fields keep that call's flag, manager, lock and
 * time across suspension. invokeSuspend stores the result, sets resultState's top bit and calls
 * refresh again with false and itself.
 */
package app.inbox;

import coroutines.ContinuationFrame;
import semaphore.MutexLock;

public final class SaveContinuation extends ContinuationFrame {
    public boolean flag;
    public InboxManager repo;
    public Object result;
    public int resultState;
    public MutexLock session;
    public long time;
    public final InboxManager outer;

    public SaveContinuation(InboxManager manager, ContinuationFrame continuation) {
        super(continuation);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.refresh(false, this);
    }
}
