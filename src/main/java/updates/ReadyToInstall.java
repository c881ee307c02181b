package updates;

/** The update state "downloaded, ready to install" under the name the update banner reads (app.update.InstallState). */
public final class ReadyToInstall {
    public static final app.update.InstallState INSTANCE = app.update.InstallState.INSTANCE;

    private ReadyToInstall() {
    }
}
