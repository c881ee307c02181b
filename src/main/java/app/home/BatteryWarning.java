package app.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * The battery-optimisation card of the home screen. visible is true while the system may still
 * stop the app in the background (it is not exempt from battery optimisation) and the user has not
 * yet acted on the card (the battery_primer_handled flag). message names the device maker, whose
 * background limits are the reason for the card.
 */
public final class BatteryWarning {
    public final String manufacturer;
    public final boolean visible;
    public final boolean ignoringOptimizations;
    public final boolean handled;
    public final String message;

    public BatteryWarning(String manufacturer, boolean visible, boolean ignoringOptimizations, boolean handled) {
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        this.manufacturer = manufacturer;
        this.visible = visible;
        this.ignoringOptimizations = ignoringOptimizations;
        this.handled = handled;
        this.message = "На устройствах " + manufacturer + " система может останавливать VPN в фоне. Разрешите приложению работать без ограничений батареи.";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryWarning)) {
            return false;
        }
        BatteryWarning that = (BatteryWarning) other;
        return this.manufacturer.equals(that.manufacturer) && this.visible == that.visible && this.ignoringOptimizations == that.ignoringOptimizations && this.handled == that.handled;
    }

    @Override
    public int hashCode() {
        int result = this.manufacturer.hashCode();
        result = result * 31 + Boolean.hashCode(this.visible);
        result = result * 31 + Boolean.hashCode(this.ignoringOptimizations);
        return result * 31 + Boolean.hashCode(this.handled);
    }

    @Override
    public String toString() {
        return "BatteryWarning(manufacturer=" + this.manufacturer + ", visible=" + this.visible + ", ignoringOptimizations=" + this.ignoringOptimizations + ", handled=" + this.handled + ")";
    }
}
