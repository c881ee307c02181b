package J3;

/** Restart lambda of BottomNavItem: app.di.ScreenContentWrapper under the name VpnUiUtils uses. */
public final class S_2 extends app.di.ScreenContentWrapper {
    public S_2(Enum tab, boolean selected, J4.a_2 onClick, V.o_2 modifier, int changed, int variant) {
        super(tab, selected, onClick, modifier, changed, variant);
    }
}
