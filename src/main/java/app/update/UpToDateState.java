/*
 * One shared instance; the private constructor allows no other.
 */
package app.update;

/** The installer runs. */
public final class UpToDateState implements UpdateState {
    public static final UpToDateState INSTANCE = new UpToDateState();

    private UpToDateState() {
    }
}
