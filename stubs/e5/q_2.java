// Shim: the decompiled code's name for okhttp3.HttpUrl (a final class), wrapping the real url.
package e5;

import okhttp3.HttpUrl;

public final class q_2 {
    public final HttpUrl real;
    /** host */
    public final String d;

    public q_2(HttpUrl real) {
        this.real = real;
        this.d = real.host();
    }

    /** newBuilder() */
    public final p_2 f() {
        return new p_2(real.newBuilder());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
