package app.billing;

/**
 * Why the backend refused a payment: 404 NotFound, 409 NotAllowed, 503 Disabled. Callers match the
 * ordinal, so the order is fixed.
 */
public enum PaymentStatus {
    NotFound,
    NotAllowed,
    Disabled
}
