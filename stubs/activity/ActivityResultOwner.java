// Shim: the decompiled code's name for androidx.activity.result.ActivityResultRegistryOwner; registry is getActivityResultRegistry,
// wrapped as a common.ResultRegistry.
package activity;

import androidx.activity.result.ActivityResultRegistryOwner;

public interface ActivityResultOwner extends ActivityResultRegistryOwner {
    default common.ResultRegistry registry() {
        return new common.ResultRegistry(getActivityResultRegistry());
    }
}
