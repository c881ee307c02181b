package app.probe;

import app.billing.PromoUi;
import app.embedded.ProbeResultStore;

import U4.H_2;
import U4.z_2;

public final class ProbeController {
    public final TransportProber runner;
    public final ProbeResultStore probeStore;
    public final Z4.e_2 scope;

    public ProbeController(TransportProber runner, ProbeResultStore probeStore) {
        K4.k_2.e(probeStore, "probeStore");
        this.runner = runner;
        this.probeStore = probeStore;
        // Each controller gets its own scope. Only probeStore is null-checked, and runner may be
        // null.
        this.scope = z_2.a(PromoUi.foldContext(z_2.c(), H_2.b));
    }
}
