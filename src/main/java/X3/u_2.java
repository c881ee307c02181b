package X3;

/** The update state "the update is being looked up" under the name UpdateSheet reads (app.update.CheckingState). */
public final class u_2 {
    public static final app.update.CheckingState a = app.update.CheckingState.INSTANCE;

    private u_2() {
    }
}
