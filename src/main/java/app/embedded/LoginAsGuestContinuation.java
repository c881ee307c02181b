/*
 * Coroutine frame for VpnConfigRepository.loginAsGuest, keeping node, owner and key between
 * suspensions. invokeSuspend stores the result and re-enters the method.
 */
package app.embedded;

import app.api.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginAsGuestContinuation extends ContinuationImpl
{
    public final VpnConfigRepository repo;

    public LoginAsGuestContinuation(VpnConfigRepository repo0, ContinuationImpl c)
    {
        super(c);
        repo = repo0;
    }

    public Object result;
    public int state;
    public ApiClient node;
    public VpnConfigRepository owner;
    public String key;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit in state marks a resume, so loginAsGuest reads these fields instead of
        // starting over.
        state |= -0x80000000;
        return repo.loginAsGuest(this);
    }
}
