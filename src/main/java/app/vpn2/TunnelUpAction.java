/*
 * Coroutine step that brings the runner's AmneziaWG tunnel UP with the captured Config through
 * GoBackend, then calls clearAmneziaUnderlyingNetworks on the runner. The backend must be non-null
 * here, because setState is called without the null check the DOWN step has.
 */
package app.vpn2;

import com.drarirel.app.vpn.AmneziaWgRunner;

import org.amnezia.awg.backend.GoBackend;
import org.amnezia.awg.backend.Tunnel;
import org.amnezia.awg.config.Config;

import kotlin.ResultKt;
import kotlin.Unit;

public final class TunnelUpAction extends C4.j_2 implements J4.e_2 {
    public final GoBackend backend;
    public final AmneziaWgRunner runner;
    public final Config config;

    public TunnelUpAction(GoBackend goBackend, AmneziaWgRunner amneziaWgRunner, Config config, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.backend = goBackend;
        this.runner = amneziaWgRunner;
        this.config = config;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new TunnelUpAction(backend, runner, config, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        AmneziaWgRunner amneziaWgRunner = runner;
        GoBackend goBackend = backend;
        Config config = this.config;
        try {
            // If setState throws, the exception leaves f unchanged and the underlying networks are
            // not cleared; clearing runs only after the tunnel is up.
            goBackend.setState(amneziaWgRunner.tunnel, Tunnel.State.UP, config);
        } catch (Exception e) {
            // rethrow never returns; the throw keyword only marks the branch as ending.
            throw rethrow(e);
        }
        amneziaWgRunner.clearAmneziaUnderlyingNetworks();
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a new instance with the same backend, runner and config bound to obj2 and runs it
        // with Unit.
        return ((TunnelUpAction) a((kotlin.coroutines.Continuation) obj2, obj)).f(Unit.INSTANCE);
    }

    // Passes a checked exception from the backend on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
