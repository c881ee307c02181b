package app.embedded;

/**
 * Outcome of a config fetch: a ReadyResult with the config, or a ReasonedFailure with the reason.
 */
public abstract class ConfigResult {
}
