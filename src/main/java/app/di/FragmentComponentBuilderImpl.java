/*
 * Dagger Hilt builder for the fragment component. It is created with the application,
 * activity-retained and activity components and takes the fragment through a chaining setter.
 * build() passes the three parent components to ViewWithFragmentComponentImpl.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component for one fragment of an activity. The fragment must be set before
 * build().
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    /**
     * The three parent components are final, fixed at construction and passed unchanged to each
     * component this builder builds.
     */
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment throws NullPointerException here, at the setter, rather than later at
        // build().
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Throws IllegalStateException naming Fragment if fragment() was never called on this
        // builder.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ViewWithFragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponent);
    }
}
