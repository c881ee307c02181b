// Shim: the decompiled code's name for okhttp3.OkHttpClient; each member hands on to it.
package e5;

import okhttp3.OkHttpClient;

public class u_2 extends OkHttpClient {
    public u_2(t_2 builder) {
        super(builder.toReal());
    }

    /** newBuilder() */
    public final t_2 a() {
        return new t_2(newBuilder());
    }

    /** newCall(request) */
    public final j5.i_2 b(w_2 request) {
        return new j5.i_2(newCall(request.real));
    }
}
