/*
 * Keeps one Android Context, fixed at construction.
 */
package app.network;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
