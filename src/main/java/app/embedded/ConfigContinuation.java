/*
 * Carries the resume state for LaunchGateChecker.checkLaunchGate: f records the outcome, flags
 * label with its sign bit and calls checkLaunchGate again with itself.
 */
package app.embedded;

public final class ConfigContinuation extends C4.c_2 {
    public int label;
    public final LaunchGateChecker owner;
    public Object result;

    public ConfigContinuation(LaunchGateChecker launchGateChecker, C4.c_2 completion) {
        super(completion);
        this.owner = launchGateChecker;
    }

    @Override
    public final Object f(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkLaunchGate(this);
    }
}
