package app.update;

/** The APK is downloaded and ready to install. */
public final class InstallState implements UpdateState {
    public static final InstallState INSTANCE = new InstallState();

    private InstallState() {
    }
}
