package X3;

/** The update state "downloaded, ready to install" under the name UpdateSheet reads (app.update.InstallState). */
public final class v_2 {
    public static final app.update.InstallState a = app.update.InstallState.INSTANCE;

    private v_2() {
    }
}
