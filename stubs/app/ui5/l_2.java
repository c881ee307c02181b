// Shim: BypassLists' name for R8's merged holder n5.l_2 (kotlin.ranges until); hands on to it.
package app.ui5;

public final class l_2 {
    private l_2() {
    }

    public static P4.g_2 A0(int start, int end) {
        return n5.l_2.A0(start, end);
    }
}
