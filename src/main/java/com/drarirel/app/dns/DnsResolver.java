package com.drarirel.app.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

/**
 * The resolver HostResolver asks first: DNS over HTTPS to 8.8.8.8 with fixed bootstrap addresses
 * and IPv4 answers only, as SettingsValueSupplier's kind 16 (the same lazy slot as LazyFactory's
 * kind 16) builds it.
 */
public final class DnsResolver {
    public final DnsOverHttps dns;

    public DnsResolver() {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(4L, TimeUnit.SECONDS).readTimeout(6L, TimeUnit.SECONDS).build();
        this.dns = new DnsOverHttps.Builder().client(client).url(HttpUrl.get("https://8.8.8.8/dns-query")).includeIPv6(false)
                .bootstrapDnsHosts(address("8.8.8.8"), address("8.8.4.4"), address("1.1.1.1")).build();
    }

    // The host's addresses; throws UnknownHostException when the lookup fails.
    public final List<InetAddress> resolve(String host) throws UnknownHostException {
        return dns.lookup(host);
    }

    // A literal address: InetAddress.getByName does no lookup for it, so it does not fail.
    private static InetAddress address(String literal) {
        try {
            return InetAddress.getByName(literal);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException(literal, e);
        }
    }
}
