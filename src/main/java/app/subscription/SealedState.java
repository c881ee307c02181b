package app.subscription;

/** The buy button state under the name its kinds implement; see BuyUi. */
public interface SealedState extends BindState {
}
