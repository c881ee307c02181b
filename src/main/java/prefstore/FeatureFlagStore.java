package prefstore;

import android.content.SharedPreferences;

/** Another name of app.prefs.FeatureFlagStore; its readers know it as flags., x3. and app.prefs. too. */
public final class FeatureFlagStore extends flags.FeatureFlagStore {
    public FeatureFlagStore(int kind, SharedPreferences prefs) {
        super(kind, prefs);
    }
}
