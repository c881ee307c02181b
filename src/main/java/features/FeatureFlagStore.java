package features;

/** Another name of app.prefs.FeatureFlagStore, built over another holder of the same file. */
public final class FeatureFlagStore extends app.prefs.FeatureFlagStore {
    public FeatureFlagStore(int kind, app.prefs.FeatureFlagStore holder) {
        super(kind, holder.prefs);
    }
}
