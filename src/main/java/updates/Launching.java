package updates;

/** The update state "the installer is being opened" under the name the update banner reads (app.update.UnknownState). */
public final class Launching {
    public static final app.update.UnknownState INSTANCE = app.update.UnknownState.INSTANCE;

    private Launching() {
    }
}
