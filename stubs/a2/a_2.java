// Shim: the Play Billing client's internal "run on its executor with a timeout" helper (package-private in BillingClientImpl), written out as it behaves there.
package a2;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class a_2 {
    private a_2() {
    }

    /**
     * Submits the call; if it is not done after 95% of the timeout it is cancelled and onTimeout
     * runs on the handler. Returns null when the call could not be submitted.
     */
    public static Future<?> f(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        try {
            Future<?> future = executor.submit(call);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    Log.w("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception e) {
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }
}
