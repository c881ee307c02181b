/*
 * Turns a probe state and measured times into one integer: Working combines handshake and UDP
 * round-trip, Failed gets 100000000 and every other state 50000000.
 */
package app.probe;

import java.util.Set;

import w4.y_2;

public abstract class ProbeTimeouts {
    public static final Set transports = y_2.j(new String[]{"xray_reality", "xray_reality_tcp", "xray_reality_grpc",
            "xray_xhttp", "tuic", "xray_tuic"});

    public static int computeTimeout(ProbeState state, Integer handshakeMs, Integer udpRTTMs, int defaultRTTMs) {
        int code;
        if (state == null) {
            code = -1;
        } else {
            code = ProbeStateMapping.SWITCH_CODES[state.ordinal()];
        }
        int result;
        if (code != 1) {
            result = code != 2 ? 50000000 : 100000000;
        } else {
            // A non-positive default is replaced by 80 so the divisor stays positive.
            if (defaultRTTMs <= 0) {
                defaultRTTMs = 80;
            }
            // Example: udpRTT 40 with default 80 gives 40 / 80 * 1000 = 500 before the call to Q
            // with 0 and 2000, then times 1000; a null udpRTT gives 1000.
            int capped = n5.l_2.Q((int) ((double) (udpRTTMs != null ? udpRTTMs.intValue() : defaultRTTMs) / defaultRTTMs * 1000), 0, 2000) * 1000;
            result = n5.l_2.Q(handshakeMs != null ? handshakeMs.intValue() : 9999, 0, 9999) + capped;
        }
        return result;
    }
}
