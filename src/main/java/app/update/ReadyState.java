package app.update;

/** An update is known and nothing is fetched yet: the screen offers to update. */
public final class ReadyState extends X3.r_2 implements UpdateState, updates.Idle {
    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
    }
}
