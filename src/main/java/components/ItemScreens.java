// The item content of NotificationSettingsContent kind 0: no caller composes that kind, so nothing says what it draws.
package components;

public final class ItemScreens {
    private ItemScreens() {
    }

    public static void itemContent(model.Item item, app.ui.compose.ItemState state, J4.a_2 first, J4.a_2 second, J4.a_2 third,
            J.o_2 composer, int changed) {
    }
}
