package app.api;

/**
 * What subscribing to a recurring payment gave: RecurringCreated (the response) or ApiFailure
 * (409, refused).
 */
public interface ApiResult {
}
