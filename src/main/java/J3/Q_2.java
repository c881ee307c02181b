package J3;

/** Restart lambda of SelectableItem: app.di.ThemedContentWrapper under the name VpnUiUtils uses. */
public final class Q_2 extends app.di.ThemedContentWrapper {
    public Q_2(boolean selected, J4.a_2 onClick, V.o_2 modifier, int changed, int variant) {
        super(selected, onClick, modifier, changed, variant);
    }
}
