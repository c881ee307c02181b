package app.vpn2;

import android.content.Context;

/**
 * Contract for a tunnel backend: start with a config, stop, and read traffic stats.
 */
public interface VpnRunner {
    Object start(ProtocolConfig config, Context context, kotlin.coroutines.Continuation completion);
    Object stop(kotlin.coroutines.Continuation completion);
    TunnelStatsSnapshot readStats();
}
