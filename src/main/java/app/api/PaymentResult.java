package app.api;

/**
 * What creating a payment gave: Created (the payment to open) or Refused (the server's reason).
 */
public interface PaymentResult {
}
