package app.ui5;

import java.util.List;

/**
 * The screens MainScreen opens that R8 had put into library holder classes (a.a_2.b, M4.a_2.h/i, V1.f_2.m,
 * N1.u_2.e): each hands on to the app's screen.
 */
public final class MainScreenEntries {
    private MainScreenEntries() {
    }

    /** MainScreen's first-run trial prompt; hands on to app.vpn.AppUtils.TrialPromptScreen. */
    public static void b(J4.a_2 onStartTrial, J4.a_2 onBuyPremium, J4.a_2 onLater, J.o_2 composer, int changed) {
        app.vpn.AppUtils.TrialPromptScreen(onStartTrial, onBuyPremium, onLater, (runtime.Composer) composer, changed);
    }

    /** MainScreen's inbox list; hands on to app.inbox.ui.InboxListEntry. */
    public static void h(J4.a_2 onClose, J4.c_2 onOpen, app.inbox2.PromoViewModel promoViewModel, J.o_2 composer, int changed) {
        app.inbox.ui.InboxEntriesKt.InboxListEntry(onClose, onOpen, promoViewModel, composer.real, 0);
    }

    /** MainScreen's inbox item screen; hands on to app.inbox.ui.InboxItemEntry. */
    public static void i(app.inbox.InboxItem item, K3.a_2 events, J4.a_2 onClose, app.inbox2.PromoViewModel promoViewModel, J.o_2 composer, int changed) {
        app.inbox.ui.InboxEntriesKt.InboxItemEntry(item, events, onClose, promoViewModel, composer.real, 0);
    }

    /**
     * The servers tab: hands on to app.network2.ServersScreen. vpnStatus is the VPN
     * state the main screen collects; connected is not read by the picker.
     */
    public static void m(List servers, String selectedServer, String selectedProtocol, Object vpnStatus, boolean connected, java.util.Map pings,
            boolean pinging, J4.e_2 onSelect, J4.a_2 onRefreshList, J4.a_2 onRecheck, boolean showAll, J.o_2 composer, int changed, int defaults) {
        app.vpn2.ConnectionState state = vpnStatus instanceof app.vpn2.ConnectionState ? (app.vpn2.ConnectionState) vpnStatus
                : app.vpn2.ConnectionState.Disconnected;
        app.network2.ServersScreenKt.ServersScreen(servers, selectedServer, selectedProtocol, state, pings, pinging, onSelect, onRefreshList,
                onRecheck, showAll, composer.real, 0);
    }

    /** the home tab; hands on to N1.HomeScreenKt.HomeScreen. */
    public static void e(J4.a_2 onFirst, J4.a_2 onSecond, J4.a_2 onThird, J4.a_2 onFourth, J4.c_2 onResult, e4.a0_2 viewModel, J.o_2 composer, int changed) {
        N1.HomeScreenKt.HomeScreen(onFirst, onSecond, onThird, onFourth, onResult, (app.home.HomeViewModel) viewModel, composer, changed);
    }
}
