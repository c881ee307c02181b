package app.ui4;

import androidx.compose.ui.unit.TextUnitKt;

import java.io.IOException;
import java.io.Reader;

import kotlin.io.TextStreamsKt;

import welcome.RecoveryState;

/** Small helpers of the app's screens. */
public final class AppUiHelpers {
    private AppUiHelpers() {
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
}
