// R8 merged two classes under this name: WorkManager's WorkSpecDao_Impl (a = its database) and the Crashlytics core, here a stand-in (Crashlytics is not on Maven Central) that keeps what it is given.
package V1;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class p_2 {
    /** WorkSpecDao_Impl: the work database it queries. */
    public Object a;
    /** Crashlytics core: its background workers (a Y2.d_2). */
    public final Object n;

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> nonFatals = new ArrayList<>();

    public p_2(Y2.d_2 workers) {
        this.n = workers;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /** Records a non-fatal error with the custom keys set so far. */
    public void logException(Throwable error) {
        Map<String, String> keys;
        synchronized (this) {
            nonFatals.add(error);
            keys = new LinkedHashMap<>(customKeys);
        }
        Log.w("FirebaseCrashlytics", "Non-fatal error " + keys, error);
    }

    public synchronized Map<String, String> getCustomKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
    }

    public synchronized List<Throwable> getNonFatals() {
        return Collections.unmodifiableList(new ArrayList<>(nonFatals));
    }

    /** WorkSpecDao_Impl over a work database (the N1.WorkDatabase shim). */
    public p_2(N1.WorkDatabase database) {
        this.a = database;
        this.n = null;
    }
}
