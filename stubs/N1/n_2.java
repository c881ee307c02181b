// Shim: the decompiled code's name for androidx.work.impl.WorkContinuationImpl (j = its work requests, as M1.WorkRequestWrapper), wrapping the real continuation.
package N1;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public final WorkContinuationImpl real;
    public final List j;

    public n_2(WorkContinuationImpl real) {
        this.real = real;
        List wrapped = new ArrayList();
        for (WorkRequest request : real.getWork()) {
            wrapped.add(new M1.WorkRequestWrapper(request));
        }
        this.j = wrapped;
    }
}
