// The item NotificationSettingsContent kind 0 shows (no caller composes that kind; nothing reads a member).
package model;

public class Item {
}
