/*
 * Resumption frame for StringPoller.awaitFirstNonNull; its fields hold that call's counters,
 * offset and the two functions between suspensions. invokeSuspend stores the delivered result,
 * sets the top bit of resultState, and calls awaitFirstNonNull again with null and zero arguments
 * plus itself.
 */
package app.inbox;

import coroutines.ContinuationFrame;
import functions.BinaryFunction;
import functions.NullaryFunction;

public final class FetchContinuation extends ContinuationFrame {
    public int count;
    public int index;
    public long offset;
    public final StringPoller poller;
    public NullaryFunction source;
    public BinaryFunction target;
    public Object result;
    public int resultState;

    public FetchContinuation(StringPoller poller, ContinuationFrame continuation) {
        super(continuation);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and leaves the lower bits of resultState as they were.
        this.resultState |= Integer.MIN_VALUE;
        return this.poller.awaitFirstNonNull(null, 0, 0L, null, this);
    }
}
