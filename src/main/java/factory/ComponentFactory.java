/*
 * Supplies a Hilt component on request by switching on kind, with owner as the input of the chosen
 * branch.
 */
package factory;

import android.content.Context;

import app.di.ApplicationComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Component suppliers, chosen by kind. Kind 4 builds DrariRelApp's singleton component from the
 * application it is given.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public ComponentFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 4:
                // owner is cast to Context here, so kind 4 needs a Context owner or this throws
                // ClassCastException.
                return new ApplicationComponentImpl(new ApplicationContextModule((Context) this.owner));
            default:
                // Any kind but 4 throws an AssertionError carrying the kind.
                throw new AssertionError(this.kind);
        }
    }
}
