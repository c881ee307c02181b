/*
 * Holds the application-wide dependency graph as one provider per binding. All providers are
 * created in the constructor from this component and an integer id, and typed accessors cast each
 * provider's value to the type they declare. Some providers come from PrefsUtil.createProvider and
 * the rest from SwitchingProvider instances wrapped by ProviderUtils.of. The activity-retained and
 * service component builders are handed this component, so child components read shared bindings
 * through it. createMainService assembles a TransportProber directly from the application context
 * and three of these providers rather than through an id.
 */
package app.di;

import app.api.ApiClient;
import app.appset.StorageHelper;
import app.cache.CallCache;
import app.embedded.AuthPrefs;
import app.embedded.ConfigCache;
import app.embedded.NodeHostsProvider;
import app.probe.TransportProber;
import app.embedded.VpnConfigRepository;
import app.inbox.InboxManager;
import app.inject.InstanceProvider;
import app.inject.ProviderUtils;
import app.prefs.PrefsUtil;
import app.vpn2.VpnConnectionManager;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Collections;
import java.util.Set;

public final class ApplicationComponentImpl extends SingletonComponentBase {
    /**
     * Source of the application Context, which createMainService reads through Hilt's
     * ApplicationContextModule factory.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Always this object, set first in the constructor, and the builder methods pass it to the
     * objects they create.
     */
    public final ApplicationComponentImpl self;
    /**
     * Each provider field below is final and is assigned exactly once in the constructor. The
     * accessor casts, not the field names, fix the types read out of them.
     */
    public final InstanceProvider apkUpdaterProvider;
    public final InstanceProvider httpClientProvider;
    public final InstanceProvider dnsProvider;
    public final InstanceProvider addressBookStoreProvider;
    public final InstanceProvider remoteConfigStoreProvider;
    public final InstanceProvider apiClientProvider;
    public final InstanceProvider entitlementStoreProvider;
    public final InstanceProvider deviceFingerprintProviderProvider;
    public final InstanceProvider authPrefsProvider;
    public final InstanceProvider sessionRevokedSignalProvider;
    public final InstanceProvider updateRequiredNotifierProvider;
    public final InstanceProvider carrierProviderProvider;
    public final InstanceProvider inboxManagerProvider;
    public final InstanceProvider vpnConnectionManagerProvider;
    public final InstanceProvider serverRegistryProvider;
    public final InstanceProvider serverStoreProvider;
    public final InstanceProvider vpnConfigRepositoryProvider;
    public final InstanceProvider smartConnectStoreProvider;
    public final InstanceProvider emergencyPlannerProvider;
    public final InstanceProvider deviceInfoProviderProvider;
    public final InstanceProvider transportConfigCacheProvider;
    public final InstanceProvider bypassResolverProvider;
    public final InstanceProvider bypassConfigMergerProvider;
    public final InstanceProvider remoteBypassStoreProvider;
    public final InstanceProvider userBypassStoreProvider;
    public final InstanceProvider probeResultStoreProvider;
    public final InstanceProvider keyStoreProvider;
    public final InstanceProvider cryptoHelperProvider;
    public final InstanceProvider probeControllerProvider;
    public final InstanceProvider notificationPrefsProvider;
    public final InstanceProvider subscriptionRepositoryProvider;
    public final InstanceProvider connectionPrefsProvider;
    public final InstanceProvider timedBooleanProvider;
    public final InstanceProvider launchGateCheckerProvider;
    public final InstanceProvider pickFallbackNoticeProvider;
    public final InstanceProvider presetRefresherProvider;
    public final InstanceProvider configWarmerProvider;
    public final InstanceProvider loadingStateHolderProvider;
    public final InstanceProvider stateFlowsProvider;
    public final InstanceProvider bannerRepositoryProvider;
    public final InstanceProvider subscriptionServiceProvider;
    public final InstanceProvider paymentConsentStoreProvider;
    public final InstanceProvider regionResolverProvider;
    public final InstanceProvider simRegionSourceProvider;
    public final InstanceProvider ipRegionSourceProvider;
    public final InstanceProvider playRegionSourceProvider;
    public final InstanceProvider playCountryFetcherProvider;
    public final InstanceProvider networkRegionSourceProvider;
    public final InstanceProvider localeProviderProvider;
    public final InstanceProvider regionStoreProvider;
    public final InstanceProvider configProviderProvider;

