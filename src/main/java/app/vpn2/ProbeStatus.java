/*
 * Three probe outcomes plus a static guard instance and a static atomic counter starting at zero.
 */
package app.vpn2;

import java.util.concurrent.atomic.AtomicLong;

public enum ProbeStatus {
    READY,
    FAILED,
    WAIT;

    public static final ProbeGuard guard = new ProbeGuard();

    public static final AtomicLong counter = new AtomicLong(0L);
}
