// Shim: the decompiled code's name for okhttp3.Request (a final class), wrapping the real request.
package e5;

import okhttp3.Request;

public final class w_2 {
    public final Request real;

    public w_2(Request real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
