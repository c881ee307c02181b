// Shim: the decompiled code's name for the DisposableEffect body of activity-compose's rememberLauncherForActivityResult: registers
// the contract under key, hands each result to the current callback, and unregisters on dispose.
package app.overlay;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import app.compose.bridge.LauncherHolder;

import common.ResultRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchLambda implements Function1 {
    private final LauncherHolder holder;
    private final ResultRegistry registry;
    private final String key;
    private final Object contract;
    private final State currentCallback;

    public LaunchLambda(LauncherHolder holder, ResultRegistry registry, String key, Object contract, State currentCallback) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentCallback = currentCallback;
    }

    @Override
    public Object invoke(Object scope) {
        ActivityResultLauncher launcher = registry.register(key, (ActivityResultContract) contract,
                result -> ((Function1) currentCallback.getValue()).invoke(result));
        holder.delegate = new f.g_2(launcher);
        return ((DisposableEffectScope) scope).onDispose(() -> {
            launcher.unregister();
            return Unit.INSTANCE;
        });
    }
}
