// Shim: the decompiled code's name for TextRange.Companion, read only as a dead local in VpnUiUtils' TextRange copies.
package D0;

public final class K_2 {
    /** The Companion reference, read into an unused local. */
    public static final int c_3 = 0;

    private K_2() {
    }
}
