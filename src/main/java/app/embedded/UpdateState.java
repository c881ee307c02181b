package app.embedded;

/**
 * Common type for UpdateAvailable and UpdateRequired.
 */
public interface UpdateState {}
