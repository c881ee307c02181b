package updates;

/**
 * The update state "an update is known, nothing fetched yet" under the name the update banner reads
 * (PromoUi.bannerTexts); the state is app.update.ReadyState, which implements this name.
 */
public interface Idle {
    Idle INSTANCE = app.update.ReadyState.INSTANCE;
}
