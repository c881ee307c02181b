package app.inbox2;

/**
 * The outcome of an inbox action that calls the backend, shown under the item: Claimed(days),
 * PromoRefused(reason), and the singletons in PromoResults.kt.
 */
public interface PromoResult {
}
