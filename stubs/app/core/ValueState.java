// Shim: another name the decompiled code uses for Compose State (J.Y0_2); a wrapper that hands each call on to the real state.
package app.core;

import androidx.compose.runtime.State;

public class ValueState extends J.Y0_2 {
    public ValueState(State real) {
        super(real);
    }
}
