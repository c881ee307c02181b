package app.billing;

import android.content.Context;

public final class SimRegionSource {
    public final Context context;

    /**
     * Stores the given Context unchanged, the same shape as NetworkRegionSource.
     */
    public SimRegionSource(Context context) { this.context = context; }
}
