// Shim: another name the decompiled code uses for R8's merge of SpacerKt and WindowInsetsPadding_androidKt (app.layout.Spacer); each member hands on to it.
package app.layoutpolicy;

import androidx.compose.ui.Modifier;

public final class Spacer extends app.layout.Spacer {
    private Spacer() {
    }

    /** modifier.systemBarsPadding() */
    public static V.o_2 withInsets(Modifier modifier) {
        return windowPadding(modifier);
    }
}
