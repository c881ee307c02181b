package app.network;

import android.content.Context;

/**
 * The name the DI code uses for ContextHolder as the receiver of the non-VPN network resolver
 * (ActionInvoker kind 4 picks the network and builds its Dns).
 */
public final class DnsResolverFactory extends ContextHolder {
    public DnsResolverFactory(Context context) {
        super(context);
    }
}
