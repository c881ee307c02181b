/*
 * Adds no members; it only forwards kind and prefs to the FeatureFlagStore constructor.
 */
package prefs;

import android.content.SharedPreferences;

/** Another name of app.prefs.FeatureFlagStore. */
public final class PrefsHolder extends app.prefs.FeatureFlagStore {
    public PrefsHolder(int kind, SharedPreferences prefs) {
        super(kind, prefs);
    }
}
