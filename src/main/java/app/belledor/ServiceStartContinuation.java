package app.belledor;

import X4.X_2;

import com.drarirel.app.belledor.BelleDorVpnService;

/**
 * Suspension state for BelleDorVpnService.awaitSocks2. attempt, count and time survive suspension.
 */
public final class ServiceStartContinuation extends C4.c_2 {
    public final BelleDorVpnService owner;
    public BelleDorVpnService service;
    public int attempt;
    public int count;
    public long time;
    public Object result;
    public int label;

    public ServiceStartContinuation(final BelleDorVpnService owner, final C4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object f(final Object value) {
        this.result = value;
        // The sign bit flags a resume, so awaitSocks2 continues from the saved label.
        this.label |= Integer.MIN_VALUE;

        // Reading this static forces BelleDorVpnService to be initialized before the call.
        X_2 connected = BelleDorVpnService.connected;
        return this.owner.awaitSocks2(0, this);
    }
}
