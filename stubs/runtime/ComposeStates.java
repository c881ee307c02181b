// Shim: the decompiled code's name for an R8-merged holder of runtime statics (SnapshotStateKt, EffectsKt, Updater.set); each hands on to the real one.
package runtime;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

public class ComposeStates {
    protected ComposeStates() {
    }

    /** mutableStateOf(value, policy). */
    public static state.MutableState3 mutableStateOf(Object value, Object policy) {
        return (state.MutableState3) J.d_2.J(value, policy);
    }

    /**
     * The scope rememberCoroutineScope() makes (inline in the library, so the code holds the remember itself and calls
     * this only when the slot is empty): createCompositionCoroutineScope(EmptyCoroutineContext, composer).
     */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(J.o_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real);
    }

    /** LaunchedEffect(key, block) (arguments reordered by R8). */
    public static void LaunchedEffect(J.o_2 composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.real, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void LaunchedEffect(Object key1, Object key2, Object block, J.o_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.real, 0);
    }

    /** rememberUpdatedState(value). */
    public static state.MutableState3 rememberUpdatedState(Object value, J.o_2 composer) {
        return (state.MutableState3) J.Y0_2.wrap(SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
    }

    /** Updater.set(value, setter), outlined by R8. */
    public static void set(J.o_2 composer, Object setter, Object value) {
        J.d_2.R(composer, (Function2) setter, value);
    }
}
