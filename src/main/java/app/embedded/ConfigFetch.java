/*
 * Runs one node's host discovery as a suspendable step. create builds a fresh instance that shares
 * the repository and holds the node key in server. invoke starts that copy's invokeSuspend, which
 * calls discoverServerHosts once and returns its result, or the suspension marker when the call is
 * still pending.
 */
package app.embedded;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * NodeHostsProvider's fetch for its ResponseCache: the decoded config per protocol of one node
 * (VpnConfigRepository.discoverServerHosts, from the node's /vpn/bundle), or null when it fails.
 */
public final class ConfigFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnConfigRepository repo;
    public Object server;
    public int label;

    public ConfigFetch(VpnConfigRepository repo, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each fetch's server and label apart, so concurrent fetches
        // don't share state.
        ConfigFetch fetch = new ConfigFetch(this.repo, continuation);
        fetch.server = value;
        return fetch;
    }

    @Override
    public final Object invoke(Object server, Object continuation) {
        return ((ConfigFetch) create(server, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a later resume goes to case 1 rather than
                // calling again.
                this.label = 1;
                result = this.repo.discoverServerHosts((String) this.server, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            // On resume, the value passed in is the discovery result and is returned unchanged; a
            // failed result is rethrown first.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
