/*
 * Builds the app's long-lived services and its screen view models on demand for
 * ApplicationComponentImpl. Each instance holds a component plus two ints: get() branches first on
 * kind, where 0 selects an application-level object and any other value selects a ViewModel, and
 * then on id within that branch. Every dependency is read from the component's provider fields or
 * its application context module while get() runs, so whatever a constructor needs is obtained
 * before that constructor is called. The same id names different objects under the two kinds. Any
 * Throwable raised while building, checked or not, leaves get() unchanged through sneakyThrow.
 */
package app.di;

import app.account.AccountViewModel;
import app.api.ApiClient;
import app.api.ScreenActionHandler;
import app.api.SessionRevokedSignal;
import app.update.ApkUpdater;
import app.banners.BannerRepository;
import app.billing.ConfigProvider;
import app.billing.EntitlementStore;
import app.billing.IpRegionSource;
import app.billing.LocaleProvider;
import app.billing.NetworkRegionSource;
import app.billing.PaymentConsentStore;
import app.billing.PlayCountryFetcher;
import app.billing.PlayRegionSource;
import app.billing.RegionResolver;
import app.billing.RegionStore;
import app.billing.SimRegionSource;
import app.billing.SubscriptionRepository;
import app.billing.SubscriptionService;
import bypass.BypassConfigMerger;
import bypass.BypassResolver;
import bypass.PresetRefresher;
import bypass.RemoteBypassStore;
import bypass.UserBypassStore;
import app.bypass.BypassViewModel;
import app.catalog.CheckViewModel;
import app.catalog.NetworkViewModel;
import app.catalog.ReachabilityMonitor;
import app.catalog.SimpleViewModel;
import app.embedded.AuthPrefs;
import app.embedded.ConfigCache;
import app.embedded.ConfigWarmer;
import app.embedded.ConnectionPrefs;
import app.embedded.EmergencyConfigLoader;
import app.embedded.EmergencyPlanner;
import app.embedded.LaunchGateChecker;
import app.embedded.NodeHostsProvider;
import app.embedded.NotificationPrefs;
import app.embedded.ProbeResultStore;
import app.embedded.RemoteConfigStore;
import app.embedded.ServerRegistry;
import app.embedded.ServerStore;
import app.embedded.SmartConnectStore;
import app.embedded.StateFlows;
import app.embedded.TimedBoolean;
import app.embedded.BelledorConfigCache;
import app.embedded.VpnConfigRepository;
import app.device.DeviceFingerprintProvider;
import app.device.DeviceInfoProvider;
import app.network2.ProbeViewModel;
import app.emergency.AddressBookStore;
import app.home.HomeViewModel;
import app.home.PickFallbackNotice;
import app.inbox.InboxManager;
import app.invite.InviteViewModel;
import app.login.LoginViewModel;
import app.network.ClockSkewInterceptor;
import app.network.DnsResolverFactory;
import app.network.FallbackDns;
import app.probe.ProbeController;
import app.probe.TransportProber;
import app.inbox2.PromoViewModel;
import app.subscription.DevicesViewModel;
import app.subscription.LoadingStateHolder;
import app.subscription.SubscriptionViewModel;
import app.update.UpdateRequiredNotifier;
import app.vpn2.CarrierProvider;
import app.vpn2.VpnConnectionManager;
import welcome.WelcomeViewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One provider class serves every binding of ApplicationComponentImpl. get() chooses what to build from
 * kind and id, and pulls each dependency from the matching field of component at the moment it is
 * called.
 */
public final class SwitchingProvider implements s4.d_2 {

  /**
   * Picks the outer branch in get(): 0 builds one of the application-level objects, and any other
   * value, not just 1, falls through to the view-model branch.
   */
  public final int kind;

  /**
   * Every dependency comes from here: get() reads this component's provider fields and
   * applicationContextModule on each call, so those fields must be set before get() first runs or
   * the calls on them throw NullPointerException.
   */
  public final ApplicationComponentImpl component;

  /**
   * Picks the case inside the branch chosen by kind. Valid values are 0 to 50 under kind 0 and 0
   * to 14 otherwise; the same number means different things in each, e.g. 3 is AddressBookStore
   * under kind 0 and HomeViewModel otherwise.
   */
  public final int id;

  /**
   * Parameters arrive as component, id, kind, which is not the field order. Swapping the two ints
   * changes the result: (c, 3, 0) yields AddressBookStore, while (c, 0, 3) yields the
   * ReachabilityMonitor built with flag 0.
   */
  public SwitchingProvider(ApplicationComponentImpl component, int id, int kind) {
    this.kind = kind;
    this.component = component;
    this.id = id;
  }

