// Shim: another name the decompiled code uses for the runtime's updateChangedFlags (RecomposeScopeImplKt); it hands on to J.d_2.U.
package J;

public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return d_2.U(flags);
    }
}
