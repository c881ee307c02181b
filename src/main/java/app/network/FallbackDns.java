package app.network;

import J4.c_2;

import app.api.ScreenActionHandler;
import app.di.ActionInvoker;
import app.embedded.ResponseMapper;

import e5.l_2;

import f5.b_2;

import v4.h_2;

import w4.t_2;
import w4.x_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * App-wide [Dns] with a bootstrap address book and an automatic fallback chain.
 *
 * Bootstrap address book — bootstrapLookup gives, per hostname, a list of
 * strings. Those that are numeric IP literals are parsed without any DNS and
 * returned first, followed by whatever the chain below resolves. If the chain
 * fails, the address-book addresses alone are returned. If the book yields no
 * addresses, the chain alone answers, and only then may pinned addresses be used.
 *
 * Fallback chain:
 *  1. primary DoH;
 *  2. a non-VPN network with internet (networkProvider);
 *  3. the device's own resolver (systemDns);
 *  4. pinned IPs for the host from pinnedLookup, when the address book gave nothing.
 *
 * If every step fails, the error of step 3 propagates.
 */
public final class FallbackDns implements l_2 {

    /** Fixed addresses for the service's own hosts, keyed by hostname. */
    public static final Object HOST_ADDRESSES;

    public final b_2 doh;
    public final ActionInvoker networkProvider;
    public final l_2 systemDns;
    public final c_2 bootstrapLookup;
    public final c_2 pinnedLookup;
    public final c_2 logger;

    public FallbackDns(b_2 doh, ActionInvoker networkProvider, ScreenActionHandler bootstrap) {
        // systemDns is always l_2.a_3, and the logger and pinnedLookup are built here; only doh,
        // networkProvider and the bootstrap book come from the caller.
        l_2 systemDns = l_2.a_3;
        ResponseMapper pinnedLookup = new ResponseMapper(25);
        ResponseMapper logger = new ResponseMapper(26);
        this.doh = doh;
        this.networkProvider = networkProvider;
        this.systemDns = systemDns;
        this.pinnedLookup = pinnedLookup;
        this.bootstrapLookup = bootstrap;
        this.logger = logger;
    }

    @Override
    public final List a(String hostname) {
        List<String> raw;
        // Any failure in the book lookup, including a wrong result type, counts as having no entry
        // for this host.
        try {
            raw = (List<String>) bootstrapLookup.invoke(hostname);
        } catch (Throwable th) {
            raw = null;
        }

        Iterable bootstrap = raw != null ? raw : t_2.e;

        ArrayList<String> filtered = new ArrayList<>();
        for (Object element : bootstrap) {
            String s = (String) element;
            // Only strings that pass isNumericAddress are kept, so host names listed in the book
            // are never resolved here.
            if (FallbackDns.isNumericAddress(s)) {
                filtered.add(s);
            }
        }

        ArrayList<InetAddress> numericAddresses = new ArrayList<>();
        for (String s : filtered) {
            InetAddress parsed;
            // A kept string that still fails to parse is dropped. The others keep the book's
            // order.
            try {
                parsed = InetAddress.getByName(s);
            } catch (Throwable th) {
                parsed = null;
            }

            InetAddress addr = parsed;
            if (addr != null) {
                numericAddresses.add(addr);
            }
        }

        // With no usable book address, the chain alone answers, and only on this path may pinned
        // addresses be used.
        if (numericAddresses.isEmpty()) {
            return lookupAddresses(hostname, true);
        }

        // Address-book addresses come first; the resolved answers are added
        // after them rather than replacing them, and a failed chain still
        // returns the book.
        List chainResult;
        try {
            // The pinned fallback is off here, so a failed chain throws and the book addresses are
            // returned instead.
            chainResult = lookupAddresses(hostname, false);
        } catch (Exception e) {
            logger.invoke("DNS: chain failed for " + hostname + ", using " + numericAddresses.size() + " address-book address(es)");
            return numericAddresses;
        }
        logger.invoke("DNS: " + numericAddresses.size() + " address-book address(es) first for " + hostname + ", then " + chainResult.size() + " resolved");
        return CollectionsKt.distinct(w4.l_2.N(numericAddresses, chainResult));
    }

