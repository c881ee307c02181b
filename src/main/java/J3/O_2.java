package J3;

/** A bottom bar tab's click: app.di.ArgumentInvoker under the name VpnUiUtils uses. */
public final class O_2 extends app.di.ArgumentInvoker {
    public O_2(J4.c_2 onSelect, n0_2 tab, int variant) {
        super(onSelect, tab, variant);
    }
}
