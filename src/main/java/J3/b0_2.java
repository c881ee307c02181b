package J3;

/** Pinging the listed servers: app.di.ServerListCollector under the name (and the J4.e_2 type) VpnUiUtils uses. */
public final class b0_2 extends app.di.ServerListCollector implements J4.e_2 {
    public b0_2(Object probeViewModel, J.a0_2 serversState, kotlin.coroutines.Continuation continuation) {
        super((app.network2.ProbeViewModel) probeViewModel, new app.core.ValueState(serversState.real), continuation);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        return invoke(scope, continuation);
    }
}
