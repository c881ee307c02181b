/*
 * Creates a new mutable state starting at "welcome" when isWelcome is true and at "done"
 * otherwise, using Composer_Key.neverEqualPolicy.
 */
package app.di;

import functions.Action0;
import runtime.ComposeStates;
import runtime.Composer_Key;

public final class WelcomeRouteProvider implements Action0 {
    public final boolean isWelcome;

    public WelcomeRouteProvider(boolean z) {
        this.isWelcome = z;
    }

    @Override
    public final Object call() {
        return ComposeStates.mutableStateOf(this.isWelcome ? "welcome" : "done", Composer_Key.neverEqualPolicy);
    }
}
