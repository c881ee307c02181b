package app.subscription;

/** Buy button state for any other limit reason: nothing to buy. */
public final class PlanUnknown implements SealedState {
    public static final PlanUnknown INSTANCE = new PlanUnknown();

    private PlanUnknown() {
    }

    public String toString() {
        return "Unavailable";
    }
}
