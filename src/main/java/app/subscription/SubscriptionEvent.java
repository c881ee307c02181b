package app.subscription;

/** What the paywall asks its screen to do (LaunchPlay). */
public interface SubscriptionEvent {
}
