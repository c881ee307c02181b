package app.subscription;

/**
 * The ad the subscription screen shows between the account card and the devices card; null when
 * there is none. AppUtils.AdSection draws it and is its only reader.
 */
public final class AdData {
}
