// The notification settings' switch rows and dividers under the name NotificationSettingsContent uses (app.components.SettingsComponentsKt's rows).
package components;

import app.components.SettingsComponentsKt;

public final class SettingsRows {
    private SettingsRows() {
    }

    public static void switchRow(i0.f_2 icon, String title, String subtitle, boolean checked, J4.c_2 onCheckedChange,
            boolean enabled, long accent, J.o_2 composer, int changed) {
        SettingsComponentsKt.SettingsSwitchRow(icon, title, subtitle, checked, onCheckedChange, enabled, accent, composer, changed);
    }

    public static void divider(int changed, J.o_2 composer) {
        SettingsComponentsKt.SettingsDivider(changed, composer);
    }
}
