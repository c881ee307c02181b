/*
 * Enum of two provider constants; reordering them changes their ordinals.
 */
package app.subscription;

public enum PaymentProvider {
    PLATEGA,
    PLAY
}
