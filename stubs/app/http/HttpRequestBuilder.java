// Shim: the decompiled code's name for okhttp3.Request.Builder; each member hands on to it.
package app.http;

public final class HttpRequestBuilder {
    private final D0.q_2 real = new D0.q_2();

    public final HttpRequestBuilder url(String url) {
        real.s(url);
        return this;
    }

    public final HttpRequestBuilder get() {
        real.f();
        return this;
    }

    /** build() */
    public final e5.w_2 execute() {
        return real.e();
    }
}
