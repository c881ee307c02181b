package app.vpn2;

import android.content.Context;

/**
 * Contract for a tunnel backend: start with a config, stop, and read traffic stats.
 */
public interface VpnRunner {
    Object start(ProtocolConfig config, Context context, A4.d_2 completion);
    Object stop(A4.d_2 completion);
    TunnelStatsSnapshot readStats();
}
