// Shim: the decompiled code's name for okhttp3.Request.Builder; each member hands on to it.
package D0;

import okhttp3.Request;
import okhttp3.RequestBody;

public class q_2 extends Request.Builder {
    /** The url field, set directly by the code instead of through s(...). */
    public e5.q_2 b;

    public q_2() {
        super();
    }

    /** url(String) */
    public final q_2 s(String url) {
        b = null;
        url(url);
        return this;
    }

    /** header(name, value) */
    public final q_2 k(String name, String value) {
        header(name, value);
        return this;
    }

    /** method(method, body) */
    public final q_2 n(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    /** get() */
    public final q_2 f() {
        get();
        return this;
    }

    /** post(body) */
    public final q_2 q(RequestBody body) {
        post(body);
        return this;
    }

    /** build() */
    public final e5.w_2 e() {
        if (b != null) {
            url(b.real);
        }
        return new e5.w_2(build());
    }
}
