// Shim: the decompiled code's name for DisposableEffectScope (a final class); a wrapper around the real scope, which the code only null-checks.
package J;

import androidx.compose.runtime.DisposableEffectScope;

public final class H_2 {
    public final DisposableEffectScope real;

    public H_2(DisposableEffectScope real) {
        this.real = real;
    }
}
