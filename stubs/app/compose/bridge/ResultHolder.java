// Shim: another name the decompiled code uses for activity-compose's ActivityResultLauncherHolder (LauncherHolder).
package app.compose.bridge;

public final class ResultHolder extends LauncherHolder {
}
