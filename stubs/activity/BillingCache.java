// Shim: the decompiled code's name for androidx.activity.EdgeToEdge's statics; each member hands on to it.
package activity;

import androidx.activity.EdgeToEdge;

public final class BillingCache {
    /** DefaultLightScrim */
    public static final int LIGHT_COLOR = EdgeToEdge.getDefaultLightScrim();
    /** DefaultDarkScrim */
    public static final int DARK_COLOR = EdgeToEdge.getDefaultDarkScrim();

    private BillingCache() {
    }
}
