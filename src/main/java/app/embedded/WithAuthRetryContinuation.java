/*
 * Coroutine frame for VpnConfigRepository.withAuthRetry, keeping config and owner across
 * suspensions. invokeSuspend records the result and re-enters the method.
 */
package app.embedded;

import J4.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WithAuthRetryContinuation extends ContinuationImpl
{
    public final VpnConfigRepository repo;

    public WithAuthRetryContinuation(VpnConfigRepository repo0, ContinuationImpl c)
    {
        super(c);
        repo = repo0;
    }

    public Object result;
    public int state;
    public e_2 config;
    public Object owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Flags state with the sign bit so withAuthRetry resumes from this frame instead of
        // starting over.
        state |= -0x80000000;
        return repo.withAuthRetry(null, this);
    }
}
