// Shim: androidx.work.impl.WorkDatabase under the decompiled member names (t workSpecDao, b assertNotMainThread, m query), wrapping the real database; only VpnUiUtils' copy of EnqueueRunnable.checkContentUriTriggerWorkerLimits names it.
package N1;

import android.database.Cursor;
import android.os.CancellationSignal;

public class WorkDatabase {
    public final androidx.work.impl.WorkDatabase real;

    public WorkDatabase(androidx.work.impl.WorkDatabase real) {
        this.real = real;
    }

    /** workSpecDao(): the DAO stand-in V1.p_2, whose a is this database. */
    public V1.p_2 t() {
        return new V1.p_2(this);
    }

    /** assertNotMainThread(). */
    public void b() {
        real.assertNotMainThread();
    }

    /** query(query, signal). */
    public Cursor m(C1.n_2 query, CancellationSignal signal) {
        return real.query(query.real, signal);
    }
}
