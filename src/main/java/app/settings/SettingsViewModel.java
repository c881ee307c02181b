package app.settings;

import androidx.lifecycle.ViewModel;

import app.data.SettingsRepository;
import app.embedded.NotificationPrefs;

import prefs.SettingsStore;

/**
 * The settings screen's view model: the notification switches, the kill switch, auto reconnect and
 * the Cyritia beta, all kept in NotificationPrefs. The rows read the prefs' flows and write through
 * the setters bound on repository (connection rows) and store (notification rows), which are the
 * same NotificationPrefs under the names each row uses.
 */
public class SettingsViewModel extends ViewModel {
    public final NotificationPrefs notificationPrefs;
    public final SettingsRepository repository;
    public final SettingsStore store;
    /** Whether the split tunnelling screen is open: its row in the connection settings sets it, the screen's back and done clear it. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> bypassOpen = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

    public SettingsViewModel(NotificationPrefs notificationPrefs) {
        this.notificationPrefs = notificationPrefs;
        this.repository = notificationPrefs;
        this.store = notificationPrefs;
    }
}
