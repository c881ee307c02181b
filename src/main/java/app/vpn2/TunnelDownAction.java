/*
 * Coroutine step that sets the runner's AmneziaWG tunnel to DOWN through GoBackend and returns
 * whatever setState returns. With a null backend it returns null without touching the tunnel, so
 * calling it when no backend exists is a no-op.
 */
package app.vpn2;

import com.drarirel.app.vpn.AmneziaWgRunner;

import org.amnezia.awg.backend.GoBackend;
import org.amnezia.awg.backend.Tunnel;

import kotlin.ResultKt;
import kotlin.Unit;

public final class TunnelDownAction extends C4.j_2 implements J4.e_2 {
    public final GoBackend backend;
    public final AmneziaWgRunner runner;

    public TunnelDownAction(GoBackend goBackend, AmneziaWgRunner amneziaWgRunner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.backend = goBackend;
        this.runner = amneziaWgRunner;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new TunnelDownAction(backend, runner, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        GoBackend goBackend = backend;
        if (goBackend != null) {
            try {
                // runner.tunnel is read when f runs, not at construction, so the tunnel the runner
                // holds at that moment is the one stopped.
                return goBackend.setState(runner.tunnel, Tunnel.State.DOWN, null);
            } catch (Exception e) {
                // Backend exceptions, checked or not, leave f as they are; rethrow never returns,
                // and the throw keyword only ends the branch for flow analysis.
                throw rethrow(e);
            }
        }
        return null;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a fresh instance with the same backend and runner bound to obj2 and runs it with
        // Unit.
        return ((TunnelDownAction) a((kotlin.coroutines.Continuation) obj2, obj)).f(Unit.INSTANCE);
    }

    // Passes a checked exception from the backend on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
