package app.subscription;

/**
 * How long ago a device was last seen, as DeviceRowUi holds it. SubscriptionScreen builds the value
 * as a DeviceAge and the kinds (Days, Hours, Minutes, AgeNone) implement AgeUnit: one type under the
 * three names its users give it.
 */
public interface HandshakeTracker {
}
