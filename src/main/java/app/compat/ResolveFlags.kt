package app.compat

import android.content.pm.PackageManager

/** Flags for PackageManager queries on API 33 and later, where the int overloads are deprecated. */
object ResolveFlags {
    /** The flags of the launcher-activity query (AppUiUtils.queryLauncherApps): none. */
    fun launcherQuery(): PackageManager.ResolveInfoFlags = PackageManager.ResolveInfoFlags.of(0)
}
