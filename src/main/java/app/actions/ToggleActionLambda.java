package app.actions;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.embedded.NotificationPrefs;
import app.settings.SettingsViewModel;

/**
 * A settings switch callback, chosen by kind; the arguments come as (primary, kind, secondary) like
 * app.api.RegionStatus. Kind 4 is the kill switch: primary is the SettingsViewModel and secondary
 * the Context.
 */
public final class ToggleActionLambda implements J4.c_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ToggleActionLambda(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4: {
                boolean enabled = ((Boolean) obj).booleanValue();
                NotificationPrefs notificationPrefs = ((SettingsViewModel) this.primary).notificationPrefs;
                // The flag is saved first; the system VPN settings, where always-on and "block
                // connections without VPN" are set, are opened only when enabling.
                notificationPrefs.persistFlag("kill_switch", enabled, notificationPrefs.killSwitchFlow);
                if (enabled) {
                    try {
                        ((Context) this.secondary).startActivity(new Intent("android.settings.VPN_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        Log.w("ToggleActionLambda", "VPN settings unavailable: " + e.getMessage());
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unknown toggle kind " + this.kind);
        }
    }
}
