/*
 * Serves one activity's part of the dependency graph. It keeps the application-wide and
 * activity-retained components it was created with and passes them to each builder it returns, so
 * components built from it reach the same parents. It also publishes the view-model class names
 * that Hilt's default factory may create, and pairs that set with a fresh view-model component
 * builder to form the internal factory.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import app.inject.ViewModelKeysProvider;
import app.maps.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Points at this same object, and is passed to fragment builders so they hold the activity
     * component that made them.
     */
    public final ActivityComponentImpl self = this;
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.applicationComponent = applicationComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on every call, given all three parent components.
        return new FragmentComponentBuilderImpl(applicationComponent, activityRetainedComponent, self);
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // View-model builders get only the application and retained components, not this activity
        // component.
        return new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds the key set and the builder again on each call, and nothing is cached on this
        // component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponent, activityRetainedComponent));
    }

    @Override
    public final Map getViewModelKeys() {
        // Every key maps to the same TRUE value, so the map carries class names only.
        Boolean bool = Boolean.TRUE;
        MapBuilder mapBuilder = new MapBuilder(1);
        Map map = mapBuilder.map;
        map.put("app.catalog.ReachabilityMonitor", bool);
        map.put("app.bypass.BypassViewModel", bool);
        map.put("app.catalog.SimpleViewModel", bool);
        map.put("app.home.HomeViewModel", bool);
        map.put("app.login.LoginViewModel", bool);
        map.put("app.inbox2.PromoViewModel", bool);
        map.put("app.invite.InviteViewModel", bool);
        // A second put of a name already present replaces TRUE with TRUE, so the 15 puts leave 14
        // distinct keys.
        map.put("app.catalog.ReachabilityMonitor", bool);
        map.put("app.network2.ProbeViewModel", bool);
        map.put("app.account.AccountViewModel", bool);
        map.put("app.subscription.DevicesViewModel", bool);
        map.put("app.subscription.SubscriptionViewModel", bool);
        map.put("app.catalog.CheckViewModel", bool);
        map.put("welcome.WelcomeViewModel", bool);
        map.put("app.catalog.NetworkViewModel", bool);
        // The map is never empty after the puts above, so the unmodifiable view is what gets
        // wrapped, and callers cannot add or remove names through it.
        return new ViewModelKeysProvider(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }
}
