/*
 * Bundles an executor, an event store, a backend, a clock and a guard given at construction. It
 * also keeps one static Logger named after the TransportRuntime class, so its log output goes
 * through that logger's name and settings.
 */
package scheduling2;

import e2.TransportRuntime;

import f2.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import k2.Backend;

import l2.Clock;

import m2.Guard;

public final class WorkScheduler implements BackendReachability {
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final EventStore eventStore;
    public final Backend backend;
    public final Clock clock;
    public final Guard guard;

    public WorkScheduler(Executor executor, EventStore eventStore, Backend backend, Clock clock, Guard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.backend = backend;
        this.clock = clock;
        this.guard = guard;
    }
}
