package app.invite;

/** The shared "Close" button content of the error dialog (ButtonContent kind 2). */
public final class PaymentResult {
    public static final R.b_2 buttonContent = new R.b_2(-1714267709, new ButtonLabel(com.drarirel.app.R.string.action_close), false);

    private PaymentResult() {
    }
}
