package routing;

import com.drarirel.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * The filter chips of the server picker (app.network2.ScreenContent), in chip order. The picker
 * filters by ordinal: All keeps every row, Tuic the TUIC protocols, Fast the servers badged "fast"
 * and Reality the Reality protocols.
 */
public enum RouteMode {
    All(R.string.servers_filter_all),
    Tuic(R.string.servers_filter_tuic),
    Fast(R.string.servers_filter_fast),
    Reality(R.string.servers_filter_reality);

    public static final List<RouteMode> entries = Arrays.asList(values());

    public final int labelRes;

    RouteMode(int labelRes) {
        this.labelRes = labelRes;
    }
}
