// Shim: the decompiled code's name for the Context handed to OnContextAvailableListener, wrapping it.
package activity;

import android.content.Context;
import android.content.ContextWrapper;

public final class ComponentHost extends ContextWrapper {
    public ComponentHost(Context context) {
        super(context);
    }
}
