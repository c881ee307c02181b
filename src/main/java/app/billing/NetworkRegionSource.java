/*
 * Holds only the Context it is given and defines no methods.
 */
package app.billing;

import android.content.Context;

public final class NetworkRegionSource {
    public final Context context;

    public NetworkRegionSource(Context context) { this.context = context; }
}
