/*
 * Resolves hostnames through the given Android Network's getAllByName, so lookups go over that
 * network. The resulting address array is returned as a list.
 */
package app.network;

import android.net.Network;

import e5.l_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * DNS over one specific, non-VPN [Network].
 */
public final class NetworkDns implements l_2 {
    public final Network network;

    public NetworkDns(Network network) {
        this.network = network;
    }

    @Override
    public final List a(String hostname) throws UnknownHostException {
        // Throws UnknownHostException when this network cannot resolve the host.
        InetAddress[] allByName = network.getAllByName(hostname);
        return ArraysKt.toList(allByName);
    }
}
