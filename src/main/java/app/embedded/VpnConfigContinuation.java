/*
 * Coroutine frame for VpnConfigRepository.fetchConfigPayload, holding serverName, profileId and
 * cachedResult between suspensions. invokeSuspend stores the result and re-enters.
 */
package app.embedded;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VpnConfigContinuation extends ContinuationImpl
{
    public final VpnConfigRepository repo;

    public VpnConfigContinuation(VpnConfigRepository repo0, ContinuationImpl c)
    {
        super(c);
        repo = repo0;
    }

    public Object result;
    public int state;
    public String serverName;
    public String profileId;
    public VpnConfigRepository cachedResult;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit set in state makes fetchConfigPayload take its resume path with these
        // fields rather than its null arguments.
        state |= -0x80000000;
        return repo.fetchConfigPayload(null, null, this);
    }
}
