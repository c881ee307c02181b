package app.network;

import app.vpn2.ClockSkewGuard;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The shared API client's interceptor (kind 0 of the merged CallInterceptor, whose other kind is
 * okhttp's CallServerInterceptor): records the offset between the local clock and the response's
 * Date header in ClockSkewGuard.skewMillis.
 */
public final class ClockSkewInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The call proceeds first and the Date header is read from its response. The offset
        // therefore includes the time spent on the call.
        Response response = chain.proceed(chain.request());
        // The standard HTTP date format first, then okhttp's fallback formats; null when absent,
        // empty or unparsable.
        Date date = response.headers().getDate("Date");
        if (date != null) {
            // Positive when the local clock is ahead; the Date header has one-second precision.
            ClockSkewGuard.skewMillis.set(System.currentTimeMillis() - date.getTime());
        }
        return response;
    }
}
