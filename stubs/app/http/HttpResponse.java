// Shim: the decompiled code's name for okhttp3.Response (a final class), wrapping the real response.
package app.http;

import java.io.Closeable;
import okhttp3.Response;

public class HttpResponse implements Closeable {
    public final Response real;
    public final ResponseBody body;

    public HttpResponse(Response real, ResponseBody body) {
        this.real = real;
        this.body = body;
    }

    @Override
    public void close() {
        real.close();
    }
}
