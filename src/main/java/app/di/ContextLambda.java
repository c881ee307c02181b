package app.di;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.network.BucketKeyKt;
import app.vpn2.CarrierProvider;
import app.vpn2.NetworkType;

/**
 * A callback over the application context; kind 2 (the one ApiClient gets as its network id) gives
 * the key of the active network, the network type and the carrier from source (a CarrierProvider),
 * e.g. "WIFI:-" or "CELLULAR:Beeline". HostFallbackRequest keys its silenced bases by it.
 */
public final class ContextLambda implements J4.a_2 {
    public final Context context;
    public final int kind;
    public final Object source;

    public ContextLambda(Context context, int kind, Object source) {
        this.context = context;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object c() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm != null ? cm.getActiveNetwork() : null;
        NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
        NetworkType type;
        if (network == null) {
            type = NetworkType.NONE;
        } else if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            type = NetworkType.WIFI;
        } else if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            type = NetworkType.CELLULAR;
        } else {
            type = NetworkType.OTHER;
        }
        return BucketKeyKt.bucketKey(((CarrierProvider) source).currentCarrier(), type);
    }
}
