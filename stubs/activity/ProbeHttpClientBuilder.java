// Shim: the decompiled code's name for androidx.activity.EdgeToEdgeApi29 (package-private); the real one is made through EdgeToEdgeImpls.
package activity;

import androidx.activity.EdgeToEdgeImpls;

public final class ProbeHttpClientBuilder extends systembars.HistoryRow {
    public ProbeHttpClientBuilder() {
        super(EdgeToEdgeImpls.api29());
    }
}
