package prefs;

/**
 * The name the notification-settings rows give NotificationPrefs: the view model's store, whose
 * setNotifConnected, setNotifDisconnected, setNotifNetwork and setNotifExpiry they bind (run by
 * FunctionAdapter kinds 8 to 11).
 */
public interface SettingsStore {
}
