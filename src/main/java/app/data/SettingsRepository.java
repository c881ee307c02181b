package app.data;

/**
 * The name the connection-settings rows give NotificationPrefs: the view model's repository, whose
 * setAutoReconnect and setCyritiaBeta they bind (run by FunctionAdapter kinds 6 and 7).
 */
public interface SettingsRepository {
}
