// Shim: the decompiled code's name for kotlin.time's DurationUnitKt (convertDurationUnit); convert hands on to it.
package common;

import durations.DurationUnit;

public final class DurationUnits {
    private DurationUnits() {
    }

    /** convertDurationUnit(value, sourceUnit, targetUnit). */
    public static long convert(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }
}
