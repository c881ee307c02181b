package app.subscription;

/** The last-seen age of a device that is online now. */
public final class AgeNone implements AgeUnit {
    public static final AgeNone INSTANCE = new AgeNone();

    private AgeNone() {
    }

    public String toString() {
        return "None";
    }
}
