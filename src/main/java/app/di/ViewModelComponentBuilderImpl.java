/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, then creates the view-model component
 * whose providers produce each view model. Both setters must be called before build(), which
 * checks them first. build() returns a new ViewModelMapFactory whose fifteen provider fields are
 * each a new SwitchingProvider over the application component, indexed 0 to 14.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import util.ResultUtils;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    /**
     * Set through savedStateHandle() and only checked in build(); the built component does not
     * receive it.
     */
    public SavedStateHandle savedStateHandle;
    public final ApplicationComponentImpl singletonComponent;
    public ViewModelLifecycle viewModelLifecycle;

    /**
     * Keeps the application component, which every provider created in build() is given.
     */
    public ViewModelComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = applicationComponentImpl;
    }

    @Override
    public final ViewModelComponent build() {
        // Checks that both setters have supplied values before any provider is created.
        ResultUtils.checkNotNull(this.savedStateHandle, SavedStateHandle.class);
        ResultUtils.checkNotNull(this.viewModelLifecycle, ViewModelLifecycle.class);
        ViewModelMapFactory viewModelCImpl = new ViewModelMapFactory();
        ApplicationComponentImpl applicationComponentImpl = this.singletonComponent;
        // Providers get indexes 0 to 14 in the same order getHiltViewModelMap registers them, and
        // the last argument is 1 for all of them.
        viewModelCImpl.viewModelProviderA = new SwitchingProvider(applicationComponentImpl, 0, 1);
        viewModelCImpl.viewModelProviderB = new SwitchingProvider(applicationComponentImpl, 1, 1);
        viewModelCImpl.viewModelProviderC = new SwitchingProvider(applicationComponentImpl, 2, 1);
        viewModelCImpl.viewModelProviderD = new SwitchingProvider(applicationComponentImpl, 3, 1);
        viewModelCImpl.viewModelProviderE = new SwitchingProvider(applicationComponentImpl, 4, 1);
        viewModelCImpl.viewModelProviderF = new SwitchingProvider(applicationComponentImpl, 5, 1);
        viewModelCImpl.viewModelProviderG = new SwitchingProvider(applicationComponentImpl, 6, 1);
        viewModelCImpl.viewModelProviderH = new SwitchingProvider(applicationComponentImpl, 7, 1);
        viewModelCImpl.viewModelProviderI = new SwitchingProvider(applicationComponentImpl, 8, 1);
        viewModelCImpl.viewModelProviderJ = new SwitchingProvider(applicationComponentImpl, 9, 1);
        viewModelCImpl.viewModelProviderK = new SwitchingProvider(applicationComponentImpl, 10, 1);
        viewModelCImpl.viewModelProviderL = new SwitchingProvider(applicationComponentImpl, 11, 1);
        viewModelCImpl.viewModelProviderM = new SwitchingProvider(applicationComponentImpl, 12, 1);
        viewModelCImpl.viewModelProviderN = new SwitchingProvider(applicationComponentImpl, 13, 1);
        viewModelCImpl.viewModelProviderO = new SwitchingProvider(applicationComponentImpl, 14, 1);
        // Each build() returns a new component with its own providers, so nothing is shared
        // between builds.
        return viewModelCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // getClass() acts as a null check, so a null handle throws NullPointerException here
        // rather than at build().
        savedStateHandle.getClass();
        // Returns this so calls can be chained; a second call replaces the earlier value.
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }
}
