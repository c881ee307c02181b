// Shim: the decompiled code's name for Compose's DisposableEffectImpl (private in the runtime): a RememberObserver that runs the
// effect when remembered and disposes its result when forgotten.
package runtime;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

public final class LauncherCallbackHolder implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public LauncherCallbackHolder(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.dispose();
        }
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