  /**
   * Each call runs a constructor and returns the new object. Nothing in this method caches, so any
   * sharing of one instance has to come from outside get().
   */
  @Override
  public final Object get() {
    // The try spans both branches, so a Throwable from a provider, a constructor or address
    // parsing all go through sneakyThrow.
    try {
      // Under kind 0 the result is held as Object. Every other value goes to the default branch,
      // whose result is a ViewModel.
      switch (kind) {
        case 0:
          {
            Object instance;
            switch (id) {
              case 0:
                {
                  // ApkUpdater takes the context, the client from httpClientProvider,
                  // RemoteConfigStore and ApiClient, in that constructor order.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  e5.u_2 client = (e5.u_2) this.component.httpClientProvider.get();
                  RemoteConfigStore remoteConfigStore = (RemoteConfigStore) this.component.remoteConfigStoreProvider.get();
                  ApiClient apiClient = (ApiClient) this.component.apiClientProvider.get();
                  instance = new ApkUpdater(context, client, remoteConfigStore, apiClient);
                  break;
                }
              case 1:
                {
                  // The object from dnsProvider is handed to builder.c() first. All settings below
                  // go onto the same builder before the client is made from it.
                  e5.l_2 doh = (e5.l_2) this.component.dnsProvider.get();
                  e5.t_2 builder = new e5.t_2();
                  builder.c(doh);
                  TimeUnit minutes = TimeUnit.MINUTES;
                  // builder.b is replaced with a new x3.c_2 made from 1, 2 and minutes. The calls
                  // that follow pass 3, 4, 4 and 10 together with seconds.
                  builder.b = new x3.c_2(1, 2L, minutes);
                  TimeUnit seconds = TimeUnit.SECONDS;
                  builder.b(3L, seconds);
                  builder.d(4L, seconds);
                  builder.z = g5.b_2.b(4L, seconds);
                  builder.a(10L, seconds);
                  builder.f = true;
                  // Restrict the client to HTTP/1.1
                  e5.v_2 http11 = e5.v_2.HTTP_1_1;
                  // The checks below run against this list. For the single entry HTTP_1_1 the
                  // first check passes because it contains HTTP_1_1. The second passes because it
                  // lacks H2_PRIOR_KNOWLEDGE. It holds neither HTTP_1_0 nor null, so no exception
                  // is thrown.
                  ArrayList protocols = w4.l_2.V(CollectionsKt.listOf(http11));
                  e5.v_2 h2PriorKnowledge = e5.v_2.H2_PRIOR_KNOWLEDGE;
                  // A list needs HTTP_1_1 or H2_PRIOR_KNOWLEDGE. A list holding only SPDY_3, for
                  // example, fails here before the line that removes SPDY_3 is reached.
                  if (!protocols.contains(h2PriorKnowledge) && !protocols.contains(http11)) {
                    String message = ("protocols must contain h2_prior_knowledge or http/1.1: " + protocols)
                        .toString();
                    throw new IllegalArgumentException(message);
                  }
                  // H2_PRIOR_KNOWLEDGE must stand alone: [H2_PRIOR_KNOWLEDGE, HTTP_1_1] has size 2
                  // and is rejected.
                  if (protocols.contains(h2PriorKnowledge) && protocols.size() > 1) {
                    String message = ("protocols containing h2_prior_knowledge cannot use other protocols: "
                        + protocols).toString();
                    throw new IllegalArgumentException(message);
                  }
                  if (protocols.contains(e5.v_2.HTTP_1_0)) {
                    String message = ("protocols must not contain http/1.0: " + protocols).toString();
                    throw new IllegalArgumentException(message);
                  }
                  // Null is tested only after the checks above. A list holding null but neither
                  // HTTP_1_1 nor H2_PRIOR_KNOWLEDGE therefore fails at the first check with that
                  // message instead of this one.
                  if (protocols.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                  }
                  // SPDY_3 is dropped without an error rather than rejected. For this one-entry
                  // list it is absent, so the call changes nothing.
                  protocols.remove(e5.v_2.SPDY_3);
                  // builder.B is cleared only when the new list differs from the one already held
                  // in builder.s. Storing an equal list leaves B as it was.
                  if (!protocols.equals(builder.s)) {
                    builder.B = null;
                  }
                  // The list is stored wrapped by Collections.unmodifiableList. Any later add or
                  // remove through builder.s throws UnsupportedOperationException.
                  List protocolList = Collections.unmodifiableList(protocols);
                  builder.s = protocolList;
                  // Only this shared client gets ClockSkewInterceptor; the clients built in case 2 do
                  // not have it.
                  ClockSkewInterceptor interceptor = new ClockSkewInterceptor();
                  builder.c.add(interceptor);
                  // The client is made from the builder here, so every setting above, including
                  // the interceptor just added to builder.c, must be applied before this line.
                  instance = new e5.u_2(builder);
                  break;
                }
              case 2:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  AddressBookStore addressBookStore = (AddressBookStore) this.component.addressBookStoreProvider.get();
                  // This builder starts fresh instead of from httpClientProvider. The clients made
                  // in this case therefore carry neither ClockSkewInterceptor nor any of the settings
                  // applied in case 1. Only the two values on the next lines are changed from the
                  // builder's defaults.
                  e5.t_2 bootstrapBuilder = new e5.t_2();
                  TimeUnit seconds = TimeUnit.SECONDS;
                  bootstrapBuilder.b(4L, seconds);
                  bootstrapBuilder.d(6L, seconds);
                  // bootstrapClient carries only the two values set above. In this method it
                  // serves only as the source of dohBuilder and is not kept.
                  e5.u_2 bootstrapClient = new e5.u_2(bootstrapBuilder);
                  e5.p_2 urlBuilder = new e5.p_2();
                  // The query endpoint's host is a numeric address, so the URL itself needs no
                  // name lookup before it can be used.
                  urlBuilder.d(null, "https://8.8.8.8/dns-query");
                  e5.q_2 url = urlBuilder.b();
                  // For numeric literals, InetAddress.getByName only checks their form and does no
                  // DNS lookup. A malformed literal would throw UnknownHostException, which the
                  // catch below passes on unwrapped. ArraysKt.toList keeps the four addresses in
                  // the order written.
                  List bootstrapAddresses = ArraysKt.toList(new InetAddress[]{InetAddress.getByName("8.8.8.8"),
                      InetAddress.getByName("8.8.4.4"), InetAddress.getByName("1.1.1.1"),
                      InetAddress.getByName("9.9.9.9")});
                  // dohBuilder comes from bootstrapClient, and its c() then receives an f5.a_2
                  // built from the URL's d field and the four fixed addresses. dohClient is
                  // therefore bootstrapClient's builder plus that one call.
                  e5.t_2 dohBuilder = bootstrapClient.a();
                  e5.s_2 mediaType = f5.b_2.e;
                  dohBuilder.c(new f5.a_2(url.d, bootstrapAddresses));
                  e5.u_2 dohClient = new e5.u_2(dohBuilder);
                  // The DNS-over-HTTPS object combines dohClient with the endpoint URL and the
                  // flag true; FallbackDns receives it as its first input.
                  f5.b_2 dnsOverHttps = new f5.b_2(dohClient, url, true);
                  // DnsResolverFactory gets only the context here. Its resolver is reached later
                  // through the ActionInvoker passed to FallbackDns.
                  DnsResolverFactory resolverFactory = new DnsResolverFactory(context);
                  // FallbackDns receives three inputs in a fixed order: dnsOverHttps, the
                  // reference to DnsResolverFactory.resolver, and a ScreenActionHandler over
                  // AddressBookStore. The resolver is passed as a method reference and is not
                  // called while this provider runs.
                  instance = new FallbackDns(dnsOverHttps,
                      new ActionInvoker(0, resolverFactory, DnsResolverFactory.class, "resolver", "resolver()Lokhttp3/Dns;", 0, 4),
                      new ScreenActionHandler(1, addressBookStore));
                  break;
                }
              case 3:
                {
                  // AddressBookStore depends on RemoteConfigStore, so RemoteConfigStore's provider
                  // is called first.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  RemoteConfigStore remoteConfigStore = (RemoteConfigStore) this.component.remoteConfigStoreProvider.get();
                  instance = new AddressBookStore(context, remoteConfigStore);
                  break;
                }
              case 4:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new RemoteConfigStore(context);
                  break;
                }
              case 5:
                {
                  // Nine values are fetched here, but ApiClient takes eight arguments.
                  // RemoteConfigStore is used only to read a preference. AddressBookStore,
                  // UpdateRequiredNotifier, appContext and CarrierProvider reach ApiClient only
                  // inside the three callback objects.
                  e5.u_2 client = (e5.u_2) this.component.httpClientProvider.get();
                  EntitlementStore entitlementCache = (EntitlementStore) this.component.entitlementStoreProvider.get();
                  DeviceFingerprintProvider deviceFingerprintProvider = (DeviceFingerprintProvider) this.component.deviceFingerprintProviderProvider.get();
                  SessionRevokedSignal sessionRevokedSignal = (SessionRevokedSignal) this.component.sessionRevokedSignalProvider.get();
                  RemoteConfigStore remoteConfigStore = (RemoteConfigStore) this.component.remoteConfigStoreProvider.get();
                  AddressBookStore addressBookStore = (AddressBookStore) this.component.addressBookStoreProvider.get();
                  UpdateRequiredNotifier updateRequiredNotifier = (UpdateRequiredNotifier) this.component.updateRequiredNotifierProvider.get();
                  Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  CarrierProvider carrierProvider = (CarrierProvider) this.component.carrierProviderProvider.get();
                  // trimEnd removes every trailing slash. A base written with one or more closing
                  // slashes thus compares equal to the same base without them in the membership
                  // tests below.
                  String baseUrl = StringsKt.trimEnd("https://service-one.example/app", '/');
                  e5.s_2 mediaType = ApiClient.MEDIA_TYPE;
                  String overrideHost = StringsKt.trim("").toString();
                  // A blank trimmed override becomes null. Only a non-null override is wrapped in
                  // a one-item list; otherwise w4.t_2.e is passed in its place.
                  if (StringsKt.isBlank(overrideHost)) {
                    overrideHost = null;
                  }
                  // Kotlin's split with limit 0 places no cap on pieces and trims nothing. A
                  // two-entry comma string yields two host strings, each kept exactly as written,
                  // ports included.
                  List apiHosts = V1.f_2.C(overrideHost != null ? CollectionsKt.listOf(overrideHost) : w4.t_2.e,
                      StringsKt.split("api1.service-one.example:9443,api2.service-one.example:9443", new char[]{','}, false, 0));
                  // Base URLs that must not be prepended as the primary endpoint
                  Set legacyBaseUrls = w4.y_2.j(new String[]{"https://api.service-two.example",
                      "https://api.service-two.example:9443", "https://cdn.service-two.example"});
                  // The tests are exact string matches. If baseUrl already equals an entry of
                  // apiHosts, is in legacyBaseUrls, or is blank, apiHosts is used as is; otherwise
                  // baseUrl goes ahead of it through w4.l_2.N. That list is then passed to
                  // V1.f_2.C with the parsed fallback_api_domains preference, read with null as
                  // the default when the key is absent.
                  List baseUrls = V1.f_2.C(!apiHosts.contains(baseUrl) && !legacyBaseUrls.contains(baseUrl) && !StringsKt.isBlank(baseUrl)
                      ? w4.l_2.N(CollectionsKt.listOf(baseUrl), apiHosts) : apiHosts,
                      RemoteConfigStore.parseCommaList(remoteConfigStore.prefs.getString("fallback_api_domains", null)));
                  // Runs and tests point the API at a local stand-in: the system property
                  // drarirel.api.base, when set, replaces the whole list with that one base.
                  String apiBaseOverride = System.getProperty("drarirel.api.base");
                  // Only null is tested, so any set value, even a blank one, replaces the list.
                  // That includes the hosts from fallback_api_domains.
                  if (apiBaseOverride != null) {
                    baseUrls = Collections.singletonList(apiBaseOverride);
                  }
                  // AddressBookStore reaches ApiClient only through this callback object.
                  EmergencyConfigLoader addressBookCallback = new EmergencyConfigLoader(2, addressBookStore);
                  // The descriptor onRefusal()V names a method with no arguments and a void
                  // result. ApiClient gets that method of UpdateRequiredNotifier as a callable
                  // reference rather than the notifier itself.
                  ActionInvoker onRefusal = new ActionInvoker(0, updateRequiredNotifier, UpdateRequiredNotifier.class, "onRefusal", "onRefusal()V", 0, 5);
                  // carrierCallback holds appContext and carrierProvider together; ApiClient gets
                  // no direct reference to either.
                  ContextLambda carrierCallback = new ContextLambda(appContext, 2, carrierProvider);
                  // Argument order must match the ApiClient constructor: the base list first, then
                  // the client and the three stores, then the three callbacks.
                  instance = new ApiClient(baseUrls, client, entitlementCache, deviceFingerprintProvider, sessionRevokedSignal,
                      addressBookCallback, onRefusal, carrierCallback);
                  break;
                }
              case 6:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new EntitlementStore(context);
                  break;
                }
              case 7:
                // DeviceFingerprintProvider depends on AuthPrefs, so authPrefsProvider is called
                // while its arguments are built.
                instance = new DeviceFingerprintProvider(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule),
                    (AuthPrefs) this.component.authPrefsProvider.get());
                break;
              case 8:
                instance = new AuthPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
                break;
              case 9:
                // SessionRevokedSignal has no dependencies; ApiClient is the consumer shown here.
                instance = new SessionRevokedSignal();
                break;
              case 10:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new UpdateRequiredNotifier(context);
                  break;
                }
              case 11:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new CarrierProvider(context);
                  break;
                }
              case 12:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  ApiClient apiClient = (ApiClient) this.component.apiClientProvider.get();
                  AuthPrefs authPrefs = (AuthPrefs) this.component.authPrefsProvider.get();
                  // InboxManager takes the context, ApiClient and AuthPrefs; HomeViewModel and
                  // PromoViewModel receive it from inboxManagerProvider.
                  instance = new InboxManager(context, apiClient, authPrefs);
                  break;
                }
              case 13:
                {
                  // VpnConnectionManager takes seventeen arguments: sixteen from providers plus
                  // the context last. The locals are fetched in constructor order, so provider
                  // calls run one after another from ServerRegistry to PickFallbackNotice before
                  // the constructor starts.
                  ServerRegistry serverRegistry = (ServerRegistry) this.component.serverRegistryProvider.get();
                  VpnConfigRepository vpnConfigRepository = (VpnConfigRepository) this.component.vpnConfigRepositoryProvider.get();
                  SmartConnectStore smartConnectStore = (SmartConnectStore) this.component.smartConnectStoreProvider.get();
                  BypassResolver bypassResolver = (BypassResolver) this.component.bypassResolverProvider.get();
                  ServerStore serverStore = (ServerStore) this.component.serverStoreProvider.get();
                  EntitlementStore entitlementStore = (EntitlementStore) this.component.entitlementStoreProvider.get();
                  RemoteConfigStore remoteConfigStore = (RemoteConfigStore) this.component.remoteConfigStoreProvider.get();
                  ProbeResultStore probeResultStore = (ProbeResultStore) this.component.probeResultStoreProvider.get();
                  CarrierProvider carrierProvider = (CarrierProvider) this.component.carrierProviderProvider.get();
                  ProbeController probeController = (ProbeController) this.component.probeControllerProvider.get();
                  NotificationPrefs notificationPrefs = (NotificationPrefs) this.component.notificationPrefsProvider.get();
                  SubscriptionRepository subscriptionRepository = (SubscriptionRepository) this.component.subscriptionRepositoryProvider.get();
                  ConnectionPrefs connectionPrefs = (ConnectionPrefs) this.component.connectionPrefsProvider.get();
                  TimedBoolean timedBoolean = (TimedBoolean) this.component.timedBooleanProvider.get();
                  LaunchGateChecker launchGateChecker = (LaunchGateChecker) this.component.launchGateCheckerProvider.get();
                  PickFallbackNotice pickFallbackNotice = (PickFallbackNotice) this.component.pickFallbackNoticeProvider.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new VpnConnectionManager(serverRegistry, vpnConfigRepository, smartConnectStore, bypassResolver,
                      serverStore, entitlementStore, remoteConfigStore, probeResultStore, carrierProvider, probeController,
                      notificationPrefs, subscriptionRepository, connectionPrefs, timedBoolean, launchGateChecker,
                      pickFallbackNotice, context);
                  break;
                }
              case 14:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  ServerStore serverStore = (ServerStore) this.component.serverStoreProvider.get();
                  // ServerRegistry is built over ServerStore. VpnConnectionManager,
                  // ReachabilityMonitor and HomeViewModel fetch both of them.
                  instance = new ServerRegistry(context, serverStore);
                  break;
                }
              case 15:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new ServerStore(context);
                  break;
                }
              case 16:
                // The arguments are fetched inline in constructor order. The BelledorConfigCache
                // argument comes from transportConfigCacheProvider, whose name differs from the
                // type it supplies.
                instance = new VpnConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule),
                    (ApiClient) this.component.apiClientProvider.get(), (AuthPrefs) this.component.authPrefsProvider.get(),
                    (ServerStore) this.component.serverStoreProvider.get(),
                    (SmartConnectStore) this.component.smartConnectStoreProvider.get(),
                    (EmergencyPlanner) this.component.emergencyPlannerProvider.get(),
                    (EntitlementStore) this.component.entitlementStoreProvider.get(),
                    (DeviceInfoProvider) this.component.deviceInfoProviderProvider.get(),
                    (BelledorConfigCache) this.component.transportConfigCacheProvider.get());
                break;
              case 17:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new SmartConnectStore(context);
                  break;
                }
              case 18:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  RemoteConfigStore remoteConfigStore = (RemoteConfigStore) this.component.remoteConfigStoreProvider.get();
                  // EmergencyPlanner depends on RemoteConfigStore and is consumed by
                  // VpnConfigRepository.
                  instance = new EmergencyPlanner(context, remoteConfigStore);
                  break;
                }
              case 19:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new DeviceInfoProvider(context);
                  break;
                }
              case 20:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new BelledorConfigCache(context);
                  break;
                }
              case 21:
                {
                  // Bypass data flows through layers here: RemoteBypassStore and UserBypassStore
                  // feed BypassConfigMerger, which BypassResolver wraps for VpnConnectionManager.
                  BypassConfigMerger bypassConfigMerger = (BypassConfigMerger) this.component.bypassConfigMergerProvider.get();
                  instance = new BypassResolver(bypassConfigMerger);
                  break;
                }
              case 22:
                {
                  RemoteBypassStore remoteBypassStore = (RemoteBypassStore) this.component.remoteBypassStoreProvider.get();
                  UserBypassStore userBypassStore = (UserBypassStore) this.component.userBypassStoreProvider.get();
                  // Constructor order is remote store first and user store second.
                  instance = new BypassConfigMerger(remoteBypassStore, userBypassStore);
                  break;
                }
              case 23:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new RemoteBypassStore(context);
                  break;
                }
              case 24:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new UserBypassStore(context);
                  break;
                }
              case 25:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new ProbeResultStore(context);
                  break;
                }
              case 26:
                {
                  // ProbeService comes from ApplicationComponentImpl.createMainService rather than from a
                  // provider field, unlike every other dependency in this class. View model id 8
                  // obtains its ProbeService the same way.
                  TransportProber probeService = ApplicationComponentImpl.createMainService(this.component);
                  ProbeResultStore probeResultStore = (ProbeResultStore) this.component.probeResultStoreProvider.get();
                  // ProbeController pairs the prober with ProbeResultStore, the same store
                  // ProbeViewModel receives from probeResultStoreProvider.
                  instance = new ProbeController(probeService, probeResultStore);
                  break;
                }
              case 27:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new ConfigCache(context);
                  break;
                }
              case 28:
                {
                  VpnConfigRepository vpnConfigRepository = (VpnConfigRepository) this.component.vpnConfigRepositoryProvider.get();
                  // NodeHostsProvider and ConfigWarmer (id 36) each take only VpnConfigRepository.
                  instance = new NodeHostsProvider(vpnConfigRepository);
                  break;
                }
              case 29:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new NotificationPrefs(context);
                  break;
                }
              case 30:
                {
                  ApiClient apiClient = (ApiClient) this.component.apiClientProvider.get();
                  AuthPrefs authPrefs = (AuthPrefs) this.component.authPrefsProvider.get();
                  EntitlementStore entitlementStore = (EntitlementStore) this.component.entitlementStoreProvider.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  NotificationPrefs notificationPrefs = (NotificationPrefs) this.component.notificationPrefsProvider.get();
                  // Unlike most constructors here, SubscriptionRepository takes the context in
                  // fourth place, between EntitlementStore and NotificationPrefs.
                  instance = new SubscriptionRepository(apiClient, authPrefs, entitlementStore, context, notificationPrefs);
                  break;
                }
              case 31:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new ConnectionPrefs(context);
                  break;
                }
              case 32:
                {
                  TimedBoolean timedBoolean = new TimedBoolean();
                  instance = timedBoolean;
                  // instance and timedBoolean refer to one object, so this assignment is part of
                  // what is returned. A caller's first read of value therefore sees true.
                  timedBoolean.value = true;
                  break;
                }
              case 33:
                {
                  ApiClient apiClient = (ApiClient) this.component.apiClientProvider.get();
                  RemoteConfigStore remoteConfigStore = (RemoteConfigStore) this.component.remoteConfigStoreProvider.get();
                  TimedBoolean timedBoolean = (TimedBoolean) this.component.timedBooleanProvider.get();
                  AddressBookStore addressBookStore = (AddressBookStore) this.component.addressBookStoreProvider.get();
                  e5.u_2 client = (e5.u_2) this.component.httpClientProvider.get();
                  // LaunchGateChecker takes the raw client from httpClientProvider in addition to
                  // ApiClient. It shares timedBooleanProvider with VpnConnectionManager.
                  instance = new LaunchGateChecker(apiClient, remoteConfigStore, timedBoolean, addressBookStore, client);
                  break;
                }
              case 34:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  ServerStore serverStore = (ServerStore) this.component.serverStoreProvider.get();
                  instance = new PickFallbackNotice(context, serverStore);
                  break;
                }
              case 35:
                // PresetRefresher pairs ApiClient with RemoteBypassStore only; UserBypassStore is
                // not passed.
                instance = new PresetRefresher((ApiClient) this.component.apiClientProvider.get(),
                    (RemoteBypassStore) this.component.remoteBypassStoreProvider.get());
                break;
              case 36:
                {
                  VpnConfigRepository vpnConfigRepository = (VpnConfigRepository) this.component.vpnConfigRepositoryProvider.get();
                  instance = new ConfigWarmer(vpnConfigRepository);
                  break;
                }
              case 37:
                // LoadingStateHolder and StateFlows (id 38) take no arguments; DevicesViewModel,
                // SubscriptionViewModel and HomeViewModel fetch them through providers.
                instance = new LoadingStateHolder();
                break;
              case 38:
                instance = new StateFlows();
                break;
              case 39:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  ApiClient apiClient = (ApiClient) this.component.apiClientProvider.get();
                  instance = new BannerRepository(context, apiClient);
                  break;
                }
              case 40:
                {
                  ApiClient apiClient = (ApiClient) this.component.apiClientProvider.get();
                  AuthPrefs authPrefs = (AuthPrefs) this.component.authPrefsProvider.get();
                  // SubscriptionService needs only ApiClient and AuthPrefs.
                  instance = new SubscriptionService(apiClient, authPrefs);
                  break;
                }
              case 41:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new PaymentConsentStore(context);
                  break;
                }
              case 42:
                {
                  SimRegionSource sim = (SimRegionSource) this.component.simRegionSourceProvider.get();
                  IpRegionSource ip = (IpRegionSource) this.component.ipRegionSourceProvider.get();
                  PlayRegionSource play = (PlayRegionSource) this.component.playRegionSourceProvider.get();
                  NetworkRegionSource network = (NetworkRegionSource) this.component.networkRegionSourceProvider.get();
                  LocaleProvider locale = (LocaleProvider) this.component.localeProviderProvider.get();
                  RegionStore store = (RegionStore) this.component.regionStoreProvider.get();
                  // RegionResolver receives its six inputs in a fixed order: SIM, IP, Play,
                  // network, locale, then the stored region. Swapping two of them would still
                  // compile only where the types match, which they do not here.
                  instance = new RegionResolver(sim, ip, play, network, locale, store);
                  break;
                }
              case 43:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new SimRegionSource(context);
                  break;
                }
              case 44:
                {
                  EntitlementStore cache = (EntitlementStore) this.component.entitlementStoreProvider.get();
                  // IpRegionSource takes only EntitlementStore.
                  instance = new IpRegionSource(cache);
                  break;
                }
              case 45:
                {
                  PlayCountryFetcher fetcher = (PlayCountryFetcher) this.component.playCountryFetcherProvider.get();
                  // PlayRegionSource goes through PlayCountryFetcher (id 46), which is built from
                  // the context alone.
                  instance = new PlayRegionSource(fetcher);
                  break;
                }
              case 46:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new PlayCountryFetcher(context);
                  break;
                }
              case 47:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new NetworkRegionSource(context);
                  break;
                }
              case 48:
                instance = new LocaleProvider();
                break;
              case 49:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new RegionStore(context);
                  break;
                }
              case 50:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                  instance = new ConfigProvider(context);
                  break;
                }
              default:
                // Ids below 0 or above 50 raise AssertionError carrying the id. It is caught below
                // and rethrown as it is.
                throw new AssertionError(id);
            }
            return instance;
          }
        default:
          {
            // A local copy of the component reference; it is the same object the field holds.
            ApplicationComponentImpl component = this.component;
            ViewModel viewModel;
            switch (id) {
              case 0:
                {
                  ServerRegistry serverRegistry = (ServerRegistry) component.serverRegistryProvider.get();
                  VpnConfigRepository vpnConfigRepository = (VpnConfigRepository) component.vpnConfigRepositoryProvider.get();
                  VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) component.vpnConnectionManagerProvider.get();
                  // Ids 0 and 7 build ReachabilityMonitor from the same three dependencies and
                  // differ only in the last argument, 0 here and 1 for id 7.
                  viewModel = new ReachabilityMonitor(serverRegistry, vpnConfigRepository, vpnConnectionManager, 0);
                  break;
                }
              case 1:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  RemoteBypassStore remoteBypassStore = (RemoteBypassStore) component.remoteBypassStoreProvider.get();
                  UserBypassStore userBypassStore = (UserBypassStore) component.userBypassStoreProvider.get();
                  // BypassViewModel works with both bypass stores directly, not through
                  // BypassConfigMerger or BypassResolver.
                  viewModel = new BypassViewModel(context, remoteBypassStore, userBypassStore);
                  break;
                }
              case 2:
                // Resolves the entitlement store even though the view model does not take it
                component.entitlementStoreProvider.get();
                viewModel = new SimpleViewModel();
                break;
              case 3:
                {
                  PickFallbackNotice pickFallbackNotice = (PickFallbackNotice) component.pickFallbackNoticeProvider.get();
                  VpnConfigRepository vpnConfigRepository = (VpnConfigRepository) component.vpnConfigRepositoryProvider.get();
                  ServerStore serverStore = (ServerStore) component.serverStoreProvider.get();
                  ConnectionPrefs connectionPrefs = (ConnectionPrefs) component.connectionPrefsProvider.get();
                  ServerRegistry serverRegistry = (ServerRegistry) component.serverRegistryProvider.get();
                  EntitlementStore entitlementStore = (EntitlementStore) component.entitlementStoreProvider.get();
                  SubscriptionRepository subscriptionRepository = (SubscriptionRepository) component.subscriptionRepositoryProvider.get();
                  VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) component.vpnConnectionManagerProvider.get();
                  StateFlows stateFlows = (StateFlows) component.stateFlowsProvider.get();
                  NotificationPrefs notificationPrefs = (NotificationPrefs) component.notificationPrefsProvider.get();
                  BannerRepository bannerRepository = (BannerRepository) component.bannerRepositoryProvider.get();
                  RemoteConfigStore remoteConfigStore = (RemoteConfigStore) component.remoteConfigStoreProvider.get();
                  ApkUpdater apkUpdater = (ApkUpdater) component.apkUpdaterProvider.get();
                  SubscriptionService subscriptionService = (SubscriptionService) component.subscriptionServiceProvider.get();
                  InboxManager inboxManager = (InboxManager) component.inboxManagerProvider.get();
                  RemoteBypassStore remoteBypassStore = (RemoteBypassStore) component.remoteBypassStoreProvider.get();
                  UserBypassStore userBypassStore = (UserBypassStore) component.userBypassStoreProvider.get();
                  Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                  // HomeViewModel takes eighteen arguments and ends with the Application rather
                  // than a Context. Fetching them resolves most application-level objects at once,
                  // including ApkUpdater, InboxManager and VpnConnectionManager.
                  viewModel = new HomeViewModel(pickFallbackNotice, vpnConfigRepository, serverStore, connectionPrefs,
                      serverRegistry, entitlementStore, subscriptionRepository, vpnConnectionManager, stateFlows,
                      notificationPrefs, bannerRepository, remoteConfigStore, apkUpdater, subscriptionService,
                      inboxManager, remoteBypassStore, userBypassStore, application);
                  break;
                }
              case 4:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  AuthPrefs authPrefs = (AuthPrefs) component.authPrefsProvider.get();
                  ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                  SubscriptionRepository subscriptionRepository = (SubscriptionRepository) component.subscriptionRepositoryProvider.get();
                  DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) component.deviceInfoProviderProvider.get();
                  // LoginViewModel takes the context first, then AuthPrefs, ApiClient,
                  // SubscriptionRepository and DeviceInfoProvider.
                  viewModel = new LoginViewModel(context, authPrefs, apiClient, subscriptionRepository, deviceInfoProvider);
                  break;
                }
              case 5:
                {
                  InboxManager inboxManager = (InboxManager) component.inboxManagerProvider.get();
                  ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                  AuthPrefs authPrefs = (AuthPrefs) component.authPrefsProvider.get();
                  BannerRepository bannerRepository = (BannerRepository) component.bannerRepositoryProvider.get();
                  viewModel = new PromoViewModel(inboxManager, apiClient, authPrefs, bannerRepository);
                  break;
                }
              case 6:
                {
                  ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                  AuthPrefs authPrefs = (AuthPrefs) component.authPrefsProvider.get();
                  viewModel = new InviteViewModel(apiClient, authPrefs);
                  break;
                }
              case 7:
                {
                  ServerRegistry serverRegistry = (ServerRegistry) component.serverRegistryProvider.get();
                  VpnConfigRepository vpnConfigRepository = (VpnConfigRepository) component.vpnConfigRepositoryProvider.get();
                  VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) component.vpnConnectionManagerProvider.get();
                  viewModel = new ReachabilityMonitor(serverRegistry, vpnConfigRepository, vpnConnectionManager, 1);
                  break;
                }
              case 8:
                {
                  ProbeResultStore probeResultStore = (ProbeResultStore) component.probeResultStoreProvider.get();
                  TransportProber probeService = ApplicationComponentImpl.createMainService(component);
                  Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                  // This case and HomeViewModel are the only ones that call provideApplication
                  // instead of provideContext. The Application goes last here as well.
                  viewModel = new ProbeViewModel(probeResultStore, probeService, application);
                  break;
                }
              case 9:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  AuthPrefs authPrefs = (AuthPrefs) component.authPrefsProvider.get();
                  ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                  NotificationPrefs notificationPrefs = (NotificationPrefs) component.notificationPrefsProvider.get();
                  EntitlementStore entitlementStore = (EntitlementStore) component.entitlementStoreProvider.get();
                  SubscriptionRepository subscriptionRepository = (SubscriptionRepository) component.subscriptionRepositoryProvider.get();
                  viewModel = new AccountViewModel(context, authPrefs, apiClient, notificationPrefs, entitlementStore,
                      subscriptionRepository);
                  break;
                }
              case 10:
                {
                  AuthPrefs authPrefs = (AuthPrefs) component.authPrefsProvider.get();
                  ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                  SubscriptionRepository subscriptionRepository = (SubscriptionRepository) component.subscriptionRepositoryProvider.get();
                  EntitlementStore entitlementStore = (EntitlementStore) component.entitlementStoreProvider.get();
                  SubscriptionService subscriptionService = (SubscriptionService) component.subscriptionServiceProvider.get();
                  PaymentConsentStore paymentConsentStore = (PaymentConsentStore) component.paymentConsentStoreProvider.get();
                  LoadingStateHolder loadingStateHolder = (LoadingStateHolder) component.loadingStateHolderProvider.get();
                  // DevicesViewModel and SubscriptionViewModel (id 11) both take
                  // PaymentConsentStore and LoadingStateHolder from the same providers. Whether
                  // they hold one shared instance depends on what those providers return.
                  viewModel = new DevicesViewModel(authPrefs, apiClient, subscriptionRepository, entitlementStore,
                      subscriptionService, paymentConsentStore, loadingStateHolder);
                  break;
                }
              case 11:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  SubscriptionRepository subscriptionRepository = (SubscriptionRepository) component.subscriptionRepositoryProvider.get();
                  EntitlementStore entitlementStore = (EntitlementStore) component.entitlementStoreProvider.get();
                  ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                  AuthPrefs authPrefs = (AuthPrefs) component.authPrefsProvider.get();
                  // SubscriptionViewModel is the only consumer in this class of
                  // regionResolverProvider and configProviderProvider.
                  RegionResolver regionResolver = (RegionResolver) component.regionResolverProvider.get();
                  ConfigProvider configProvider = (ConfigProvider) component.configProviderProvider.get();
                  RemoteConfigStore remoteConfigStore = (RemoteConfigStore) component.remoteConfigStoreProvider.get();
                  SubscriptionService subscriptionService = (SubscriptionService) component.subscriptionServiceProvider.get();
                  PaymentConsentStore paymentConsentStore = (PaymentConsentStore) component.paymentConsentStoreProvider.get();
                  LoadingStateHolder loadingStateHolder = (LoadingStateHolder) component.loadingStateHolderProvider.get();
                  viewModel = new SubscriptionViewModel(context, subscriptionRepository, entitlementStore, apiClient,
                      authPrefs, regionResolver, configProvider, remoteConfigStore, subscriptionService,
                      paymentConsentStore, loadingStateHolder);
                  break;
                }
              case 12:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                  // CheckViewModel needs only the context and ApiClient.
                  viewModel = new CheckViewModel(context, apiClient);
                  break;
                }
              case 13:
                {
                  AuthPrefs authPrefs = (AuthPrefs) component.authPrefsProvider.get();
                  ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                  DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) component.deviceInfoProviderProvider.get();
                  // WelcomeViewModel takes AuthPrefs, ApiClient and DeviceInfoProvider, without a
                  // context.
                  viewModel = new WelcomeViewModel(authPrefs, apiClient, deviceInfoProvider);
                  break;
                }
              case 14:
                {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  ApiClient apiClient = (ApiClient) component.apiClientProvider.get();
                  VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) component.vpnConnectionManagerProvider.get();
                  // NetworkViewModel receives VpnConnectionManager together with ApiClient and the
                  // context.
                  viewModel = new NetworkViewModel(context, apiClient, vpnConnectionManager);
                  break;
                }
              default:
                // Ids below 0 or above 14 raise AssertionError carrying the id, handled the same
                // way as in the kind 0 branch.
                throw new AssertionError(id);
            }
            return viewModel;
          }
      }
    } catch (Throwable e) {
      // sneakyThrow never returns normally. The throw in front lets the compiler accept that get()
      // ends here without returning a value.
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions (such as UnknownHostException) without wrapping them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so it never throws ClassCastException. T is inferred as
    // RuntimeException at the call, so get() needs no throws clause, and the original throwable
    // leaves with its own type and stack trace.
    throw (T) thrown;
  }
}
