/*
 * Keeps the device clock offset in a shared atomic, with Long.MIN_VALUE meaning unknown, and logs
 * an error under tag DeviceClockSkew once the offset reaches 20 seconds either way.
 */
package app.vpn2;

import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

public abstract class ClockSkewGuard {
    public static final AtomicLong skewMillis = new AtomicLong(Long.MIN_VALUE);

    /**
     * Logs an error when the device clock is off by 20 s or more.
     */
    public static void checkClockSkew() {
        Long snapshot = currentSkewSeconds();
        String synSnapshot = null;
        if (snapshot != null) {
            long skew = snapshot;
            Long skewNow = currentSkewSeconds();
            // With skewMillis at -25000, both reads give -25, so the message says the clock is
            // behind by 25 s.
            if (skewNow != null && Math.abs(skewNow) >= 20L) {
                synSnapshot = "часы устройства " + (skew > 0 ? "спешат" : "отстают") + " на " + Math.abs(skew)
                        + " с; выход принимает метку допуска только в окне 30 с (RFC-0019 §D2), поэтому подключение будет отвергнуто как зонд. Включите автоматическое время.";
            }
        }
        if (synSnapshot != null) {
            Log.e("DeviceClockSkew", "CLOCK_SKEW_BLOCKS_STEALTH " + synSnapshot);
        }
    }

    public static Long currentSkewSeconds() {
        long ms = skewMillis.get();
        // Division truncates toward zero, so -19999 ms gives -19 s, which stays under the
        // threshold.
        return ms == Long.MIN_VALUE ? null : Long.valueOf(ms / 1000L);
    }
}
