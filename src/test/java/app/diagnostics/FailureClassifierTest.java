/*
 * Table test for FailureClassifier.classify, which turns an engine error text into a stage and an
 * error class. Each row states the expected pair and the input, and the input doubles as the
 * failure message so a broken row names its text. The rows show null and blank text falling back
 * to engine_start/other, trailing spaces not stopping a match, and text with a "Cyritia:" prefix
 * being classified as a handshake failure by the words that follow it.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FailureClassifierTest {
    /**
     * Joining the two fields into one string lets a single assert check both and print the pair
     * that came back.
     */
    private static void assertVerdict(String stage, String errClass, String engineError) {
        Verdict verdict = FailureClassifier.classify(engineError);
        assertEquals(engineError, stage + "/" + errClass, verdict.stage + "/" + verdict.errClass);
    }

    @Test
    public void classifiesEachOutcomeItDistinguishes() {
        assertVerdict("engine_start", "other", null);
        assertVerdict("engine_start", "other", "   ");
        // Only "(dns)" gives dns; any other tail after "Server unreachable", in brackets or after
        // a colon, gives unreachable.
        assertVerdict("tcp_connect", "dns", "Server unreachable (dns)  ");
        assertVerdict("tcp_connect", "unreachable", "Server unreachable (foo)");
        assertVerdict("tcp_connect", "unreachable", "Server unreachable: connect timed out");
        assertVerdict("engine_start", "vpn_denied", "Failed to create VPN tunnel");
        assertVerdict("engine_start", "vpn_denied", "establish() returned null");
        assertVerdict("engine_start", "bg_restricted", "ForegroundServiceStartNotAllowedException");
        assertVerdict("engine_start", "bg_restricted", "startForegroundService() not allowed");
        assertVerdict("handshake", "timeout", "Cyritia: auth timed out");
        assertVerdict("handshake", "refused", "Cyritia: connection refused");
        assertVerdict("handshake", "auth", "Cyritia: credential rejected");
        assertVerdict("handshake", "unreachable", "Cyritia: host unreachable");
        // A Cyritia text with no known word, such as "closed", still counts as handshake but with
        // class other.
        assertVerdict("handshake", "other", "Cyritia: closed");
        assertVerdict("engine_start", "timeout", "Timeout waiting for SOCKS port");
        assertVerdict("engine_start", "engine_error", "libxray binary not found");
        assertVerdict("engine_start", "other", "something else");
    }
}
