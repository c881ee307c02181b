/*
 * Enum of two constants; declaration order fixes their ordinal values.
 */
package app.subscription;

public enum PaymentEntryPoint {
    METHOD_DIALOG,
    PURCHASE_SECTION
}
