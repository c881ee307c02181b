// Shim: the decompiled code's name for activity-compose's ActivityResultLauncherHolder; delegate is the registered launcher.
package app.compose.bridge;

public class LauncherHolder {
    public f.g_2 delegate;
}
