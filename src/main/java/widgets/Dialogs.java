// Shim: the decompiled code's name for an R8 outline that sets a Boolean MutableState; it hands on to setValue.
package widgets;

public final class Dialogs {
    private Dialogs() {
    }

    public static void setBoolValue(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
