package app.subscription;

/** Buy button state when the account has no subscription (limit reason "no_subscription"). */
public final class ActivationStatus implements SealedState {
    public static final ActivationStatus INSTANCE = new ActivationStatus();

    private ActivationStatus() {
    }

    public String toString() {
        return "NoSubscription";
    }
}
