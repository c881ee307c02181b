// Test shadow: the system side of VpnService.Builder (addresses taken as given, establish() hands back a writable descriptor) and of VpnService.protect.
package com.drarirel.app.vpn;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The system's side of VpnService.Builder for the tests: the address, route and app calls are taken as
 * given (the framework's own checks need Android's InetAddress and package service), and establish() hands back a file
 * descriptor the tunnel can read and write, as the system's tun device does.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    @RealObject private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    /** VpnService.protect(int): the system keeps the socket out of the tunnel (Robolectric's native call answers false; its protect(Socket) answers true). */
    @Implements(className = "com.android.internal.net.NetworkUtilsInternal", isInAndroidSdk = false)
    public static class Protect {
        @Implementation
        protected static boolean protectFromVpn(int socketfd) {
            return true;
        }
    }
}
