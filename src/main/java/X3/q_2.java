package X3;

/** The failed state as UpdateSheet reads it (a = reason, b = failures in a row); the state is app.update.ErrorState. */
public abstract class q_2 {
    public final String a;
    public final int b;

    protected q_2(String reason, int attempts) {
        this.a = reason;
        this.b = attempts;
    }
}
