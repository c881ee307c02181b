package app.subscription;

/** The buy button state under the name SubscriptionScreen gives it; see BuyUi. */
public interface BindState extends BuyUi {
}
