package app.devices;

import java.util.ArrayList;

/**
 * The account devices answer (GET /account/devices): the devices, the paid extra slots, the
 * limits, and whether one more slot can be bought. The constructor takes the values in the order
 * the response parser reads them; the fields carry the names the devices card reads.
 */
public final class DevicesState implements app.account.DevicesOutcome {
    public final boolean enabled;
    public final int base;
    /** The most devices the account can ever have ("max"). */
    public final int limit;
    /** The devices the account may have now ("limit"). */
    public final int total;
    /** The devices in use ("count"). */
    public final int used;
    public final ArrayList devices;
    /** The paid extra slots ("slots"), as CreditItem. */
    public final ArrayList credits;
    /** Price of one extra slot in roubles ("slot_price_rub"). */
    public final int planName;
    /** Days one extra slot lasts ("slot_days"). */
    public final int planPrice;
    public final boolean canPurchase;
    /** Why no slot can be bought ("buy_block"): "no_subscription", "max_reached" or other. */
    public final String limitReason;

    public DevicesState(boolean enabled, int base, int max, int limit, int count, ArrayList devices, ArrayList slots,
                        int slotPriceRub, int slotDays, boolean canBuy, String buyBlock) {
        this.enabled = enabled;
        this.base = base;
        this.limit = max;
        this.total = limit;
        this.used = count;
        this.devices = devices;
        this.credits = slots;
        this.planName = slotPriceRub;
        this.planPrice = slotDays;
        this.canPurchase = canBuy;
        this.limitReason = buyBlock;
    }

    @Override
    public String toString() {
        return "DevicesState(enabled=" + enabled + ", base=" + base + ", limit=" + limit + ", total=" + total
                + ", used=" + used + ", devices=" + devices + ", credits=" + credits + ", planName=" + planName
                + ", planPrice=" + planPrice + ", canPurchase=" + canPurchase + ", limitReason=" + limitReason + ")";
    }
}
