package app.invite;

/** Two shared button contents (kinds 0 and 1 of ButtonContent): "OK" and "Close". */
public final class PlanUnknown {
    public static final R.b_2 firstButtonContent = new R.b_2(-1517291561, new ButtonLabel(com.drarirel.app.R.string.dialog_ok), false);
    public static final R.b_2 secondButtonContent = new R.b_2(-1517291562, new ButtonLabel(com.drarirel.app.R.string.action_close), false);

    private PlanUnknown() {
    }
}
