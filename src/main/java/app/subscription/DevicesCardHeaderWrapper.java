/*
 * Stores a DevicesCardUi, an enabled flag, three callbacks, an alpha and a changed mask, and
 * replays them into AppUiUtils.PurchaseScreen each time j is called with a J.o_2 as its first
 * argument; the second argument is unused.
 */
package app.subscription;

import app.ui2.AppUiUtils;
import kotlin.Unit;

public final class DevicesCardHeaderWrapper implements J4.e_2 {
    public final DevicesCardUi card;
    public final boolean enabled;
    public final J4.a_2 onClick;
    public final J4.c_2 onSelect;
    public final J4.c_2 onRemove;
    public final float alpha;
    public final int changed;

    public DevicesCardHeaderWrapper(DevicesCardUi devicesCardUi, boolean enabled, J4.a_2 onClick, J4.c_2 onSelect, J4.c_2 onRemove, float alpha, int changed) {
        this.card = devicesCardUi;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.alpha = alpha;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        // Bit 0 is forced on before J.d_2.U, so a stored 6 is passed as 7.
        int updateChangedFlags = J.d_2.U(this.changed | 1);
        AppUiUtils.PurchaseScreen(this.card, this.enabled, this.onClick, this.onSelect, this.onRemove, this.alpha, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