    /**
     * Every id from 0 to 50 is used once across the two provider forms. Ids 0 to 12, 14 to 25 and
     * 50 go through PrefsUtil.createProvider, and ids 13 and 26 to 49 go through SwitchingProvider
     * with a third argument of 0.
     */
    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
        ApplicationComponentImpl applicationComponentImpl = this;
        // self is set before any provider is built, since each provider receives this component. A
        // provider that called get() during construction would see fields assigned later still
        // null.
        this.self = applicationComponentImpl;
        this.applicationContextModule = applicationContextModule;
        // Assignment order does not follow the ids: for example, remoteConfigStoreProvider (4) is
        // set before httpClientProvider (1).
        this.remoteConfigStoreProvider = PrefsUtil.createProvider(applicationComponentImpl, 4);
        this.addressBookStoreProvider = PrefsUtil.createProvider(applicationComponentImpl, 3);
        this.dnsProvider = PrefsUtil.createProvider(applicationComponentImpl, 2);
        this.httpClientProvider = PrefsUtil.createProvider(applicationComponentImpl, 1);
        this.entitlementStoreProvider = PrefsUtil.createProvider(applicationComponentImpl, 6);
        this.authPrefsProvider = PrefsUtil.createProvider(applicationComponentImpl, 8);
        this.deviceFingerprintProviderProvider = PrefsUtil.createProvider(applicationComponentImpl, 7);
        this.sessionRevokedSignalProvider = PrefsUtil.createProvider(applicationComponentImpl, 9);
        this.updateRequiredNotifierProvider = PrefsUtil.createProvider(applicationComponentImpl, 10);
        this.carrierProviderProvider = PrefsUtil.createProvider(applicationComponentImpl, 11);
        this.apiClientProvider = PrefsUtil.createProvider(applicationComponentImpl, 5);
        this.apkUpdaterProvider = PrefsUtil.createProvider(applicationComponentImpl, 0);
        this.inboxManagerProvider = PrefsUtil.createProvider(applicationComponentImpl, 12);
        this.serverStoreProvider = PrefsUtil.createProvider(applicationComponentImpl, 15);
        this.serverRegistryProvider = PrefsUtil.createProvider(applicationComponentImpl, 14);
        this.smartConnectStoreProvider = PrefsUtil.createProvider(applicationComponentImpl, 17);
        this.emergencyPlannerProvider = PrefsUtil.createProvider(applicationComponentImpl, 18);
        this.deviceInfoProviderProvider = PrefsUtil.createProvider(applicationComponentImpl, 19);
        this.transportConfigCacheProvider = PrefsUtil.createProvider(applicationComponentImpl, 20);
        this.vpnConfigRepositoryProvider = PrefsUtil.createProvider(applicationComponentImpl, 16);
        this.remoteBypassStoreProvider = PrefsUtil.createProvider(applicationComponentImpl, 23);
        this.userBypassStoreProvider = PrefsUtil.createProvider(applicationComponentImpl, 24);
        this.bypassConfigMergerProvider = PrefsUtil.createProvider(applicationComponentImpl, 22);
        this.bypassResolverProvider = PrefsUtil.createProvider(applicationComponentImpl, 21);
        this.probeResultStoreProvider = PrefsUtil.createProvider(applicationComponentImpl, 25);
        // From here on, each SwitchingProvider is wrapped by ProviderUtils.of before it is stored,
        // unlike the PrefsUtil providers above, which are stored as returned.
        this.keyStoreProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 27, 0));
        this.cryptoHelperProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 28, 0));
        this.probeControllerProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 26, 0));
        this.notificationPrefsProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 29, 0));
        this.subscriptionRepositoryProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 30, 0));
        this.connectionPrefsProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 31, 0));
        this.timedBooleanProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 32, 0));
        this.launchGateCheckerProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 33, 0));
        this.pickFallbackNoticeProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 34, 0));
        // vpnConnectionManagerProvider takes id 13, the one gap in the PrefsUtil range, and
        // connectionMarker reads it.
        this.vpnConnectionManagerProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 13, 0));
        this.presetRefresherProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 35, 0));
        this.configWarmerProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 36, 0));
        this.loadingStateHolderProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 37, 0));
        this.stateFlowsProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 38, 0));
        this.bannerRepositoryProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 39, 0));
        this.subscriptionServiceProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 40, 0));
        this.paymentConsentStoreProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 41, 0));
        this.simRegionSourceProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 43, 0));
        this.ipRegionSourceProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 44, 0));
        // playCountryFetcherProvider (46) is assigned before playRegionSourceProvider (45), and
        // regionResolverProvider (42) comes after all the region sources, 43 to 49.
        this.playCountryFetcherProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 46, 0));
        this.playRegionSourceProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 45, 0));
        this.networkRegionSourceProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 47, 0));
        this.localeProviderProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 48, 0));
        this.regionStoreProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 49, 0));
        this.regionResolverProvider = ProviderUtils.of(new SwitchingProvider(applicationComponentImpl, 42, 0));
        // The last field set, and the only PrefsUtil provider after the SwitchingProvider block,
        // with the highest id, 50.
        this.configProviderProvider = PrefsUtil.createProvider(applicationComponentImpl, 50);
    }

    /**
     * Builds a new prober on every call, from the application context and three shared
     * providers. The casts, not the field names, give the types read from keyStoreProvider and
     * cryptoHelperProvider.
     */
    public static TransportProber createMainService(ApplicationComponentImpl component) {
        // getClass() throws NullPointerException at once if component is null, before any provider
        // is touched.
        component.getClass();
        // Reads the three providers on each call, so whether their values are shared between calls
        // depends on those providers, not on this method.
        return new TransportProber(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (VpnConfigRepository) component.vpnConfigRepositoryProvider.get(),
                (ConfigCache) component.keyStoreProvider.get(), (NodeHostsProvider) component.cryptoHelperProvider.get());
    }

    @Override
    public final InboxManager inboxManager() {
        // Each accessor below calls get() on its provider and casts the result, so a provider that
        // yields another type fails here with ClassCastException.
        return (InboxManager) inboxManagerProvider.get();
    }

    @Override
    public final VpnConnectionManager connectionMarker() {
        // Returns the VpnConnectionManager from vpnConnectionManagerProvider, id 13.
        return (VpnConnectionManager) vpnConnectionManagerProvider.get();
    }

    @Override
    public final ApiClient apiClient() {
        return (ApiClient) apiClientProvider.get();
    }

    @Override
    public final AuthPrefs authPrefs() {
        return (AuthPrefs) authPrefsProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        ApplicationComponentImpl self = this.self;
        // A new CallCache per call serves as the activity-retained builder, and its
        // applicationComponent field is set directly rather than through a constructor argument.
        CallCache callCache = new CallCache();
        callCache.applicationComponent = self;
        return callCache;
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // Always the shared empty set from Collections, which cannot be modified.
        return Collections.emptySet();
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // A new StorageHelper per call, holding this component, serves as the service component
        // builder.
        return new StorageHelper(self);
    }
}
