package actions;

/** Actions of the app's screens that several composables share. */
public final class UiActions {
    private UiActions() {
    }

    /** A switch or check box reports its new value: the flag state takes it. */
    public static void onFlagChanged(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
