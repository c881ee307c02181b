package app.prefs;

import android.content.SharedPreferences;

/**
 * A private preference file held for its users, who read and write it through prefs. R8 merged
 * the app's holders into one class: the first argument only tells which holder was built.
 */
public class FeatureFlagStore {
    public final SharedPreferences prefs;

    public FeatureFlagStore(int kind, SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
