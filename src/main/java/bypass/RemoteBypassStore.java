/*
 * Loads the stored remote preset packages from the "somon_bypass" preferences once, at
 * construction, and exposes them through presets and presetsFlow. When no "remote_packages" text
 * is stored, or the stored list is empty or older than the shipped config, the shipped packages
 * are used instead.
 */
package bypass;

import X4.E;
import X4.J_2;
import X4.X_2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteBypassStore {
    public final SharedPreferences prefs;
    public final X_2 presets;
    public final E presetsFlow;

    public RemoteBypassStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("somon_bypass", 0);
        this.prefs = sharedPreferences;
        RussiaBypassConfig shipped = DefaultBypassConfig.shipped;
        String string = sharedPreferences.getString("remote_packages", null);
        // A missing "remote_version" reads as 0, which is below shipped version 3, so such a list
        // falls back to the shipped packages.
        this.presets = J_2.c(BypassLists.effectivePackages(shipped, string != null ? new RemoteBypassList(sharedPreferences.getInt("remote_version", 0), BypassLists.parsePackages(string)) : null));
        this.presetsFlow = new E(this.presets);
    }
}
