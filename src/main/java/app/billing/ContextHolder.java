package app.billing;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    /**
     * Stores the given Context unchanged, the same shape as AppContextHolder.
     */
    public ContextHolder(Context context) { this.context = context; }
}
