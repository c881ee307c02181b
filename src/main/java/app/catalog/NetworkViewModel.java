/*
 * Builds a network summary next to the stored whitelist targets, all inside the constructor. It
 * first restores the targets JSON and its timestamp from the somon_tester preferences. It then
 * pairs every network from ConnectivityManager with its capabilities to decide whether a VPN
 * transport is present and which network to label. It adds the operator name and code from
 * VpnUtil.getDataTelephonyManager and passes a UiState.copy of state.getValue() to state.j, so the
 * restored targets carry over. Finally it hands a TargetsPersistCoroutine, with the IO dispatcher,
 * to z_2.u.
 */
package app.catalog;

import app.api.ApiClient;

import U4.z_2;

import X4.J_2;
import X4.X_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import app.ui5.VpnUiUtils;
import app.vpn2.VpnConnectionManager;
import app.vpn2.VpnUtil;
import v4.h_2;
import w4.l_2;

public final class NetworkViewModel extends b0_2 {
    public final ApiClient api;
    public final SharedPreferences prefs;
    public final X_2 state;

    public NetworkViewModel(Context context, ApiClient api, VpnConnectionManager vpnConnectionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(vpnConnectionManager, "connectionManager");
        this.api = api;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("somon_tester", 0);
        // Mask 511 sets bits 1 and 2, so the three-argument UiState constructor drops both
        // arguments: targets and targetsAt start null, and net and operator start empty.
        this.state = J_2.c(new UiState(null, null, 511));
        String string = this.prefs.getString("wl_targets_json", null);
        // If nothing is stored under wl_targets_json, targets stays null.
        WhitelistTargets parseRelayConfig = string != null ? VpnUiUtils.parseRelayConfig(string) : null;
        X_2 mutableStateFlow = this.state;
        String string2 = this.prefs.getString("wl_targets_at", null);
        // Mask 508 clears bits 1 and 2, so the parsed targets and the wl_targets_at string are
        // kept, and every other field takes the constructor defaults.
        mutableStateFlow.j(null, new UiState(parseRelayConfig, string2, 508));
        ConnectivityManager systemService = context.getSystemService(ConnectivityManager.class);
        Network[] allNetworks = systemService.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
        ArrayList arrayList = new ArrayList();
        // A network whose capabilities come back null is skipped, so each h_2 in arrayList carries
        // non-null capabilities, which later code reads from f.
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = systemService.getNetworkCapabilities(network);
            h_2 pair = networkCapabilities != null ? new h_2(network, networkCapabilities) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // VPN transport on any network, otherwise on the active one
        boolean vpnActive = false;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            // Transport 4 is NetworkCapabilities.TRANSPORT_VPN.
            if (((NetworkCapabilities) ((h_2) iterator.next()).f).hasTransport(4)) {
                vpnActive = true;
                break;
            }
        }
        if (!vpnActive) {
            // The active network is consulted only when no listed network has the VPN transport;
            // missing capabilities there give false.
            NetworkCapabilities activeCapabilities = systemService.getNetworkCapabilities(systemService.getActiveNetwork());
            vpnActive = activeCapabilities != null && activeCapabilities.hasTransport(4);
        }
        // networks with internet access that are validated
        ArrayList arrayList2 = new ArrayList();
        for (Object item : arrayList) {
            NetworkCapabilities capabilities = (NetworkCapabilities) ((h_2) item).f;
            // Capability 12 is NET_CAPABILITY_INTERNET and 15 is NET_CAPABILITY_NOT_VPN, so only
            // non-VPN networks with internet capability remain.
            if (capabilities.hasCapability(12) && capabilities.hasCapability(15)) {
                arrayList2.add(item);
            }
        }
        Iterator validatedIterator = arrayList2.iterator();
        Object found = null;
        while (true) {
            if (!validatedIterator.hasNext()) {
                break;
            }
            Object candidate = validatedIterator.next();
            // Transport 0 is TRANSPORT_CELLULAR; the first cellular match in list order wins.
            if (((NetworkCapabilities) ((h_2) candidate).f).hasTransport(0)) {
                found = candidate;
                break;
            }
        }
        h_2 cellularNetwork = (h_2) found;
        // Preference order is the first cellular network, then the first filtered network of any
        // transport, then null.
        h_2 picked = cellularNetwork == null ? (h_2) CollectionsKt.firstOrNull(arrayList2) : cellularNetwork;
        NetworkCapabilities pickedCapabilities = picked != null ? (NetworkCapabilities) picked.f : null;
        // The label is chosen in order: cellular label, then Wi-Fi label when the picked network
        // has transport 1 (TRANSPORT_WIFI), then the other-network label, then the no-network
        // label when nothing passed the filter. Example: a single Wi-Fi network with internet
        // gives the Wi-Fi label and cellular false.
        String networkName = cellularNetwork != null ? "мобильная" : pickedCapabilities != null && pickedCapabilities.hasTransport(1) ? "Wi-Fi" : picked != null ? "другая сеть" : "нет сети";
        if (picked != null) {
            Network pickedNetwork = (Network) picked.e;
        }
        boolean cellular = cellularNetwork != null;
        X_2 mutableStateFlow2 = this.state;
        UiState value = (UiState) mutableStateFlow2.getValue();
        TelephonyManager telephonyManager = VpnUtil.getDataTelephonyManager(context);
        // Holds the operator name and the numeric operator code, or nulls when no TelephonyManager
        // is returned.
        ArrayList operatorParts = w4.k_2.t(new String[]{telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null, telephonyManager != null ? telephonyManager.getNetworkOperator() : null});
        ArrayList nonBlankParts = new ArrayList();
        for (Object part : operatorParts) {
            if (!StringsKt.isBlank((String) part)) {
                nonBlankParts.add(part);
            }
        }
        String joined = l_2.G(nonBlankParts, " ", null, null, null, 62);
        // Blank parts are dropped before the rest are passed to l_2.G with " "; if the result is
        // still blank, the unknown-operator label is used.
        String networkOperator = StringsKt.isBlank(joined) ? "оператор неизвестен" : joined;
        // Mask 451 is 256+128+64+2+1. Bits 1 and 2 keep targets and targetsAt from value, while
        // bits 4, 8, 16 and 32 are clear, so net, operator, vpnActive and cellular come from the
        // arguments here.
        mutableStateFlow2.j(null, UiState.copy(value, null, null, networkName, networkOperator, vpnActive, cellular, 451));
        z_2.u(V_2.h(this), Dispatchers.getIO(), 0, new TargetsPersistCoroutine(this, null), 2);
    }
}
