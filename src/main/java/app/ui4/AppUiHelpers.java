package app.ui4;

import androidx.compose.ui.unit.TextUnitKt;

import java.io.IOException;
import java.io.Reader;

import kotlin.io.TextStreamsKt;

import welcome.RecoveryState;

/** Small helpers of the app's screens. */
public final class AppUiHelpers {
    /** The support section's notifications icon, built once by SupportContent. */
    public static app.vector.VectorIcon settingsIcon;

    private AppUiHelpers() {
    }

    /** The support section's send-logs icon (Outlined.Send). */
    public static app.vector.VectorIcon getSendIcon() {
        return new app.vector.VectorIcon(androidx.compose.material.icons.automirrored.outlined.SendKt.getSend(
                androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE));
    }

    /**
     * The welcome screen's recovery state: the id fetched from the server wins over the stored one;
     * a restored account counts as confirmed.
     */
    public static RecoveryState buildStatusState(String storedId, String fetchedId, boolean error, boolean confirmed, boolean loading, boolean restored) {
        return new RecoveryState(fetchedId != null ? fetchedId : storedId, loading, error, confirmed || restored, restored);
    }

    /** A text size in sp (packed TextUnit). */
    public static long packInt(int value) {
        return TextUnitKt.getSp(value);
    }

    /** A text size in sp (packed TextUnit). */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The whole text of a reader; the caller closes it. */
    public static String readAllText(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }

    /** One log entry (JSON object) as "key: value" lines (app.bypass.BypassUi). */
    public static void ServerLogItem(org.json.JSONObject entry, J.o_2 composer, int changed) {
        app.bypass.BypassUiKt.JsonLogItem(entry, composer.real, 0);
    }

    /**
     * The VK-TURN launch settings from belledor/config.json, as the engine writes them: peer,
     * vk_links, password, device_id, local_socks_port.
     */
    public static app.belledor.BelleDorConfig parseProfileJson(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        java.util.ArrayList<String> links = new java.util.ArrayList<>();
        org.json.JSONArray array = object.getJSONArray("vk_links");
        for (int i = 0; i < array.length(); i++) {
            links.add(array.getString(i));
        }
        return new app.belledor.BelleDorConfig(object.getString("peer"), links, object.getString("password"),
                object.getString("device_id"), object.getInt("local_socks_port"));
    }

    /** The app name as a header (restarted by app.ui.compose.ButtonRouter). */
    public static void AppHeader(V.o_2 modifier, J.o_2 composer, int changed) {
        app.ui5.MainScreenPartsKt.AppNameHeader(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }

    /** The brand logo (the launcher image) at size dp (restarted by app.ui.compose.ScreenContentWrapper). */
    public static void BrandLogo(float size, boolean enabled, boolean active, V.o_2 modifier, J.o_2 composer, int changed, int defaults) {
        app.ui5.MainScreenPartsKt.BrandImage(size, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }

    /** The app's logo at size dp (welcome.WelcomeUi); the two flags and the null modifier the callers pass change nothing there. */
    public static void logo(int size, boolean first, boolean second, Object modifier, J.o_2 composer, int changed, int defaults) {
        welcome.WelcomeUiKt.Logo(size, composer.real, 0);
    }
}
