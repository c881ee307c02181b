/*
 * Coroutine step that starts the shared Tun2SocksEngine with the captured address and port once
 * per run, then returns Unit. A failed resume value is rethrown before the engine is touched, and
 * any exception from start propagates to the caller.
 */
package app.vpn2;

import com.drarirel.app.vpn.Tun2SocksEngine;
import kotlin.ResultKt;
import kotlin.Unit;

public final class Tun2SocksStartAction extends C4.j_2 implements J4.e_2 {
    public final String address;
    public final int port;

    public Tun2SocksStartAction(String address, int port, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.address = address;
        this.port = port;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new Tun2SocksStartAction(address, port, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        Tun2SocksEngine.INSTANCE.start(address, port);
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Copies the captured address and port into a new instance bound to obj2 and runs it; obj
        // is ignored.
        return ((Tun2SocksStartAction) a((kotlin.coroutines.Continuation) obj2, obj)).f(Unit.INSTANCE);
    }
}
