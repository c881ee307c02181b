// The item's state NotificationSettingsContent kind 0 shows (no caller composes that kind; nothing reads a member).
package app.ui.compose;

public class ItemState {
}
