package updates;

/** The failed state under the name the update banner reads; the state is app.update.ErrorState, which implements this name. */
public interface Failed {
}
