package app.components;

/**
 * The settings rows the Java screens call: border (a thin outline, as n5.d_2.A), SettingsSwitchRow (icon,
 * title, subtitle and a switch) and SettingsDivider; the rows hand on to the composables of SettingsComposables.
 */
public final class SettingsComponentsKt {
    private SettingsComponentsKt() {
    }

    public static V.o_2 border(V.o_2 modifier, float width, long color, w.d_2 shape) {
        return n5.d_2.A(modifier, width, color, shape);
    }

    /** The trailing boolean and long are R8's enabled and accent arguments; callers pass their defaults (false, 0L). */
    public static void SettingsSwitchRow(i0.f_2 icon, String title, String subtitle, boolean checked, J4.c_2 onCheckedChange,
            boolean enabled, long accent, J.o_2 composer, int changed) {
        SettingsComposables.SettingsSwitchRow(icon.real, title, subtitle, checked, (kotlin.jvm.functions.Function1) onCheckedChange, composer.real, 0);
    }

    public static void SettingsDivider(int changed, J.o_2 composer) {
        SettingsComposables.SettingsDivider(composer.real, 0);
    }
}
