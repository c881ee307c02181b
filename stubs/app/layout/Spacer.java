// Shim: another name the decompiled code uses for R8's merge of SpacerKt and WindowInsetsPadding_androidKt; each member hands on to it.
package app.layout;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public class Spacer extends layouts.Spacer {
    protected Spacer() {
    }

    /** modifier.systemBarsPadding() */
    public static V.o_2 windowPadding(Modifier modifier) {
        return V.o_2.wrap(WindowInsetsPadding_androidKt.systemBarsPadding(V.o_2.unwrap(modifier)));
    }
}
