package J3;

/** Closing the first-run trial prompt: app.di.FirstRunDialogDismisser under the name VpnUiUtils uses. */
public final class N_2 extends app.di.FirstRunDialogDismisser {
    public N_2(K3.l0_2 settings, J.a0_2 dialogVisible, int variant) {
        super((app.embedded.AuthPrefs) settings, dialogVisible, variant);
    }
}
