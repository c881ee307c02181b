// Shim: the decompiled code's name for Compose MutableState; a wrapper that hands each call on to the real one.
package J;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public class a0_2 extends Y0_2 implements MutableState {
    protected a0_2(MutableState real) {
        super(real);
    }

    public static a0_2 wrap(MutableState state) {
        return state instanceof a0_2 ? (a0_2) state : new a0_2(state);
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
