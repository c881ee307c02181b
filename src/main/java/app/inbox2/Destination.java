package app.inbox2;

public enum Destination {
    SERVERS,
    INVITE,
    SETTINGS,
    PREMIUM,
    INBOX,
    /**
     * NONE is declared last, after every real target.
     */
    NONE;

    Destination() {
    }
}
