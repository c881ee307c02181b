// Shim: the decompiled code's name for okhttp3.Response (a final class), wrapping the real response.
package e5;

import okhttp3.Response;

public final class A_2 extends app.http.HttpResponse {
    /** code */
    public final int h;
    /** body */
    public final B_2 k;

    public A_2(Response real) {
        this(real, real.body() != null ? new B_2(real.body()) : null);
    }

    private A_2(Response real, B_2 body) {
        super(real, body);
        this.h = real.code();
        this.k = body;
    }

    /** isSuccessful */
    public final boolean b() {
        return real.isSuccessful();
    }

    /** body, not null */
    public final B_2 e() {
        if (k == null) {
            throw new IllegalStateException("response body is null");
        }
        return k;
    }
}
