// Shim: the decompiled code's name for okhttp3.Request.Builder; each member hands on to it.
package http;

import okhttp3.RequestBody;

public final class HttpRequestBuilder {
    private final D0.q_2 real = new D0.q_2();

    public final HttpRequestBuilder url(String url) {
        real.s(url);
        return this;
    }

    /** post(body) */
    public final HttpRequestBuilder body(RequestBody body) {
        real.q(body);
        return this;
    }

    public final e5.w_2 build() {
        return real.e();
    }
}
