package app.ui;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory of AppUtils.newWorkerPool: each new thread is a daemon or not as given.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final boolean daemon;

    public NamedThreadFactory(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
