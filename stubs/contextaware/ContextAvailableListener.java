// Shim: the decompiled code's name for androidx.activity.contextaware.OnContextAvailableListener.
package contextaware;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Unlike OnContextAvailableListener, the Context reaches implementers wrapped as an
 * activity.ComponentHost.
 */
public interface ContextAvailableListener extends OnContextAvailableListener {
    void onContextAvailable(activity.ComponentHost context);

    @Override
    default void onContextAvailable(Context context) {
        onContextAvailable(new activity.ComponentHost(context));
    }
}
