// R8 API outline: the app's own compiled code (not a library) that R8 moved out of its caller; it builds an android.net.IpPrefix.
package E0;

import android.net.IpPrefix;

import java.net.InetAddress;

public final class d_2 {
    private d_2() {
    }

    /** new IpPrefix(address, prefixLength). */
    public static IpPrefix f(InetAddress address, int prefixLength) {
        return new IpPrefix(address, prefixLength);
    }
}
