package app.account;

import app.embedded.NotificationPrefs;
import app.settings.SettingsViewModel;

/**
 * The settings view model as the settings (support) screen holds it: its connection and
 * notification rows read it as a SettingsViewModel.
 */
public final class BillingCountryContinuation extends SettingsViewModel {
    public BillingCountryContinuation(NotificationPrefs notificationPrefs) {
        super(notificationPrefs);
    }
}
