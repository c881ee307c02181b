// The diagnostics list's content (NotificationSettingsContent kind 1, kind 4 here): app.api.ScreenActionHandler's kind 4, one "key: value" card per record of the log.
package N3

class G_2(kind: Int, list: List<*>) : J4.c_2 by app.api.ScreenActionHandler(kind, list)
