/*
 * A progress state compared by value: two instances are equal exactly when percent matches, and
 * percent itself is the hash.
 */
package app.update;

/** The APK downloads; percent is 0 to 100. */
public final class DownloadingState extends updates.Downloading implements UpdateState {
    public final int percent;

    /**
     * The superclass gets the same percent, and this field backs equals, hashCode and toString.
     */
    public DownloadingState(int percent) {
        super(percent);
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadingState && ((DownloadingState) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return percent;
    }

    @Override
    public String toString() {
        return "Downloading(" + percent + "%)";
    }
}
