// Shim: the decompiled code's name for okhttp3.ConnectionPool (a final class), wrapping a real pool.
package x3;

import java.util.concurrent.TimeUnit;
import okhttp3.ConnectionPool;

public final class c_2 {
    public final ConnectionPool real;

    public c_2(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.real = new ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
