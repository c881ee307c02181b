package app.di;

import app.appset.StorageHelper;
import app.cache.CallCache;
import app.embedded.ConfigCache;
import app.embedded.NodeHostsProvider;
import app.probe.TransportProber;
import app.embedded.VpnConfigRepository;
import app.inject.InstanceProvider;
import app.inject.ProviderUtils;
import app.prefs.PrefsUtil;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Collections;
import java.util.Set;

/**
 * Application-wide component. Every provider is built once in the constructor and shared for the
 * whole life of this component.
 */
public final class ApplicationComponentImpl extends SingletonComponentBase {
    public final ApplicationContextModule applicationContextModule;
    public final ApplicationComponentImpl self;
    public final InstanceProvider provider0;
    public final InstanceProvider provider1;
    public final InstanceProvider provider2;
    public final InstanceProvider provider3;
    public final InstanceProvider provider4;
    public final InstanceProvider provider5;
    public final InstanceProvider provider6;
    public final InstanceProvider provider7;
    public final InstanceProvider provider8;
    public final InstanceProvider provider9;
    public final InstanceProvider provider10;
    public final InstanceProvider provider11;
    public final InstanceProvider provider12;
    public final InstanceProvider provider13;
    public final InstanceProvider provider14;
    public final InstanceProvider provider15;
    public final InstanceProvider provider16;
    public final InstanceProvider provider17;
    public final InstanceProvider provider18;
    public final InstanceProvider provider19;
    public final InstanceProvider provider20;
    public final InstanceProvider provider21;
    public final InstanceProvider provider22;
    public final InstanceProvider provider23;
    public final InstanceProvider provider24;
    public final InstanceProvider provider25;
    public final InstanceProvider keyStoreProvider;
    public final InstanceProvider cryptoHelperProvider;
    public final InstanceProvider provider26;
    public final InstanceProvider provider29;
    public final InstanceProvider provider30;
    public final InstanceProvider provider31;
    public final InstanceProvider provider32;
    public final InstanceProvider provider33;
    public final InstanceProvider provider34;
    public final InstanceProvider provider35;
    public final InstanceProvider provider36;
    public final InstanceProvider provider37;
    public final InstanceProvider provider38;
    public final InstanceProvider provider39;
    public final InstanceProvider provider40;
    public final InstanceProvider provider41;
    public final InstanceProvider provider42;
    public final InstanceProvider provider43;
    public final InstanceProvider provider44;
    public final InstanceProvider provider45;
    public final InstanceProvider provider46;
    public final InstanceProvider provider47;
    public final InstanceProvider provider48;
    public final InstanceProvider provider49;
    public final InstanceProvider provider50;

    /**
     * The index given to each factory selects the binding, so each field's name and index must
     * stay paired. PrefsUtil covers 0 to 12, 14 to 25 and 50; SwitchingProvider covers 13 and 26
     * to 49.
     */
    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
        ApplicationComponentImpl applicationComponentImpl = this;
        // self is set before any provider is created, because each provider is given this
        // component.
        this.self = applicationComponentImpl;
        this.applicationContextModule = applicationContextModule;
        this.provider4 = PrefsUtil.createProvider(applicationComponentImpl, 4);
        this.provider3 = PrefsUtil.createProvider(applicationComponentImpl, 3);
        this.provider2 = PrefsUtil.createProvider(applicationComponentImpl, 2);
        this.provider1 = PrefsUtil.createProvider(applicationComponentImpl, 1);
        this.provider6 = PrefsUtil.createProvider(applicationComponentImpl, 6);
        this.provider8 = PrefsUtil.createProvider(applicationComponentImpl, 8);
        this.provider7 = PrefsUtil.createProvider(applicationComponentImpl, 7);
        this.provider9 = PrefsUtil.createProvider(applicationComponentImpl, 9);
        this.provider10 = PrefsUtil.createProvider(applicationComponentImpl, 10);
        this.provider11 = PrefsUtil.createProvider(applicationComponentImpl, 11);
        this.provider5 = PrefsUtil.createProvider(applicationComponentImpl, 5);
        this.provider0 = PrefsUtil.createProvider(applicationComponentImpl, 0);
        this.provider12 = PrefsUtil.createProvider(applicationComponentImpl, 12);
        this.provider15 = PrefsUtil.createProvider(applicationComponentImpl, 15);
        this.provider14 = PrefsUtil.createProvider(applicationComponentImpl, 14);
        this.provider17 = PrefsUtil.createProvider(applicationComponentImpl, 17);
        this.provider18 = PrefsUtil.createProvider(applicationComponentImpl, 18);
        this.provider19 = PrefsUtil.createProvider(applicationComponentImpl, 19);
        this.provider20 = PrefsUtil.createProvider(applicationComponentImpl, 20);
        this.provider16 = PrefsUtil.createProvider(applicationComponentImpl, 16);
        this.provider23 = PrefsUtil.createProvider(applicationComponentImpl, 23);
        this.provider24 = PrefsUtil.createProvider(applicationComponentImpl, 24);
        this.provider22 = PrefsUtil.createProvider(applicationComponentImpl, 22);
        this.provider21 = PrefsUtil.createProvider(applicationComponentImpl, 21);
        this.provider25 = PrefsUtil.createProvider(applicationComponentImpl, 25);
        // Indexes 27 and 28 are reached only through keyStoreProvider and cryptoHelperProvider. No
        // field is numbered for them.
        this.keyStoreProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 27, 0));
        this.cryptoHelperProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 28, 0));
        this.provider26 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 26, 0));
        this.provider29 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 29, 0));
        this.provider30 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 30, 0));
        this.provider31 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 31, 0));
        this.provider32 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 32, 0));
        this.provider33 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 33, 0));
        this.provider34 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 34, 0));
        // Index 13 is the only one below 26 built through SwitchingProvider instead of PrefsUtil.
        this.provider13 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 13, 0));
        this.provider35 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 35, 0));
        this.provider36 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 36, 0));
        this.provider37 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 37, 0));
        this.provider38 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 38, 0));
        this.provider39 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 39, 0));
        this.provider40 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 40, 0));
        this.provider41 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 41, 0));
        this.provider43 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 43, 0));
        this.provider44 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 44, 0));
        this.provider46 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 46, 0));
        this.provider45 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 45, 0));
        this.provider47 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 47, 0));
        this.provider48 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 48, 0));
        this.provider49 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 49, 0));
        this.provider42 = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 42, 0));
        this.provider50 = PrefsUtil.createProvider(applicationComponentImpl, 50);
    }

    /**
     * Builds a new repository on every call, from the application context and three shared
     * providers. The casts, not the field names, give the types read from keyStoreProvider and
     * cryptoHelperProvider.
     */
    public static VpnConfigRepository createVpnConfigRepository(ApplicationComponentImpl component) {
        // getClass makes a null component throw NullPointerException here, before any provider is
        // read.
        component.getClass();
        return new VpnConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (TransportProber) component.provider16.get(),
                (ConfigCache) component.keyStoreProvider.get(), (NodeHostsProvider) component.cryptoHelperProvider.get());
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new CallCache, bound to this component before it is returned.
        ApplicationComponentImpl self = this.self;
        CallCache callCache = new CallCache();
        callCache.applicationComponent = self;
        return callCache;
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // No fragment opts out. The same empty set comes back on every call.
        return Collections.emptySet();
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // The service builder is created fresh on each call and is tied to this component.
        return new StorageHelper(self);
    }
}
