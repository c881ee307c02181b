package app.billing.ui;

import app.ui5.VpnUiUtils;

/** The selectable row of the billing screens: the same composable as VpnUiUtils.SelectableItem. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void SelectableRow(int changed, J.o_2 composer, J4.a_2 onClick, V.o_2 modifier, boolean selected) {
        VpnUiUtils.SelectableItem(changed, composer, onClick, modifier, selected);
    }
}
