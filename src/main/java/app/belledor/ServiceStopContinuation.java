/*
 * Continuation object that resumes the static BelleDorVpnService.connectTunnel, passing the owning
 * service as its first argument.
 */
package app.belledor;

import com.drarirel.app.belledor.BelleDorVpnService;

/**
 * Suspension state for BelleDorVpnService.connectTunnel. It keeps config, target and counters across
 * suspension.
 */
public final class ServiceStopContinuation extends C4.c_2 {
    public final BelleDorVpnService owner;
    public BelleDorVpnService service;
    public BelleDorConfig config;
    public BelleDorVpnService target;
    public int attempt;
    public int count;
    public Object result;
    public int label;

    public ServiceStopContinuation(final BelleDorVpnService owner, final C4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object f(final Object value) {
        this.result = value;
        // Stores the result and sets label's sign bit before calling connectTunnel(owner, 0,
        // this).
        this.label |= Integer.MIN_VALUE;

        return BelleDorVpnService.connectTunnel(this.owner, 0, this);
    }
}
