// Shim: the decompiled code's name for kotlinx.coroutines.flow.SharingStarted.Companion; each member hands on to it.
package X4;

import kotlinx.coroutines.flow.SharingStarted;

public final class M_2 {
    private M_2() {
    }

    /** WhileSubscribed$default(stopTimeoutMillis): bit 1 of mask leaves the stop timeout to its default; the replay expiration always is. */
    public static SharingStarted a(long stopTimeoutMillis, int mask) {
        return SharingStarted.Companion.WhileSubscribed((mask & 1) != 0 ? 0L : stopTimeoutMillis, Long.MAX_VALUE);
    }
}
