package app.devices;

/** One paid extra device slot: its id and when it runs out (the server's date text). */
public final class CreditItem {
    public final long label;
    public final String timestamp;

    public CreditItem(long id, String expiresAt) {
        this.label = id;
        this.timestamp = expiresAt;
    }

    @Override
    public String toString() {
        return "CreditItem(label=" + label + ", timestamp=" + timestamp + ")";
    }
}
