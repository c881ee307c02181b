// Shim: the decompiled code's name for kotlinx.coroutines.CancellableContinuation; it wraps the real continuation and each member hands on to it.
package continuations;

import kotlinx.coroutines.CancellableContinuation;

public final class ResultContinuation {
    public final CancellableContinuation<Object> real;

    @SuppressWarnings("unchecked")
    public ResultContinuation(CancellableContinuation<?> real) {
        this.real = (CancellableContinuation<Object>) real;
    }

    public boolean isActive() {
        return real.isActive();
    }

    /** resume(value): a success result is the value itself. */
    public void resume(Object value) {
        real.resumeWith(value);
    }

    /** cancel(cause): the cancelled path of a task's await (a null cause cancels without one). */
    public void resumeUnchecked(Object cause) {
        real.cancel((Throwable) cause);
    }
}
