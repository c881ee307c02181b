package X3;

/** The update state "the installer runs" under the name UpdateSheet reads (app.update.UpToDateState). */
public final class s_2 {
    public static final app.update.UpToDateState a = app.update.UpToDateState.INSTANCE;

    private s_2() {
    }
}
