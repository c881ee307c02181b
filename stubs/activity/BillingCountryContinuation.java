// Shim: the decompiled code's name for androidx.activity.EdgeToEdgeApi30 (package-private); the real one is made through EdgeToEdgeImpls.
package activity;

import androidx.activity.EdgeToEdgeImpls;

public final class BillingCountryContinuation extends systembars.HistoryRow {
    public BillingCountryContinuation() {
        super(EdgeToEdgeImpls.api30());
    }
}
