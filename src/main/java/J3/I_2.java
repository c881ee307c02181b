package J3;

/** A one-argument setter of a state: app.di.StateUpdater under the name VpnUiUtils uses. */
public final class I_2 extends app.di.StateUpdater {
    public I_2(J.a0_2 state, int variant) {
        super((runtime.MutableState) state, variant);
    }
}
