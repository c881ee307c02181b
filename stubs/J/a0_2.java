// Shim: the decompiled code's name for Compose MutableState; a wrapper that hands each call on to the real one.
package J;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/** Also wraps a read-only State (the aliases of State are subclasses too); setValue needs a MutableState. */
public class a0_2 extends Y0_2 implements MutableState {
    protected a0_2(State real) {
        super(real);
    }

    public static a0_2 wrap(State state) {
        return state instanceof a0_2 ? (a0_2) state : new state.MutableState3(state);
    }

    @Override
    public void setValue(Object value) {
        ((MutableState) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return this::setValueUnit;
    }

    private kotlin.Unit setValueUnit(Object value) {
        setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
