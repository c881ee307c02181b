// Shim: the decompiled code's name for androidx.work.WorkRequest (b = workSpec, whose j = constraints, whose h = contentUriTriggers), wrapping the real request.
package M1;

import androidx.work.WorkRequest;

public final class WorkRequestWrapper {
    public final WorkRequest real;
    public final Spec b;

    public WorkRequestWrapper(WorkRequest real) {
        this.real = real;
        this.b = new Spec(new Constraints(real.getWorkSpec().constraints.getContentUriTriggers()));
    }

    /** WorkSpec: j = constraints. */
    public static final class Spec {
        public final Constraints j;

        Spec(Constraints constraints) {
            this.j = constraints;
        }
    }

    /** Constraints: h = contentUriTriggers. */
    public static final class Constraints {
        public final java.util.Set h;

        Constraints(java.util.Set triggers) {
            this.h = triggers;
        }
    }
}
