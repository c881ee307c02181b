// Shim: the decompiled code's name for okhttp3.internal.http2.Http2Connection; error codes are the
// ErrorCode ordinals plus one.
package m5;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class m_2 {
    public final Http2Connection real;

    public m_2(Http2Connection real) {
        this.real = real;
    }

    /** close(connectionCode, streamCode, cause) */
    public final void a(int connectionCode, int streamCode, IOException cause) {
        real.close$okhttp(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause);
    }
}
