// Shim: the decompiled code's name for okhttp3.internal.concurrent.TaskRunner; i is its logger (TaskRunner.Companion.getLogger()).
package i5;

import java.util.logging.Logger;

public final class d_2 {
    public static final Logger i = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");

    private d_2() {
    }
}
