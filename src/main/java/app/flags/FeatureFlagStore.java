package app.flags;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import app.di.HiltViewComponentImpl;
import app.inject.ResultUtils;

/**
 * The fragment-view component builder, under the name R8's merged class got here (the fragment
 * component returns it as its ViewWithFragmentComponentBuilder). Like the view component builder,
 * build needs the view set and gives the member-free view component.
 */
public final class FeatureFlagStore implements ViewWithFragmentComponentBuilder {
    public View view;

    public FeatureFlagStore(int kind, boolean unused) {
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        ResultUtils.checkRequired(view, View.class);
        return new HiltViewComponentImpl();
    }
}
