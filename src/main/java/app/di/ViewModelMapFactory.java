/*
 * Acts as the view-model component, mapping view-model class names to the providers that build
 * them. The providers are the public fields filled in by ViewModelComponentBuilderImpl.build(), so
 * the maps only hold usable providers after that runs. The assisted map is always empty, and the
 * regular map is rebuilt on each call.
 */
package app.di;

import java.util.Collections;
import java.util.Map;

import maps.MapBuilder;
import util.MapProvider;

public final class ViewModelMapFactory extends ViewModelFactoriesComponent {
    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No view model here uses assisted creation, so every call returns an empty map.
        return Collections.emptyMap();
    }

    @Override
    public final Map getHiltViewModelMap() {
        MapBuilder mapBuilder = new MapBuilder(1);
        SwitchingProvider switchingProvider = this.viewModelProviderA;
        Map map = mapBuilder.map;
        // Providers A and H share this key, so the finished map holds fourteen entries, not
        // fifteen.
        map.put("app.catalog.ReachabilityMonitor", switchingProvider);
        map.put("app.bypass.BypassViewModel", this.viewModelProviderB);
        map.put("app.catalog.SimpleViewModel", this.viewModelProviderC);
        map.put("app.home.HomeViewModel", this.viewModelProviderD);
        map.put("app.login.LoginViewModel", this.viewModelProviderE);
        map.put("app.inbox2.PromoViewModel", this.viewModelProviderF);
        map.put("app.invite.InviteViewModel", this.viewModelProviderG);
        // Both ReachabilityMonitor kinds (0 and 1) share one class, so this entry replaces the
        // first and the class is built as kind 1.
        map.put("app.catalog.ReachabilityMonitor", this.viewModelProviderH);
        map.put("app.network2.ProbeViewModel", this.viewModelProviderI);
        map.put("app.account.AccountViewModel", this.viewModelProviderJ);
        map.put("app.subscription.DevicesViewModel", this.viewModelProviderK);
        map.put("app.subscription.SubscriptionViewModel", this.viewModelProviderL);
        map.put("app.catalog.CheckViewModel", this.viewModelProviderM);
        map.put("welcome.WelcomeViewModel", this.viewModelProviderN);
        map.put("app.catalog.NetworkViewModel", this.viewModelProviderO);
        // The puts above always leave the map non-empty, so it is always wrapped as unmodifiable
        // before going into MapProvider, and callers cannot add entries.
        return new MapProvider(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map));
    }

    /**
     * Filled in by ViewModelComponentBuilderImpl.build(); null until then.
     */
    public SwitchingProvider viewModelProviderA;
    public SwitchingProvider viewModelProviderB;
    public SwitchingProvider viewModelProviderC;
    public SwitchingProvider viewModelProviderD;
    public SwitchingProvider viewModelProviderE;
    public SwitchingProvider viewModelProviderF;
    public SwitchingProvider viewModelProviderG;
    public SwitchingProvider viewModelProviderH;
    public SwitchingProvider viewModelProviderI;
    public SwitchingProvider viewModelProviderJ;
    public SwitchingProvider viewModelProviderK;
    public SwitchingProvider viewModelProviderL;
    public SwitchingProvider viewModelProviderM;
    public SwitchingProvider viewModelProviderN;
    public SwitchingProvider viewModelProviderO;
}
