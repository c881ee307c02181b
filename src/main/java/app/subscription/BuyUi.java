package app.subscription;

/**
 * The state of the devices card's buy button, as DevicesCardUi holds it. SubscriptionScreen builds
 * it as a BindState and the kinds (PlanButton, MaxLimit, ActivationStatus, PlanUnknown) implement
 * SealedState: one type under the three names its users give it.
 */
public interface BuyUi {
}
