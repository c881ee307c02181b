/*
 * Holds remote configuration backed by SharedPreferences and exposes it as observable state seeded
 * from the persisted fallback API domains. The constructor opens two preference files, builds the
 * feature flag store and initial state, and wraps that state for readers through
 * getFallbackDomains. parseCommaList turns comma-separated preference values into clean lists, and
 * saveEmergencyConfig persists an emergency payload only when it is parseable and not older than
 * the stored one.
 */
package app.embedded;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.RemoteConfigResponse;
import app.vpn.AppUtils;
import features.FeatureFlagStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import prefs.PrefsHolder;

public final class RemoteConfigStore {
    public final SharedPreferences prefs;
    public final FeatureFlagStore featureFlags;
    public final Context appContext;
    public final X4.X_2 configState;
    public final X4.E config;

    public RemoteConfigStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("somon_remote_config", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        SharedPreferences featurePrefs = context.getApplicationContext().getSharedPreferences("somon_features", 0);
        this.featureFlags = new FeatureFlagStore(5, new PrefsHolder(3, featurePrefs));
        this.appContext = context.getApplicationContext();
        String string = this.prefs.getString("fallback_api_domains", null);
        // A missing or blank domain string is turned into null before it seeds the response, so
        // whitespace never reaches the initial state.
        this.configState = X4.J_2.c(new RemoteConfigResponse(string == null || StringsKt.isBlank(string) ? null : string, 32255));
        this.config = new X4.E(this.configState);
    }

    // The config state, seeded with the persisted fallback API domains; the kill lists are read
    // from it under this name.
    public final X4.E<RemoteConfigResponse> getFallbackDomains() {
        return this.config;
    }

    // The kill lists are comma separated like the domain list.
    public static List<String> parseDomains(String value) {
        return parseCommaList(value);
    }

    // Splits a comma separated value into trimmed, non-blank entries.
    public static List parseCommaList(String value) {
        if (value == null) {
            // Null input returns w4.t_2.e without splitting.
            return w4.t_2.e;
        }
        // For " a, ,b ," the pieces are trimmed to "a", "", "b", "" and the blank ones dropped,
        // giving ["a", "b"].
        Iterable parts = S4.g_2.z0(0, 6, value, new String[]{","});
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = trimmed.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    // Keeps the stored config unless the new one parses and is not older.
    public final synchronized void saveEmergencyConfig(String str) {
        // Synchronized so the read, compare and write run as one step when two saves race.
        String string = this.prefs.getString("emergency_config", null);
        EmbeddedPayload incoming = AppUtils.parseEmbeddedPayload(str);
        EmbeddedPayload stored = AppUtils.parseEmbeddedPayload(string);
        // An unparseable incoming payload or one with a lower version falls back to the stored
        // string; an equal version replaces it, so stored 3 and incoming 2 keeps 3, while incoming
        // 3 is written.
        if (incoming == null || (stored != null && incoming.version < stored.version)) {
            str = string;
        }
        // Writes only when there is something to store and it differs from what is already there;
        // apply() commits asynchronously.
        if (str != null && !str.equals(string)) {
            this.prefs.edit().putString("emergency_config", str).apply();
        }
    }
}
