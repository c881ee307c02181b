// Shim: the decompiled code's name for kotlin.time.DurationUnit (timeUnit = its java.util.concurrent.TimeUnit); the constants keep the real order.
package durations;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnitKt;

public enum DurationUnit {
    NANOSECONDS(kotlin.time.DurationUnit.NANOSECONDS),
    MICROSECONDS(kotlin.time.DurationUnit.MICROSECONDS),
    MILLISECONDS(kotlin.time.DurationUnit.MILLISECONDS),
    SECONDS(kotlin.time.DurationUnit.SECONDS),
    MINUTES(kotlin.time.DurationUnit.MINUTES),
    HOURS(kotlin.time.DurationUnit.HOURS),
    DAYS(kotlin.time.DurationUnit.DAYS);

    public final TimeUnit timeUnit;

    DurationUnit(kotlin.time.DurationUnit unit) {
        this.timeUnit = DurationUnitKt.toTimeUnit(unit);
    }
}
