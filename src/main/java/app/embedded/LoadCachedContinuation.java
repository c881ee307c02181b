/*
 * Coroutine frame for ResponseCache.loadCached, keeping owner and key across a suspension.
 * invokeSuspend stores the result and re-enters loadCached.
 */
package app.embedded;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCachedContinuation extends ContinuationImpl
{
    public final ResponseCache flow;

    public LoadCachedContinuation(ResponseCache flow0, ContinuationImpl c)
    {
        super(c);
        flow = flow0;
    }

    public Object value;
    public int state;
    public ResponseCache owner;
    public String key;

    @Override
    public final Object invokeSuspend(Object $value) {
        value = $value;
        // The sign bit set in state marks this call as a resume rather than a first call.
        state |= -0x80000000;
        return flow.loadCached(null, this);
    }
}
