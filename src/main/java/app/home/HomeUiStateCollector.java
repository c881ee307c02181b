/*
 * Combines five values into a HomeUiState as a six-argument suspend function whose last argument
 * is the continuation. invoke copies the values onto a fresh collector and runs invokeSuspend at
 * once, which builds the snapshot with mask 2016. That mask keeps the five inputs and gives the
 * health-related fields their starting defaults.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import C4.SuspendLambda;
import app.functions.Function6;
import app.vpn2.ConnectionState;
import app.vpn2.VpnDebugInfo;
import app.vpn2.VpnProtocol;

public final class HomeUiStateCollector extends SuspendLambda implements Function6 {
    public boolean preparingConfig;
    public ConnectionState connection;
    public Integer errorMessageRes;
    public VpnProtocol selectedProtocol;
    /**
     * These fields hold invoke's arguments on the fresh instance until invokeSuspend reads them.
     */
    public VpnDebugInfo debugInfo;

    public HomeUiStateCollector(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ConnectionState connection = (ConnectionState) obj;
        Integer errorMessageRes = (Integer) obj2;
        VpnDebugInfo debugInfo = (VpnDebugInfo) obj3;
        VpnProtocol selectedProtocol = (VpnProtocol) obj4;
        // The fifth argument is unboxed, so a null Boolean throws here.
        boolean preparingConfig = ((Boolean) obj5).booleanValue();
        Continuation completion = (Continuation) obj6;
        HomeUiStateCollector collector = new HomeUiStateCollector(completion);
        collector.connection = connection;
        collector.errorMessageRes = errorMessageRes;
        collector.debugInfo = debugInfo;
        collector.selectedProtocol = selectedProtocol;
        collector.preparingConfig = preparingConfig;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConnectionState connection = this.connection;
        Integer errCode = this.errorMessageRes;
        VpnDebugInfo debugInfo = this.debugInfo;
        VpnProtocol selectedProtocol = this.selectedProtocol;
        boolean preparingConfig = this.preparingConfig;
        // A null connection, debugInfo or selectedProtocol makes the HomeUiState constructor
        // throw.
        return new HomeUiState(connection, errCode, debugInfo, selectedProtocol, preparingConfig, 2016);
    }
}
