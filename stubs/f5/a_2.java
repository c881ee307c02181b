// Shim: the decompiled code's name for okhttp3.dnsoverhttps.BootstrapDns; each member hands on to it.
package f5;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.dnsoverhttps.BootstrapDns;

public final class a_2 implements e5.l_2 {
    private final BootstrapDns real;

    public a_2(String dnsHostname, List<? extends InetAddress> dnsServers) {
        this.real = new BootstrapDns(dnsHostname, dnsServers);
    }

    @Override
    public final List a(String hostname) throws UnknownHostException {
        return real.lookup(hostname);
    }
}
