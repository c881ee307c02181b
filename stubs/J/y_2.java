// Shim: the decompiled code's name for DynamicProvidableCompositionLocal (compositionLocalOf(policy, defaultFactory)); a local
// wrapper (J.Z0_2), under its alias runtime.ProvidedValue.
package J;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function0;

public class y_2 extends runtime.ProvidedValue {
    public y_2(U_2 policy, Function0 defaultFactory) {
        super(CompositionLocalKt.compositionLocalOf((SnapshotMutationPolicy) policy.real, defaultFactory));
    }
}
