package app.di;

import java.util.Collections;
import java.util.Map;

import maps.MapBuilder;
import util.MapProvider;

/**
 * View model component whose providers are filled in by ViewModelComponentBuilderImpl.build()
 * before either map is read.
 */
public final class ViewModelMapFactory extends ViewModelFactoriesComponent {
    /**
     * No assisted view models are registered, so this map is always empty.
     */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Keys are class-name strings mapped to the providers set at build time. A provider still
     * unset here is stored as null.
     */
    @Override
    public final Map getHiltViewModelMap() {
        MapBuilder mapBuilder = new MapBuilder(1);
        SwitchingProvider switchingProvider = this.viewModelProviderA;
        // Entries are written straight into the builder's backing map; put replaces any earlier
        // value under the same key.
        Map map = mapBuilder.map;
        map.put("k4.c", switchingProvider);
        map.put("c4.r", this.viewModelProviderB);
        map.put("k4.e", this.viewModelProviderC);
        map.put("e4.a0", this.viewModelProviderD);
        map.put("b4.l", this.viewModelProviderE);
        map.put("g4.z", this.viewModelProviderF);
        map.put("a4.p", this.viewModelProviderG);
        map.put("k4.c", this.viewModelProviderH);
        map.put("h4.u", this.viewModelProviderI);
        map.put("i4.u", this.viewModelProviderJ);
        map.put("j4.z0", this.viewModelProviderK);
        map.put("j4.T0", this.viewModelProviderL);
        map.put("k4.n", this.viewModelProviderM);
        map.put("m4.k", this.viewModelProviderN);
        map.put("k4.q", this.viewModelProviderO);
        // Callers get an unmodifiable view or the shared empty map, so the result cannot be
        // changed through it.
        return new MapProvider(map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map));
    }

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
