// Stand-in for Crashlytics' background workers (CrashlyticsWorkers), as Crashlytics is not on Maven Central: a is the common worker.
package Y2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class d_2 {
    public final Worker a = new Worker();

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "crashlytics-common");
            thread.setDaemon(true);
            return thread;
        });

        /** submit */
        public Future<?> a(Runnable task) {
            return executor.submit(task);
        }
    }
}
