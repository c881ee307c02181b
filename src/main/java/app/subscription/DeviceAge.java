package app.subscription;

/** The last-seen age under the name SubscriptionScreen gives it; see HandshakeTracker. */
public interface DeviceAge extends HandshakeTracker {
}
