// Shim: the decompiled code's name for androidx.activity.result.ActivityResultRegistry; a wrapper equal to another one of the same registry.
package common;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Offers only register(key, contract, callback), while ActivityResultRegistry also has a register
 * overload taking a LifecycleOwner, which is absent here.
 */
public final class ResultRegistry {
    public final ActivityResultRegistry real;

    public ResultRegistry(ActivityResultRegistry real) {
        this.real = real;
    }

    public ActivityResultLauncher register(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        return real.register(key, contract, callback);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultRegistry && ((ResultRegistry) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
