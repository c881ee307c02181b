package app.ui3;

import java.util.ArrayList;
import java.util.List;

import app.billing.Region;
import app.subscription.PlanDecision;
import org.json.JSONArray;
import org.json.JSONObject;

/** Helpers of the app's screens and of the config parser. */
public final class AppUi {
    /** The local SOCKS port of the running BelleDor (VK-TURN) tunnel; null while it is down. */
    public static Integer socksPort;

    /** The support section's bug-report icon, built once by SupportContent. */
    public static app.vector.VectorIcon bugReportIcon;

    private AppUi() {
    }

    /**
     * The rail for a plan purchase: Platega when the billing router is off or the region is
     * Russia, else Google Play when it is reachable, else an error.
     */
    public static PlanDecision selectPlanProvider(boolean billingOn, Region region, boolean playAvailable, String plan) {
        if (!billingOn || region == Region.RU) {
            return PlanDecision.Platega.INSTANCE;
        }
        if (playAvailable) {
            return new PlanDecision.Play(plan);
        }
        return PlanDecision.ShowError.INSTANCE;
    }

    /** The string under key, or null when it is missing, null or blank. */
    public static String optNonBlankString(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        return value.trim().isEmpty() ? null : value;
    }

    /** The integers of the array under key; an empty list when it is missing or not an array. */
    public static List<Integer> optIntList(JSONObject json, String key) {
        List<Integer> result = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof Number) {
                result.add(((Number) item).intValue());
            }
        }
        return result;
    }

    /** Shares json as the file cache/account/vpn-account.json (through the app's FileProvider) in the system share sheet. */
    public static void shareJson(android.content.Context context, String json) {
        android.net.Uri uri = app.billing.PromoUi.accountFileUri(context, json);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("application/json");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(intent, null));
    }

    /** A server-and-protocol row of the server picker (app.network2.ServerPickerUi). */
    public static void ServerRow(app.vpn.model.ServerInfo server, String protocol, boolean selected, app.vpn2.ConnectionState state, app.probe.TransportResult result, J4.a_2 onClick, J.o_2 composer, int changed) {
        app.network2.ServerPickerUiKt.ServerRow(server, protocol, selected, state, result, (kotlin.jvm.functions.Function0) onClick, composer.real, 0);
    }

    /** The foot of the server list: probe again, or reset the filters when nothing is left. */
    public static void ConnectPrompt(boolean isEmpty, boolean enabled, J4.a_2 onRecheck, J4.a_2 onResetFilters, J.o_2 composer, int changed) {
        app.network2.ServerPickerUiKt.ConnectPrompt(isEmpty, enabled, (kotlin.jvm.functions.Function0) onRecheck, (kotlin.jvm.functions.Function0) onResetFilters, composer.real, 0);
    }

    /** The search field's leading icon. */
    public static i0.f_2 searchIcon() {
        return new i0.f_2(app.network2.ServerPickerUiKt.searchIcon());
    }

    /** The invite code card with its share and copy buttons (app.invite.InviteDialogs). */
    public static void ShareSheet(String text, J4.a_2 onShare, J4.a_2 onCopy, J.o_2 composer, int changed) {
        app.invite.InviteDialogs.ShareSheetBody(text, (kotlin.jvm.functions.Function0) onShare, (kotlin.jvm.functions.Function0) onCopy, composer.real, 0);
    }

    /** The probe result under the server list, with a button that probes again (app.network2.ServerPickerUi). */
    public static void ProbeResultCard(boolean isMissing, J4.a_2 onRecheck, J.o_2 composer, int changed) {
        app.network2.ServerPickerUiKt.ProbeResultCard(isMissing, (kotlin.jvm.functions.Function0) onRecheck, composer.real, 0);
    }

    /** The id_login route (app.login.IdEntryRoute); viewModel null: the activity's. */
    public static void IdEntryRoute(kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onBack, String initialId, Object viewModel,
            J.o_2 composer, int changed, int defaults) {
        app.login.IdEntryUiKt.IdEntryRoute(onDone, onBack, initialId, (app.login.LoginViewModel) viewModel, composer.real, 0);
    }
}
