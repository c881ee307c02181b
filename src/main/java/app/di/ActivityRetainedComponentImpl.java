/*
 * Represents the component that outlives activity recreation. It keeps the application component,
 * owns one lifecycle provider made in its constructor, and passes itself with the application
 * component to every activity component builder it returns.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import app.inject.InstanceProvider;
import app.inject.ProviderUtils;
import app.ui3.ActivityComponentBuilderImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl self = this;
    public final ApplicationComponentImpl applicationComponent;
    public final InstanceProvider lifecycleProvider;

    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponent = applicationComponentImpl;
        // Created once per retained component, and getActivityRetainedLifecycle reads through this
        // same wrapper every time.
        this.lifecycleProvider = ProviderUtils.of(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(applicationComponent, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
}
