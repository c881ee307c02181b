/*
 * Tunnel handed to the AmneziaWG backend; every instance reports the fixed name "awg0" and handles
 * state changes only by logging them.
 */
package app.vpn2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.amnezia.awg.backend.Tunnel;

public final class AwgTunnel implements Tunnel {
    public AwgTunnel() {
    }

    @Override
    public final String getName() {
        return "awg0";
    }

    @Override
    public final void onStateChange(Tunnel.State state) {
        // A null state throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(state, "newState");
        Log.i("AmneziaWgRunner", "AmneziaWG state: " + state);
    }
}
