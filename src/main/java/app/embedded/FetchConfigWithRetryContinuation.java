/*
 * Coroutine frame for VpnConfigRepository.fetchConfigWithRetry. Its public fields keep the
 * method's locals between suspensions, and invokeSuspend resumes it.
 */
package app.embedded;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchConfigWithRetryContinuation extends ContinuationImpl
{
    public final VpnConfigRepository repo;

    public FetchConfigWithRetryContinuation(VpnConfigRepository repo0, ContinuationImpl c)
    {
        super(c);
        repo = repo0;
    }

    public Object value;
    public int state;
    public int suspendState;
    public String nameA;
    public VpnConfigRepository owner;
    public String nameB;
    public Exception error;
    public boolean flag;

    @Override
    public final Object invokeSuspend(Object $value) {
        value = $value;
        // Ors the sign bit into state, then calls fetchConfigWithRetry with null arguments and
        // this frame, so the call continues from the saved fields.
        state |= -0x80000000;
        return repo.fetchConfigWithRetry(null, null, this);
    }
}
