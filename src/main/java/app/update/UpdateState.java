package app.update;

/**
 * Common type for UpdateAvailable and UpdateRequired, and for the APK updater's states.
 */
public interface UpdateState {}
