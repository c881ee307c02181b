package J3;

import app.billing.EntitlementStore;
import app.embedded.AuthPrefs;
import app.embedded.StateFlows;

/** Restart lambda of MainScreen: app.di.ScreenActionLambda under the name VpnUiUtils uses. */
public final class J_2 extends app.di.ScreenActionLambda {
    public J_2(K3.l0_2 settings, Q3.p_2 permissions, K3.a_2 events, boolean overlayVisible, J4.c_2 onAction, int changed,
            int variant) {
        super((AuthPrefs) settings, (EntitlementStore) permissions, (StateFlows) events, overlayVisible, onAction, changed, variant);
    }
}
