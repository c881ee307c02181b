package app.billing;

/**
 * Why the server refused a payment (ApiClient: 404 NotFound, 409 NotAllowed, 503 Disabled). The
 * device-slot payment picks its message by ordinal, so the order matters.
 */
public enum PaymentStatus {
    NotFound,
    NotAllowed,
    Disabled
}
