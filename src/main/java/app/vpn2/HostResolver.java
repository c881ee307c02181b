/*
 * Turns a host name into the text form of its first IP address. It tries the lazily built
 * DnsResolver first and the platform InetAddress lookup second, and returns null when both give
 * nothing.
 */
package app.vpn2;

import com.drarirel.app.common.LazyFactory;
import com.drarirel.app.dns.DnsResolver;

import java.net.InetAddress;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves a host through the bypass resolver, falling back to the system resolver.
 */
public abstract class HostResolver {
    /**
     * Kotlin's lazy defaults to synchronized initialization, so the resolver is built once, on
     * first use.
     */
    public static final Lazy resolverLazy = LazyKt.lazy(new LazyFactory(16));
    public static String resolveHost(String str) {
        // A null host is rejected with an exception before any lookup.
        Intrinsics.checkNotNullParameter(str, "host");
        Object q2;
        try {
            InetAddress address = (InetAddress) CollectionsKt.firstOrNull(((DnsResolver) resolverLazy.getValue()).resolve(str));
            if (address != null) {
                q2 = address.getHostAddress();
            } else {
                q2 = null;
            }
        } catch (Throwable th) {
            // Any Throwable from the primary lookup is kept as a Result failure, which the next
            // line turns into null so the fallback runs.
            q2 = ResultKt.createFailure(th);
        }
        String str4 = (String) (q2 instanceof Result.Failure ? null : q2);
        // An empty result from the primary resolver also reaches the fallback.
        if (str4 != null) {
            return str4;
        }
        Object fallback;
        try {
            InetAddress[] allByName = InetAddress.getAllByName(str);
            Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(...)");
            InetAddress address;
            // Only the first address is used; an empty array or a thrown error makes the method
            // return null.
            if (allByName.length == 0) {
                address = null;
            } else {
                address = allByName[0];
            }
            if (address != null) {
                fallback = address.getHostAddress();
            } else {
                fallback = null;
            }
        } catch (Throwable th) {
            fallback = ResultKt.createFailure(th);
        }
        return (String) (fallback instanceof Result.Failure ? null : fallback);
    }
}
