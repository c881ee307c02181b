// Shim: the decompiled code's name for okhttp3.OkHttpClient.Builder; the fields the code writes are
// handed on to the real builder when the client is built.
package e5;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;

public final class t_2 {
    private final OkHttpClient.Builder real;
    /** connectionPool (null keeps the builder's own) */
    public x3.c_2 b;
    /** interceptors */
    public final List<Interceptor> c;
    /** retryOnConnectionFailure */
    public boolean f;
    /** proxy */
    public Proxy l;
    /** protocols */
    public List s;
    /** writeTimeout in milliseconds */
    public int z;
    /** routeDatabase */
    public Object B;

    public t_2() {
        this(new OkHttpClient.Builder());
    }

    t_2(OkHttpClient.Builder real) {
        this.real = real;
        this.c = real.getInterceptors$okhttp();
        this.f = real.getRetryOnConnectionFailure$okhttp();
        this.l = real.getProxy$okhttp();
        this.s = real.getProtocols$okhttp();
        this.z = real.getWriteTimeout$okhttp();
        this.B = real.getRouteDatabase$okhttp();
    }

    /** callTimeout(timeout, unit) */
    public final void a(long timeout, TimeUnit unit) {
        real.callTimeout(timeout, unit);
    }

    /** connectTimeout(timeout, unit) */
    public final void b(long timeout, TimeUnit unit) {
        real.connectTimeout(timeout, unit);
    }

    /** dns(dns) */
    public final void c(Dns dns) {
        if (!dns.equals(real.getDns$okhttp())) {
            B = null;
        }
        real.dns(dns);
    }

    /** readTimeout(timeout, unit) */
    public final void d(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
    }

    OkHttpClient.Builder toReal() {
        if (b != null) {
            real.setConnectionPool$okhttp(b.real);
        }
        real.setRetryOnConnectionFailure$okhttp(f);
        real.setProxy$okhttp(l);
        List<Protocol> protocols = new ArrayList<>();
        for (Object p : s) {
            protocols.add(p instanceof v_2 ? ((v_2) p).real : (Protocol) p);
        }
        real.setProtocols$okhttp(protocols);
        real.setWriteTimeout$okhttp(z);
        real.setRouteDatabase$okhttp((RouteDatabase) B);
        return real;
    }
}
