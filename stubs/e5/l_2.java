// Shim: the decompiled code's name for okhttp3.Dns; a(hostname) is lookup(hostname).
package e5;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

public interface l_2 extends Dns {
    /** Dns.SYSTEM */
    l_2 a_3 = hostname -> Dns.SYSTEM.lookup(hostname);

    List a(String hostname) throws UnknownHostException;

    @Override
    default List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return a(hostname);
    }
}
