// Shim: the decompiled code's name for an R8-merged holder of runtime statics (Updater.set, updateChangedFlags, mutableStateOf, LaunchedEffect); each hands on to the real one.
package J;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set(value, setter), inlined by the compiler and outlined by R8. */
    public static void R(o_2 composer, Function2 setter, Object value) {
        Object real = value instanceof l0_2 ? ((l0_2) value).real
                : value instanceof s0.F_2 ? ((s0.F_2) value).real
                : value instanceof V.o_2 ? ((V.o_2) value).real : value;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.real.rememberedValue(), real)) {
            composer.real.updateRememberedValue(real);
            composer.real.apply(real, setter);
        }
    }

    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy). */
    public static a0_2 J(Object value, Object policy) {
        SnapshotMutationPolicy real = (SnapshotMutationPolicy) (policy instanceof U_2 ? ((U_2) policy).real : policy);
        return a0_2.wrap(SnapshotStateKt.mutableStateOf(value, real));
    }

    /** mutableStateOf(value) with the structural policy. */
    public static a0_2 K(Object value) {
        return a0_2.wrap(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** LaunchedEffect(key, block) (arguments reordered by R8). */
    public static void f(o_2 composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Function2 block, o_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.real, 0);
    }

    /** currentCompositeKeyHash. */
    public static int E(o_2 composer) {
        return composer.real.getCompoundKeyHash();
    }
}
