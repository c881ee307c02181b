/*
 * Passes a launch input to the delegate held in the shared LauncherHolder, and throws
 * IllegalStateException when that delegate is still null.
 */
package app.compose.bridge;


import kotlin.Unit;

public final class ActivityLauncherHandler {
    public final LauncherHolder launcher;

    public ActivityLauncherHandler(LauncherHolder launcherHolder) {
        this.launcher = launcherHolder;
    }

    public final void launch(Object obj) {
        f.g_2 currentLauncher = this.launcher.delegate;
        // unit stays null only when no delegate was present, so it doubles as the flag for the
        // error below.
        kotlin.Unit unit = null;
        if (currentLauncher != null) {
            currentLauncher.H(obj);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
