package X3;

/**
 * The update state "an update is known, nothing fetched yet" under the name UpdateSheet reads; the
 * state is app.update.ReadyState, which extends this name.
 */
public abstract class r_2 {
    public static final r_2 a = app.update.ReadyState.INSTANCE;
}
