/*
 * Coroutine frame for VpnConfigRepository.reportConnection, keeping enabled, host and name across
 * suspensions. invokeSuspend stores the result and re-enters the method.
 */
package app.embedded;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportConnectionContinuation extends ContinuationImpl
{
    public final VpnConfigRepository repo;

    public ReportConnectionContinuation(VpnConfigRepository repo0, ContinuationImpl c)
    {
        super(c);
        repo = repo0;
    }

    public Object result;
    public int state;
    public boolean enabled;
    public String host;
    public String name;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= -0x80000000;
        // Re-enters with null and false for the six ordinary arguments after flagging state's sign
        // bit; the frame's fields carry the real values.
        return repo.reportConnection(null, null, false, null, null, null, this);
    }
}
