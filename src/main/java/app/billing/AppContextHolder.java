package app.billing;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    /**
     * Keeps the Context exactly as passed; no application-context conversion happens here.
     */
    public AppContextHolder(Context context) { this.context = context; }
}
