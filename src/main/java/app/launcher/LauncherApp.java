package app.launcher;

import app.bypass.AppInfo;

/**
 * An installed app with a launcher activity, as AppUiUtils.queryLauncherApps lists them for the
 * bypass screen, which reads each one as an AppInfo.
 */
public final class LauncherApp extends AppInfo {
    public LauncherApp(String packageName, String label) {
        super(packageName, label);
    }
}
