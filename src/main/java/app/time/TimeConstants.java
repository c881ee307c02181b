package app.time;

/** Time limits the subscription screens share. */
public final class TimeConstants {
    /** An expiry further ahead than this many years is shown as an open-ended subscription. */
    public static final int lifetimeYears = 5;

    private TimeConstants() {
    }
}
