// Shim: the decompiled code's name for Compose State; a wrapper that hands each call on to the real one.
package J;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * The root of the chain of State / MutableState aliases: every alias is a subclass, in the order the code's
 * assignments need (runtime.MutableState2, runtime.MutableState, a0_2, ...), and wrap makes the last one.
 * Since some aliases of MutableState sit above a0_2, the MutableState members live here; setValue needs a
 * real MutableState behind the wrapper.
 */
public class Y0_2 implements MutableState {
    public final State real;

    protected Y0_2(State real) {
        this.real = real;
    }

    public static Y0_2 wrap(State state) {
        return a0_2.wrap(state);
    }

    @Override
    public Object getValue() {
        return real.getValue();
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

    @Override
    public boolean equals(Object other) {
        return other instanceof Y0_2 && ((Y0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
