package updates;

/** The update state "the installer runs" under the name the update banner reads (app.update.UpToDateState). */
public final class Installing {
    public static final app.update.UpToDateState INSTANCE = app.update.UpToDateState.INSTANCE;

    private Installing() {
    }
}
