package app.network2;

import com.drarirel.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * The filter chips of the server picker, in chip order. ScreenContent filters by ordinal: ALL keeps
 * every row, TUIC the TUIC protocols, FAST the servers badged "fast" and REALITY the Reality
 * protocols.
 */
public enum PaymentResult {
    ALL(R.string.servers_filter_all),
    TUIC(R.string.servers_filter_tuic),
    FAST(R.string.servers_filter_fast),
    REALITY(R.string.servers_filter_reality);

    public static final List<PaymentResult> entries = Arrays.asList(values());

    public final int labelRes;

    PaymentResult(int labelRes) {
        this.labelRes = labelRes;
    }
}
