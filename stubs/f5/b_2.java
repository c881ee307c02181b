// Shim: the decompiled code's name for okhttp3.dnsoverhttps.DnsOverHttps; each member hands on to it.
package f5;

import java.net.UnknownHostException;
import java.util.List;
import okhttp3.dnsoverhttps.DnsOverHttps;

public final class b_2 implements e5.l_2 {
    /** DNS_MESSAGE */
    public static final e5.s_2 e = new e5.s_2(DnsOverHttps.Companion.getDNS_MESSAGE());

    private final DnsOverHttps real;

    /** The builder's defaults, with includeIPv6 given. */
    public b_2(e5.u_2 client, e5.q_2 url, boolean includeIPv6) {
        this.real = new DnsOverHttps(client, url.real, includeIPv6, false, false, true);
    }

    @Override
    public final List a(String hostname) throws UnknownHostException {
        return real.lookup(hostname);
    }
}
