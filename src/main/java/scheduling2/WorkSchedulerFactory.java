/*
 * Builds a WorkScheduler from five providers. Each call to get asks every provider once, in the
 * order executor, event store, backend, clock, guard, and returns a new WorkScheduler. Whether the
 * parts are shared between calls depends on what each provider returns.
 */
package scheduling2;

import e2.BackendFactory;

import f2.EventStore;

import app.scope.ScopedProviderSource;

import java.util.concurrent.Executor;

import k2.Backend;

import l2.Clock;

import m2.Guard;

import u4.Provider;

public final class WorkSchedulerFactory implements ScopedProviderSource {
    public final BackendFactory backendProvider;
    public final Provider executorProvider;
    public final Provider eventStoreProvider;
    public final Provider clockProvider;
    public final Provider workInitializerProvider;

    public WorkSchedulerFactory(Provider executorProvider, Provider eventStoreProvider, BackendFactory backendProvider, Provider clockProvider, Provider workInitializerProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.backendProvider = backendProvider;
        this.clockProvider = clockProvider;
        this.workInitializerProvider = workInitializerProvider;
    }

    @Override
    public final Object get() {
        // Each result is cast to the type WorkScheduler expects. A provider yielding another type
        // makes get throw ClassCastException before anything is built.
        Executor executor = (Executor) this.executorProvider.get();
        EventStore eventStore = (EventStore) this.eventStoreProvider.get();
        Backend backend = (Backend) this.backendProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        // The value from workInitializerProvider is what fills the Guard argument.
        Guard guard = (Guard) this.workInitializerProvider.get();
        return new WorkScheduler(executor, eventStore, backend, clock, guard);
    }
}
