/*
 * Produces a fresh initial value each time call() runs, chosen by an index fixed at construction.
 * Most branches create a new state through ComposeStates.mutableStateOf with
 * Composer_Key.neverEqualPolicy, holding null, false, an empty string, LoginStep.WELCOME or
 * RouteMode.All. Three branches return the current time as a Long, and one returns Unit.INSTANCE.
 * Because each call builds a new object, two calls never return the same state instance.
 */
package app.di;

import functions.Action0;
import kotlin.Unit;
import routing.RouteMode;
import runtime.ComposeStates;
import runtime.Composer_Key;

public class DefaultValueProvider implements Action0 {
    /**
     * Any index above 28 or below 0 reaches the default branch, which yields a state holding
     * false.
     */
    public final int caseIndex;

    public DefaultValueProvider(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object call() {
        int i = this.caseIndex;
        switch (i) {
            case 0:
                // The state starts as null, so anything reading it must handle null.
                return ComposeStates.mutableStateOf((Object) null, Composer_Key.neverEqualPolicy);
            case 1:
                return ComposeStates.mutableStateOf((Object) null, Composer_Key.neverEqualPolicy);
            case 2:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 3:
                return ComposeStates.mutableStateOf("", Composer_Key.neverEqualPolicy);
            case 4:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 5:
                return ComposeStates.mutableStateOf(LoginStep.WELCOME, Composer_Key.neverEqualPolicy);
            case 6:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 7:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 8:
                return ComposeStates.mutableStateOf((Object) null, Composer_Key.neverEqualPolicy);
            case 9:
                return ComposeStates.mutableStateOf((Object) null, Composer_Key.neverEqualPolicy);
            case 10:
                return ComposeStates.mutableStateOf((Object) null, Composer_Key.neverEqualPolicy);
            case 11:
                // Wall-clock time in milliseconds since the epoch, boxed as a Long.
                return Long.valueOf(System.currentTimeMillis());
            case 12:
                return Long.valueOf(System.currentTimeMillis());
            case 13:
                // Monotonic time turned from nanoseconds into whole milliseconds by integer
                // division, e.g. 2,500,999,999 ns gives 2500; unlike cases 11 and 12 it does not
                // follow wall-clock changes and only means something as a difference between two
                // readings.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 14:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 15:
                // No state is created here; the caller gets only Unit.INSTANCE.
                return Unit.INSTANCE;
            case 16:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 17:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 18:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 19:
                // The route mode state starts at RouteMode.All.
                return ComposeStates.mutableStateOf(RouteMode.All, Composer_Key.neverEqualPolicy);
            case 20:
                return ComposeStates.mutableStateOf("", Composer_Key.neverEqualPolicy);
            case 21:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 22:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 23:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 24:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 25:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 26:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 27:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            case 28:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
            default:
                return ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.neverEqualPolicy);
        }
    }
}
