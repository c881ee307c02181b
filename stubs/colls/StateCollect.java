// Shim: another name the decompiled code uses for SnapshotStateKt (w4.y_2); collectAsState hands on to it.
package colls;

public final class StateCollect {
    private StateCollect() {
    }

    /** flow.collectAsState(); the state comes back as the code's wrapper. */
    public static state.MutableState3 collectAsState(Object flow, J.o_2 composer) {
        return w4.y_2.c(flow, composer);
    }
}
