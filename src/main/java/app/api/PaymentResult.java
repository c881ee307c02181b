package app.api;

/** Result of creating a Platega payment: Created with the payment, or Refused with the reason. */
public interface PaymentResult {
}
