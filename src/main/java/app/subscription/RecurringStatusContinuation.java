package app.subscription;

/** The recurring-status owner ButtonContent's kind constructor names; nothing of it is read. */
public final class RecurringStatusContinuation {
    private RecurringStatusContinuation() {
    }
}
