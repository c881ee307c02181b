/*
 * Intercepts one call in one of two modes, fixed at construction. In mode 0 the rest of the chain
 * produces the response. The response's Date header is then parsed, and local time minus server
 * time is stored in ClockSkewGuard.offsetMillis, which is shared by every instance. In any other
 * mode it writes the request headers and body through the exchange codec and reads the response
 * headers. It then rebuilds the response with its body and rejects 204/205 responses that carry a
 * body.
 */
package app.network;

import F.F_2;

import app.vpn2.ClockSkewGuard;

import e5.A_2;
import e5.B_2;
import e5.r_2;
import e5.w_2;
import e5.z_2;

import j5.i_2;

import k5.e_2;

import s5.s_2;
import s5.x_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.internal.http2.ConnectionShutdownException;

/**
 * Interceptor of two kinds: kind 0 records the offset between the local clock
 * and the response's Date header; any other kind writes the request to the
 * server and reads the response.
 */
public final class CallInterceptor implements r_2 {
    /**
     * Final, so an instance keeps one behaviour for its whole lifetime.
     */
    public final int kind;

    public CallInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final A_2 a(e_2 chain) {
        try {
            switch (kind) {
                case 0: {
                    // The response is only read for its headers and is returned as it came from
                    // the chain.
                    A_2 response = chain.b(chain.e);
                    String dateHeader = response.j.c("Date");
                    Date date = null;
                    if (dateHeader != null && dateHeader.length() != 0) {
                        // The standard HTTP date format first, then each of the fallback formats.
                        ParsePosition position = new ParsePosition(0);
                        // The cached primary format must consume the whole header. A partial
                        // match, such as a valid date followed by extra text, drops to the
                        // fallback patterns.
                        date = ((DateFormat) k5.b_2.a.get()).parse(dateHeader, position);
                        if (position.getIndex() != dateHeader.length()) {
                            date = null;
                            String[] patterns = k5.b_2.b;
                            // The lock on the shared patterns array guards the lazily filled
                            // formats cache, because SimpleDateFormat instances are not
                            // thread-safe and are reused across calls.
                            synchronized (patterns) {
                                for (int i = 0; i < patterns.length; i++) {
                                    DateFormat[] formats = k5.b_2.c;
                                    DateFormat format = formats[i];
                                    // Each fallback format is built only the first time it is
                                    // needed, given the zone g5.b_2.f, and kept in its slot.
                                    if (format == null) {
                                        format = new SimpleDateFormat(k5.b_2.b[i], Locale.US);
                                        format.setTimeZone(g5.b_2.f);
                                        formats[i] = format;
                                    }
                                    // The position is reset for each pattern. Unlike the primary
                                    // format, any progress counts as a match here, so trailing
                                    // text is accepted.
                                    position.setIndex(0);
                                    Date parsed = format.parse(dateHeader, position);
                                    if (position.getIndex() != 0) {
                                        date = parsed;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // A missing or unparseable header leaves the previously stored offset
                    // untouched.
                    if (date != null) {
                        // The value is positive when the local clock runs ahead. For example,
                        // local 12:00:05 against a header of 12:00:00 stores 5000.
                        ClockSkewGuard.offsetMillis.set(System.currentTimeMillis() - date.getTime());
                    }
                    return response;
                }
                default: {
                    F_2 exchange = chain.d;
                    i_2 call = (i_2) exchange.b;
                    k5.c_2 exchangeCodec = (k5.c_2) exchange.d;
                    j5.k_2 connection = (j5.k_2) exchange.e;
                    w_2 request = chain.e;
                    M4.a_2 requestBody = request.d;
                    // Taken before anything is written, so both response builders below receive
                    // the time the request started.
                    long currentTimeMillis = System.currentTimeMillis();
                    z_2 responseBuilder = null;
                    IOException sendRequestException = null;
                    try {
                        try {
                            // Each codec failure is passed to exchange.h before it is rethrown,
                            // here and in the later codec calls.
                            exchangeCodec.c(request);
                        } catch (IOException ioe) {
                            exchange.h(ioe);
                            throw ioe;
                        }
                        if (C2.b_2.A(request.b) && requestBody != null) {
                            // With Expect: 100-continue, the headers are flushed and an early
                            // response is read. A non-null builder means the server answered
                            // without asking for the body, so the body is never written.
                            if ("100-continue".equalsIgnoreCase(request.c.c("Expect"))) {
                                try {
                                    exchangeCodec.e();
                                } catch (IOException ioe) {
                                    exchange.h(ioe);
                                    throw ioe;
                                }
                                responseBuilder = exchange.g(true);
                            }
                            if (responseBuilder == null) {
                                long contentLength = requestBody.o();
                                x_2 requestSink = exchangeCodec.b(request, contentLength);
                                // The body goes through j5.c_2, wrapped around the codec sink and
                                // the declared length, then through a buffer. Closing the buffered
                                // sink finishes the body.
                                j5.c_2 countingSink = new j5.c_2(exchange, requestSink, contentLength);
                                s_2 bufferedSink = new s_2(countingSink);
                                requestBody.H(bufferedSink);
                                bufferedSink.close();
                            } else {
                                // No body is written on this path, so call.h is called with the
                                // request side marked as done.
                                call.h(exchange, true, false, null);
                                if (connection.g == null) {
                                    exchangeCodec.h().k();
                                }
                            }
                        } else {
                            call.h(exchange, true, false, null);
                        }
                        try {
                            exchangeCodec.d();
                        } catch (IOException ioe) {
                            exchange.h(ioe);
                            throw ioe;
                        }
                    } catch (IOException ioe) {
                        // A shut-down connection always aborts the call. Any other write error is
                        // kept only when exchange.a is true, and the response is still read
                        // afterwards.
                        if (ioe instanceof ConnectionShutdownException) {
                            throw ioe;
                        }
                        if (!exchange.a) {
                            throw ioe;
                        }
                        sendRequestException = ioe;
                    }

                    try {
                        // Reuses the builder from an early 100-continue read when there was one.
                        if (responseBuilder == null) {
                            responseBuilder = exchange.g(false);
                        }
                        responseBuilder.a = request;
                        responseBuilder.e = connection.e;
                        responseBuilder.k = currentTimeMillis;
                        responseBuilder.l = System.currentTimeMillis();
                        A_2 response = responseBuilder.a();
                        int code = response.h;

                        // Informational responses are skipped in favour of the real one that follows.
                        if (code == 100 || (102 <= code && code < 200)) {
                            // Only one more read is made. Code 101 falls outside this range, so it
                            // is returned as it is.
                            z_2 nextBuilder = exchange.g(false);
                            nextBuilder.a = request;
                            nextBuilder.e = connection.e;
                            nextBuilder.k = currentTimeMillis;
                            nextBuilder.l = System.currentTimeMillis();
                            response = nextBuilder.a();
                            code = response.h;
                        }

                        z_2 builder = response.d();
                        // The response is rebuilt with its body taken from exchange.d.
                        builder.g = exchange.d(response);
                        response = builder.a();
                        // A Connection: close header on either the request or the response leads
                        // to exchangeCodec.h().k().
                        if ("close".equalsIgnoreCase(response.e.c.c("Connection"))
                                || "close".equalsIgnoreCase(A_2.a(response, "Connection"))) {
                            exchangeCodec.h().k();
                        }

                        // Only 204 and 205 are checked for a body. A null body counts as length -1
                        // and passes.
                        if (code != 204 && code != 205) {
                            return response;
                        }
                        B_2 body = response.k;
                        long bodyLength;
                        if (body == null) {
                            bodyLength = -1L;
                        } else {
                            bodyLength = body.a();
                        }
                        if (bodyLength <= 0L) {
                            return response;
                        }
                        // For example, a 204 whose body reports a length of 12 fails with "HTTP
                        // 204 had non-zero Content-Length: 12".
                        StringBuilder sb = new StringBuilder();
                        sb.append("HTTP ").append(code).append(" had non-zero Content-Length: ");
                        Long contentLength;
                        if (body == null) {
                            contentLength = null;
                        } else {
                            contentLength = body.a();
                        }
                        sb.append(contentLength);
                        throw new ProtocolException(sb.toString());
                    } catch (IOException ioe) {
                        // When writing had already failed, that earlier error is the one thrown,
                        // after it is passed to s.c_2.b together with this read error.
                        if (sendRequestException != null) {
                            s.c_2.b(sendRequestException, ioe);
                            throw sendRequestException;
                        }
                        throw ioe;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked IOExceptions included, leaves here unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /** Rethrows a checked exception that the implemented method does not declare. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
