// Shim: the decompiled code's name for androidx.activity.EdgeToEdgeApi23 (package-private), what EdgeToEdge.enable takes below API 26; made through EdgeToEdgeImpls.
package activity;

import androidx.activity.EdgeToEdgeImpls;

public final class LegacyHistoryRow extends systembars.HistoryRow {
    public LegacyHistoryRow() {
        super(EdgeToEdgeImpls.api23());
    }
}
