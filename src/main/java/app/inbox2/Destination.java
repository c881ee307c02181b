/*
 * Named navigation targets with no fields or behavior beyond their declared order.
 */
package app.inbox2;

public enum Destination {
    PREMIUM,
    SERVERS,
    SETTINGS,
    INVITE,
    INBOX,
    NONE;

    Destination() {
    }
}
