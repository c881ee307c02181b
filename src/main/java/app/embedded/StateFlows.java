package app.embedded;

/**
 * Five channel and flow pairs, each built with identical arguments. Every flow wraps only the
 * channel created just before it.
 * MainActivity emits the launch extras into them: first AUTO_CONNECT (Unit), second
 * OPEN_SUBSCRIPTION (Unit), third OPEN_PAY_PLAN (the plan, String), fourth OPEN_MESSAGE_ID (Long);
 * fifth carries a screen name (String) for ScreenSelectionCollector.
 */
public final class StateFlows implements K3.a_2 {
    public final X4.I_2 firstChannel;
    public final X4.D firstFlow;
    public final X4.I_2 secondChannel;
    public final X4.D secondFlow;
    public final X4.I_2 thirdChannel;
    public final X4.D thirdFlow;
    public final X4.I_2 fourthChannel;
    public final X4.D fourthFlow;
    public final X4.I_2 fifthChannel;
    public final X4.D fifthFlow;

    public StateFlows() {
        this.firstChannel = X4.J_2.a(1, 1, 2);
        this.firstFlow = new X4.D(this.firstChannel);
        this.secondChannel = X4.J_2.a(1, 1, 2);
        this.secondFlow = new X4.D(this.secondChannel);
        this.thirdChannel = X4.J_2.a(1, 1, 2);
        this.thirdFlow = new X4.D(this.thirdChannel);
        this.fourthChannel = X4.J_2.a(1, 1, 2);
        this.fourthFlow = new X4.D(this.fourthChannel);
        this.fifthChannel = X4.J_2.a(1, 1, 2);
        this.fifthFlow = new X4.D(this.fifthChannel);
        X4.J_2.a(1, 1, 2);
    }
}
