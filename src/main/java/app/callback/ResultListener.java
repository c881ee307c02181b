/*
 * Single-method callback that receives a PaymentStateValue through onResult.
 */
package app.callback;

public interface ResultListener {
    void onResult(PaymentStateValue result);
}
