/*
 * Adapts Hilt's static activity-retained lifecycle factory to the InstanceProvider interface, so
 * ProviderUtils.of can wrap it.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import app.inject.InstanceProvider;

public final class ActivityRetainedLifecycleProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
