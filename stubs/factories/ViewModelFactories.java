// Shim: the decompiled code's name for lifecycle-viewmodel-compose's default factory lookup (createViewModel's factory argument).
package factories;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** The owner's default factory when it has one, else the library's new-instance factory. */
    public static androidx.lifecycle.d0_2 defaultFactory(Object owner, Object composer) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return androidx.lifecycle.d0_2.wrap(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
        }
        return androidx.lifecycle.d0_2.wrap(new ViewModelProvider.NewInstanceFactory());
    }
}
