/*
 * Dagger Hilt builder for the activity-retained component. The saved-state setter stores a
 * non-null holder and returns the builder for chaining. build() first checks that the holder was
 * set, then constructs ActivityRetainedComponentImpl from the application component alone.
 */
package app.cache;

import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component. ApplicationComponentImpl sets applicationComponent right
 * after creating it; the saved-state holder must be set before build().
 */
public final class CallCache implements ActivityRetainedComponentBuilder {
    public ApplicationComponentImpl applicationComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // checkNotNull throws NullPointerException on a null holder, so the field never holds null
        // after this call.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never
        // called; applicationComponent gets no such check.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(applicationComponent);
    }
}
