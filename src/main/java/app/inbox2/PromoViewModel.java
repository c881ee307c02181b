/*
 * Keeps two state flows for the promo screen: banners, created with null, and a loading flag,
 * created with false. Each is wrapped in X4.E for reading. The class also forwards the inbox
 * manager's state flow. refreshBanners checks the loading flag, then updates both flows and
 * launches ActionCoroutine in the scope from V_2.h(this). showInboxBanner turns an inbox item into
 * a BannerDto and runs BannerImageLoader on the IO dispatcher.
 */
package app.inbox2;

import app.embedded.AuthPrefs;

import app.api.ApiClient;

import X4.X_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PromoViewModel extends b0_2 {
    public final ApiClient api;
    public final app.banners.BannerRepository banners;
    public final X4.E bannerState;
    public final X4.E loading;
    public final X_2 mutableBanners;
    public final X_2 mutableLoading;
    public final app.inbox.InboxManager repository;
    public final X4.E repoUpdates;
    public final AuthPrefs tokenStore;

    /**
     * Each dependency is checked for null before any field is set, so a missing argument fails
     * here rather than later.
     */
    public PromoViewModel(app.inbox.InboxManager inboxManager, ApiClient apiClient, AuthPrefs authPrefs, app.banners.BannerRepository bannerRepository) {
        Intrinsics.checkNotNullParameter(inboxManager, "repo");
        Intrinsics.checkNotNullParameter(apiClient, "api");
        Intrinsics.checkNotNullParameter(authPrefs, "tokenStore");
        Intrinsics.checkNotNullParameter(bannerRepository, "banners");
        this.repository = inboxManager;
        this.api = apiClient;
        this.tokenStore = authPrefs;
        this.banners = bannerRepository;
        this.repoUpdates = inboxManager.inboxStateFlow;
        X_2 bannerFlow = X4.J_2.c(null);
        this.mutableBanners = bannerFlow;
        this.bannerState = new X4.E(bannerFlow);
        X_2 loadingFlow = X4.J_2.c(Boolean.FALSE);
        this.mutableLoading = loadingFlow;
        this.loading = new X4.E(loadingFlow);
    }

    public final X4.E getRepoUpdates() {
        return this.repoUpdates;
    }

    /**
     * Returns null at once when the item has no image path. Otherwise it suspends on the IO
     * dispatcher while BannerImageLoader runs on a BannerDto built from the item.
     */
    public final Object showInboxBanner(app.inbox.InboxItem inboxItem, kotlin.coroutines.Continuation continuation) {
        String str = inboxItem.imagePath;
        if (str == null) {
            return null;
        }
        app.banners.BannerRepository bannerRepository = this.banners;
        bannerRepository.getClass();
        // The banner id is -3000000000000 minus the item id, e.g. item 42 gives -3000000000042, so
        // distinct item ids give distinct negative ids.
        return BuildersKt.withContext(Dispatchers.getIO(), new app.banners.BannerImageLoader(new app.vpn.model.BannerDto(-3000000000000L - inboxItem.id, "inbox", inboxItem.title, "", str, null, null, 0, true, "", null, null, null, null, 15360), bannerRepository, null), continuation);
    }

    public final void refreshBanners(J4.e_2 function2) {
        X_2 mutableStateFlow = this.mutableLoading;
        // While the loading flag reads true, calls return without launching anything.
        if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
            Boolean bool = Boolean.TRUE;
            mutableStateFlow.getClass();
            mutableStateFlow.j(null, bool);
            this.mutableBanners.i(null);
            // The caller's callback is handed to ActionCoroutine together with this instance.
            U4.z_2.u(V_2.h(this), null, 0, new ActionCoroutine(this, function2, null), 3);
        }
    }
}
