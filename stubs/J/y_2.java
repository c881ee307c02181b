// Shim: the decompiled code's name for Compose DynamicProvidableCompositionLocal; the constructor hands on to compositionLocalOf(policy, defaultFactory).
package J;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function0;

/** A runtime.ProvidedValue, the type the code gives the local it consumes. */
public class y_2 extends runtime.ProvidedValue {
    public y_2(U_2 policy, Function0 defaultFactory) {
        super(CompositionLocalKt.compositionLocalOf((SnapshotMutationPolicy) policy.real, defaultFactory));
    }
}
