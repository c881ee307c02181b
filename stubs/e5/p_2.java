// Shim: the decompiled code's name for okhttp3.HttpUrl.Builder; each member hands on to it.
package e5;

import okhttp3.HttpUrl;

public final class p_2 {
    private final HttpUrl.Builder real;

    public p_2() {
        this(new HttpUrl.Builder());
    }

    p_2(HttpUrl.Builder real) {
        this.real = real;
    }

    /** addQueryParameter(name, value) */
    public final p_2 a(String name, String value) {
        real.addQueryParameter(name, value);
        return this;
    }

    /** build() */
    public final q_2 b() {
        return new q_2(real.build());
    }

    /** parse(base, input) */
    public final p_2 d(q_2 base, String input) {
        real.parse$okhttp(base != null ? base.real : null, input);
        return this;
    }
}
