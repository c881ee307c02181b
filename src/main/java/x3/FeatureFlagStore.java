/*
 * Passes kind and prefs unchanged to app.prefs.FeatureFlagStore and adds no behaviour of its own.
 */
package x3;

import android.content.SharedPreferences;

/** The obfuscated name of app.prefs.FeatureFlagStore. */
public class FeatureFlagStore extends app.prefs.FeatureFlagStore {
    public FeatureFlagStore(int kind, SharedPreferences prefs) {
        super(kind, prefs);
    }
}
