package updates;

/** The update state "the update is being looked up" under the name the update banner reads (app.update.CheckingState). */
public final class Checking {
    public static final app.update.CheckingState INSTANCE = app.update.CheckingState.INSTANCE;

    private Checking() {
    }
}
