// Shim: the decompiled code's name for androidx.lifecycle.ViewModelProvider.Factory; wrap makes one of a real factory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public interface d0_2 extends ViewModelProvider.Factory {
    /** A d0_2 that hands each call on to the real factory (null stays null, a d0_2 is returned as it is). */
    static d0_2 wrap(ViewModelProvider.Factory factory) {
        if (factory == null || factory instanceof d0_2) {
            return (d0_2) factory;
        }
        return new d0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }

            @Override
            public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
