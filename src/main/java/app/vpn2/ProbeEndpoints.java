package app.vpn2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Probe targets addressed by raw IP.
 */
public abstract class ProbeEndpoints {
    /**
     * Raw IPs over plain HTTP, so a probe needs no DNS lookup.
     */
    public static final List<String> probeUrls = CollectionsKt.listOf(
            url("http://1.1.1.1/cdn-cgi/trace"),
            url("http://208.67.222.222/"),
            url("http://94.140.14.14/")
    );

    /**
     * Runs and tests point every probe target at this machine: the system property
     * drarirel.probe.base (a URL such as http://127.0.0.1:8080), when set, replaces each probe URL
     * with that base's /generate_204 and each TCP target with the base's host and port.
     */
    public static String url(String url) {
        String base = System.getProperty("drarirel.probe.base");
        return base == null ? url : base + "/generate_204";
    }

    public static String host(String host) {
        String base = System.getProperty("drarirel.probe.base");
        return base == null ? host : java.net.URI.create(base).getHost();
    }

    public static int port(int port) {
        String base = System.getProperty("drarirel.probe.base");
        return base == null ? port : java.net.URI.create(base).getPort();
    }
}
