// Shim: the decompiled code's name for androidx.activity.EdgeToEdgeApi26 (package-private); the real one is made through EdgeToEdgeImpls.
package activity;

import androidx.activity.EdgeToEdgeImpls;

public final class ReferralStats extends systembars.HistoryRow {
    public ReferralStats() {
        super(EdgeToEdgeImpls.api26());
    }
}
