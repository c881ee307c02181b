/*
 * Coroutine frame for VpnConfigRepository.loadServers that keeps owner across a suspension.
 * invokeSuspend records the result and re-enters loadServers.
 */
package app.embedded;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadServersContinuation extends ContinuationImpl
{
    public final VpnConfigRepository repo;

    public LoadServersContinuation(VpnConfigRepository repo0, ContinuationImpl c)
    {
        super(c);
        repo = repo0;
    }

    public VpnConfigRepository owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Flags state with the sign bit before re-entry, so loadServers resumes at its saved
        // point.
        state |= -0x80000000;
        return repo.loadServers(this);
    }
}
