package support;

import app.billing.PromoDialogsKt;

/** Fixed content of the support dialog: ICON, a warning sign. */
public final class SupportSingletons implements J4.e_2 {
    public static final SupportSingletons ICON = new SupportSingletons();

    private SupportSingletons() {
    }

    @Override
    public Object j(Object composer, Object changed) {
        PromoDialogsKt.DialogIcon(true, ((J.o_2) composer).real, 0);
        return kotlin.Unit.INSTANCE;
    }
}
