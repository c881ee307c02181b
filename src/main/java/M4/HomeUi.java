package M4;

/** Home screen pieces under the name the home columns call; the composable bodies are in N1/HomeComposables.kt. */
public final class HomeUi {
    private HomeUi() {
    }

    /** The battery-optimisation card. */
    public static void BatteryWarning(String message, J4.a_2 onAction, J4.a_2 onDismiss, V.o_2 modifier, J.o_2 composer, int changed) {
        N1.HomeComposables.BatteryWarningBody(message, onAction, onDismiss, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }

    /** modifier.verticalScroll(state). */
    public static V.o_2 scrollable(androidx.compose.ui.Modifier modifier, tunnel.C0_2 state) {
        return a_2.G(modifier, state);
    }

    /** rememberScrollState(0). */
    public static tunnel.C0_2 rememberScroll(J.o_2 composer) {
        return a_2.D(composer);
    }

    /** Runs an inbox item's action (N1.HomeActions.performAction). */
    public static void performAction(android.content.Context context, app.inbox.InboxItem item, app.inbox2.PromoAction action, app.inbox2.PromoViewModel viewModel, K3.ActionEnvironment environment, J4.a_2 onCallback, J4.a_2 onDone) {
        N1.HomeActions.performAction(context, item, action, viewModel, environment, onCallback, onDone);
    }
}
