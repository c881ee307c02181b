/*
 * Continuation object that resumes BelleDorVpnService.startXray.
 */
package app.belledor;

import X4.X_2;

import com.drarirel.app.belledor.BelleDorVpnService;

import java.util.List;

/**
 * Suspension state for BelleDorVpnService.startXray. It keeps both lists, the spawned process,
 * attempt and time across suspension.
 */
public final class ServiceLaunchContinuation extends C4.c_2 {
    public BelleDorVpnService service;
    /**
     * The service whose startXray is called on resumption; service is a separate saved field.
     */
    public final BelleDorVpnService owner;
    public List firstList;
    public List secondList;
    public Process process;
    public int attempt;
    public long time;
    public Object result;
    public int label;

    public ServiceLaunchContinuation(final BelleDorVpnService owner, final C4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object f(final Object value) {
        // Saves the resumed value, sets label's sign bit, and calls startXray with 0, null, 0 and
        // this object, so all state must come from these fields.
        this.result = value;
        this.label |= Integer.MIN_VALUE;

        X_2 connected = BelleDorVpnService.connected;
        return this.owner.startXray(0, null, 0, this);
    }
}
