package app.probe;

import app.billing.PromoUi;
import app.embedded.ProbeResultStore;
import app.vpn2.NetworkType;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import U4.z_2;

public final class ProbeController {
    public final TransportProber runner;
    public final ProbeResultStore probeStore;
    public final Z4.e_2 scope;

    public ProbeController(TransportProber runner, ProbeResultStore probeStore) {
        Intrinsics.checkNotNullParameter(probeStore, "probeStore");
        this.runner = runner;
        this.probeStore = probeStore;
        // Each controller gets its own scope. Only probeStore is null-checked, and runner may be
        // null.
        this.scope = z_2.a(PromoUi.foldContext(SupervisorKt.SupervisorJob(null), Dispatchers.getIO()));
    }

    /**
     * Probes one target (ProbeProcess, cache-only) and puts its stored result into results under
     * the server id. It runs to the end on the calling thread; SmartConnectEngine calls it inside
     * this controller's scope.
     */
    public final void probeTarget(ProbeTarget target, NetworkType networkType, ConcurrentHashMap results) throws InterruptedException {
        ConcurrentHashMap latencies = new ConcurrentHashMap();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ProbeProcess(this, target, networkType, latencies).invoke(continuation));
        for (TransportResult result : this.probeStore.resultsFor(target.server.id, networkType)) {
            if (result.transport.equals(target.transport)) {
                results.put(target.server.id, result);
            }
        }
    }
}
