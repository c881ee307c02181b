package app.embedded;

public final class TimedBoolean {
    public volatile boolean value;
    public volatile long timestamp = 0;

    // Returns the value only if it was set within the last two minutes, otherwise null.
    public static Boolean valueIfFresh(TimedBoolean timedBoolean) {
        long currentTimeMillis = System.currentTimeMillis();
        // A timestamp of 0 means never set. A negative age, from a clock moved back, also yields
        // null.
        if (timedBoolean.timestamp == 0) {
            return null;
        }
        long age = currentTimeMillis - timedBoolean.timestamp;
        if (0 <= age && age <= 120000) {
            return Boolean.valueOf(timedBoolean.value);
        }
        return null;
    }
}
