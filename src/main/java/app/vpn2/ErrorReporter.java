package app.vpn2;

import com.drarirel.app.common.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Tags VPN errors and hands the exception to the crash reporter, when one is available.
 */
public abstract class ErrorReporter {
    public static final Lazy reporter = LazyKt.lazy(new LazyFactory(15));
    /**
     * Does nothing when the lazy reporter is null. The reason tag is written before the exception
     * is handed over.
     */
    public static void reportError(String reason, Exception exception) {
        T2.c_2 dispatcher = (T2.c_2) reporter.getValue();
        if (dispatcher != null) {
            dispatcher.a("vpn_error_tag", reason);
        }
        T2.c_2 dispatcher2 = (T2.c_2) reporter.getValue();
        if (dispatcher2 != null) {
            V1.p_2 core = dispatcher2.a;
            ((Y2.d_2) core.n).a.a(new B1.h_2(core, 12, exception));
        }
    }
}
