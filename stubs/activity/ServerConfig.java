// Shim: the decompiled code's name for androidx.activity.EdgeToEdgeApi28 (package-private); the real one is made through EdgeToEdgeImpls.
package activity;

import androidx.activity.EdgeToEdgeImpls;

public final class ServerConfig extends systembars.HistoryRow {
    public ServerConfig() {
        super(EdgeToEdgeImpls.api28());
    }
}
