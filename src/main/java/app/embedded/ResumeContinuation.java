/*
 * Holds the suspended state of LaunchGateChecker.fetchRemoteConfig: f stores the outcome, sets the
 * sign bit of label to mark a resume and calls fetchRemoteConfig again with itself.
 */
package app.embedded;

public final class ResumeContinuation extends C4.c_2 {
    public U4.D flow;
    public int label;
    public final LaunchGateChecker owner;
    public Object result;
    public LaunchGateChecker store;

    public ResumeContinuation(LaunchGateChecker launchGateChecker, C4.c_2 completion) {
        super(completion);
        this.owner = launchGateChecker;
    }

    @Override
    public final Object f(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRemoteConfig(this);
    }
}
