/*
 * Keeps the suspended state of VpnConfigRepository.applyConfig: f saves the outcome in result and
 * calls applyConfig again with this same object so that the call resumes.
 */
package app.embedded;

public final class ApplyContinuation extends C4.c_2 {
    public Object firstArg;
    public int label;
    public final VpnConfigRepository owner;
    public Object result;
    public Object secondArg;

    public ApplyContinuation(VpnConfigRepository vpnConfigRepository, C4.c_2 completion) {
        super(completion);
        this.owner = vpnConfigRepository;
    }

    @Override
    public final Object f(Object outcome) {
        this.result = outcome;
        // The sign bit marks the object as resumed, while the low bits keep the step that was
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyConfig(null, this);
    }
}
