package net.pelvovan;

import kotlin.jvm.internal.Intrinsics;

public abstract class Task {
    public final boolean daemon;
    public BackendReachability owner;
    public final String name;

    public Task(String name, boolean daemon) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        this.nextExecuteAt = -1L;
    }

    /**
     * The initializer runs before the constructor body, and both set -1.
     */
    public long nextExecuteAt = -1;

    @Override
    public final String toString() {
        // Tasks print as their name.
        return this.name;
    }

    // Runs the task once; returns the delay before the next run, or -1 when it should not run again.
    public abstract long computeDelay();
}
