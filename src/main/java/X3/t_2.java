package X3;

/** The update state "the installer is being opened" under the name UpdateSheet reads (app.update.UnknownState). */
public final class t_2 {
    public static final app.update.UnknownState a = app.update.UnknownState.INSTANCE;

    private t_2() {
    }
}
