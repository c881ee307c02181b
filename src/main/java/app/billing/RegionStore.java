/*
 * Gives region data its own SharedPreferences file, somon_region, opened privately to the app.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

public final class RegionStore {
    public final SharedPreferences prefs;

    public RegionStore(Context context) {
        prefs = context.getSharedPreferences("somon_region", Context.MODE_PRIVATE);
    }
}
