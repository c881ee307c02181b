// Shim: the decompiled code's name for okhttp3.ResponseBody; e() is string().
package e5;

import java.io.IOException;

public final class B_2 extends app.http.ResponseBody {
    public B_2(okhttp3.ResponseBody real) {
        super(real);
    }

    /** string() */
    public final String e() throws IOException {
        return string();
    }
}
