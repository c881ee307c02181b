package app.update;

/**
 * A step failed. reason tells which (it contains "install" when installing failed, else the
 * download failed); attempts counts the failures in a row, and from the second one the screens offer
 * the other ways to update.
 */
public final class ErrorState extends X3.q_2 implements UpdateState, updates.Failed {
    public final String reason;
    public final int attempts;

    public ErrorState(String reason, int attempts) {
        super(reason, attempts);
        this.reason = reason;
        this.attempts = attempts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorState && ((ErrorState) other).reason.equals(reason) && ((ErrorState) other).attempts == attempts;
    }

    @Override
    public int hashCode() {
        return reason.hashCode() * 31 + attempts;
    }

    @Override
    public String toString() {
        return "Error(" + reason + ", " + attempts + ")";
    }
}
