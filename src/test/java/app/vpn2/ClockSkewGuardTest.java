/*
 * Checks ClockSkewGuard's logging threshold by setting its stored skew directly and counting
 * CLOCK_SKEW_BLOCKS_STEALTH lines under the DeviceClockSkew tag after each check. The reset after
 * each test puts Long.MIN_VALUE back, the state in which the first check is expected to give a
 * null skew and no log line.
 */
package app.vpn2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClockSkewGuardTest {
    @After
    public void reset() {
        ClockSkewGuard.skewMillis.set(Long.MIN_VALUE);
    }

    /**
     * ShadowLog keeps earlier lines within the test, so counts accumulate; hence 0, 0, then 1.
     */
    private static long skewLogs() {
        return ShadowLog.getLogsForTag("DeviceClockSkew").stream()
                .filter(l -> l.msg.startsWith("CLOCK_SKEW_BLOCKS_STEALTH")).count();
    }

    @Test
    public void skewOfTwentySecondsOrMoreIsLoggedAndLessIsNot() {
        ClockSkewGuard.checkClockSkew();
        assertNull(ClockSkewGuard.currentSkewSeconds());
        assertEquals(0, skewLogs());

        ClockSkewGuard.skewMillis.set(19_999);
        ClockSkewGuard.checkClockSkew();
        assertEquals(0, skewLogs());

        // -25000 ms is 25 s of skew, past 20 s, and the message gives it in whole seconds; 19999
        // ms just below stays silent.
        ClockSkewGuard.skewMillis.set(-25_000);
        ClockSkewGuard.checkClockSkew();
        assertEquals(1, skewLogs());
        assertTrue(ShadowLog.getLogsForTag("DeviceClockSkew").get(0).msg.contains("отстают на 25 с"));
    }
}
