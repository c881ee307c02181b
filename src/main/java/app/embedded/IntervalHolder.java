/*
 * Nullable last-event time paired with a fixed ten-minute (600000 ms) window.
 */
package app.embedded;

public final class IntervalHolder {
    public Long lastMs;
    public final long windowMs;

    public IntervalHolder() {
        windowMs = 600000L;
    }
}