    /**
     * Returns the first answer in the order DoH, network, system, pinned. The DoH answer is
     * returned as is, without the empty check that steps 2 and 3 apply. Steps 2 and 3 go on to the
     * next step on an empty list.
     */
    public final List lookupAddresses(String hostname, boolean pinnedFallback) {
        try {
            try {
                return doh.a(hostname);
            } catch (Exception primaryFailure) {
                String msg = "DNS step 1 (DoH) failed for " + hostname + ": " + primaryFailure.getClass().getSimpleName();
                logger.invoke(msg);

                // A null provider result means there is no non-VPN network with internet, and step
                // 2 is skipped.
                l_2 networkDns = (l_2) networkProvider.c();
                if (networkDns != null) {
                    try {
                        List addresses = networkDns.a(hostname);
                        if (!addresses.isEmpty()) {
                            logger.invoke("DNS step 2 resolved " + hostname + " off the VPN (" + addresses.size() + " address(es))");
                            return addresses;
                        }
                        logger.invoke("DNS step 2 returned nothing for " + hostname);
                    } catch (Exception e2) {
                        logger.invoke("DNS step 2 (non-VPN network) failed for " + hostname + ": " + e2.getClass().getSimpleName());
                    }
                } else {
                    logger.invoke("DNS step 2 skipped for " + hostname + ": no non-VPN network with internet");
                }

                Exception chain;
                try {
                    List systemAddresses = systemDns.a(hostname);
                    if (!systemAddresses.isEmpty()) {
                        return systemAddresses;
                    }
                    logger.invoke("DNS step 3 (system) returned nothing for " + hostname);
                    // An empty system answer becomes an error, so that there is always an
                    // exception to throw when every later step fails.
                    chain = new UnknownHostException("system resolver returned no addresses for " + hostname);
                } catch (Exception e2) {
                    logger.invoke("DNS step 3 (system) failed for " + hostname + ": " + e2.getClass().getSimpleName());
                    chain = e2;
                }

                if (!pinnedFallback) {
                    throw chain;
                }

                List<String> pinned;
                try {
                    pinned = (List<String>) pinnedLookup.invoke(hostname);
                } catch (Throwable th) {
                    pinned = null;
                }
                // An empty pinned list is treated the same as no entry.
                if (pinned != null && pinned.isEmpty()) {
                    pinned = null;
                }
                if (pinned == null) {
                    logger.invoke("DNS: every step failed for " + hostname + " and nothing is pinned for it");
                    throw chain;
                }

                logger.invoke("DNS step 4: using " + pinned.size() + " pinned address(es) for " + hostname);
                ArrayList<InetAddress> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pinned, 10));
                Iterator<String> it = pinned.iterator();
                while (it.hasNext()) {
                    String rawIP = it.next();
                    // This parse is not guarded. A bad pinned entry throws its own error instead
                    // of the step-3 error.
                    result.add(InetAddress.getByName(rawIP));
                }
                return result;
            }
        } catch (Throwable undeclared) {
            // This lets checked errors such as UnknownHostException leave a(), which does not
            // declare them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * True for an IPv4 literal (only digits and dots, exactly three dots) or for
     * a string with a colon made only of letters, digits, colons and dots.
     */
    private static final boolean isNumericAddress(String address) {
        // An empty string is never numeric.
        if (address.length() <= 0) {
            return false;
        }
        boolean digitsAndDots = true;
        for (int i = 0; i < address.length(); i++) {
            char c = address.charAt(i);
            if (!Character.isDigit(c) && c != '.') {
                digitsAndDots = false;
                break;
            }
        }
        if (digitsAndDots) {
            int dots = 0;
            for (int i2 = 0; i2 < address.length(); i2++) {
                if (address.charAt(i2) == '.') {
                    dots++;
                }
            }
            if (dots == 3) {
                return true;
            }
        }
        if (!StringsKt.contains(address, ':', false)) {
            return false;
        }
        for (int i = 0; i < address.length(); i++) {
            char c = address.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != ':' && c != '.') {
                return false;
            }
        }
        return true;
    }

    /** Rethrows a checked exception that the implemented method does not declare. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Several hosts share one address. Each value is built by CollectionsKt.listOf from a single literal.
        HOST_ADDRESSES = x_2.n(new h_2[] {
                new h_2("api.service.example", CollectionsKt.listOf("203.0.113.1")),
                new h_2("cdn.service.example", CollectionsKt.listOf("203.0.113.1")),
                new h_2("edge.service.example", CollectionsKt.listOf("203.0.113.1")),
                new h_2("api2.service.example", CollectionsKt.listOf("203.0.113.2")),
                new h_2("api3.service.example", CollectionsKt.listOf("203.0.113.3")),
                new h_2("api4.service.example", CollectionsKt.listOf("203.0.113.4")),
                new h_2("api5.service.example", CollectionsKt.listOf("203.0.113.3")),
                new h_2("api6.service.example", CollectionsKt.listOf("203.0.113.3"))});
    }
}
