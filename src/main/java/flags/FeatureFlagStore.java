/*
 * Adds no behaviour: the constructor only hands kind and prefs to x3.FeatureFlagStore.
 */
package flags;

import android.content.SharedPreferences;

/** Another name of app.prefs.FeatureFlagStore. */
public class FeatureFlagStore extends x3.FeatureFlagStore {
    public FeatureFlagStore(int kind, SharedPreferences prefs) {
        super(kind, prefs);
    }
}
