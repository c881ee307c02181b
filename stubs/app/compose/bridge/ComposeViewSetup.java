// Shim: the decompiled code's name for activity-compose ComponentActivity.setContent, handing on to it (the tree's
// copy, src/main/java/app/compose/bridge/ComposeViewSetup.java, stays out of the build).
package app.compose.bridge;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

public abstract class ComposeViewSetup {
    private ComposeViewSetup() {
    }

    /** activity.setContent(null, content): the real composable lambda the wrapper holds is the content. */
    public static void setComposeContent(c.n_2 componentActivity, R.b_2 composableLambda) {
        ComponentActivityKt.setContent(componentActivity, null, (Function2) composableLambda.real);
    }
}
