/*
 * Lists six subscription states; RecurringStatus requires a non-null one.
 */
package app.api;

public enum SubscriptionState {
    NONE,
    PENDING_AGREEMENT,
    ACTIVE,
    PAST_DUE,
    CANCELLED,
    FAILED
}
