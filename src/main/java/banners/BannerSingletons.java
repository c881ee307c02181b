package banners;

import app.billing.PromoDialogsKt;

/** Fixed content of the banner card: CLOSE_ICON, the close button's icon. */
public final class BannerSingletons implements J4.e_2 {
    public static final BannerSingletons CLOSE_ICON = new BannerSingletons();

    private BannerSingletons() {
    }

    @Override
    public Object j(Object composer, Object changed) {
        PromoDialogsKt.BannerCloseIcon(((J.o_2) composer).real, 0);
        return kotlin.Unit.INSTANCE;
    }
}
