package app.device;

import collections.Intrinsics;

import android.content.Context;

public class ContextHolder {
    /**
     * Fixed at construction; the holder never replaces it.
     */
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.e(context, "context");
        this.context = context;
    }
}
