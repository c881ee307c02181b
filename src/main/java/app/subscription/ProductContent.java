package app.subscription;

import app.billing.ui.ComposableHelpers;
import kotlin.Unit;

/**
 * Redraws ProductItem with icon, color, title and subtitle. Bit 1 is ORed into changed before it
 * is passed on.
 */
public final class ProductContent implements J4.e_2 {
    public final i0.f_2 icon;
    public final long color;
    public final String title;
    public final String subtitle;
    public final int changed;

    public ProductContent(i0.f_2 icon, long color, String title, String subtitle, int changed) {
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = J.d_2.U(this.changed | 1);
        ComposableHelpers.ProductItem(this.icon, this.color, this.title, this.subtitle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
