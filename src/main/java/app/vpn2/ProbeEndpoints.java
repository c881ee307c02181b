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
    public static final List probeUrls = CollectionsKt.listOf(
            "http://1.1.1.1/cdn-cgi/trace",
            "http://208.67.222.222/",
            "http://94.140.14.14/"
    );
}
