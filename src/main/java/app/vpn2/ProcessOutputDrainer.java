/*
 * Reads and discards every line of a child process's standard output until end of stream, so the
 * child is not left blocked on a full output pipe. Read errors that are Exceptions are swallowed
 * and f still returns Unit.
 */
package app.vpn2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ProcessOutputDrainer extends C4.j_2 implements J4.e_2 {
    public final Process process;

    public ProcessOutputDrainer(Process process, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.process = process;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ProcessOutputDrainer(process, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                // The body is empty: each line is dropped, and consuming it is the whole effect.
                for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                }
            } catch (Throwable throwable) {
                // Any throwable goes to a.a_2.r with the reader and is rethrown; the outer catch
                // then drops Exceptions, while an Error still escapes f.
                a.a_2.r(bufferedReader, throwable);
                throw throwable;
            }
            a.a_2.r(bufferedReader, null);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Creates a new drainer tied to obj2 as its continuation and runs it with Unit; obj is not
        // used.
        return ((ProcessOutputDrainer) a((kotlin.coroutines.Continuation) obj2, obj)).f(Unit.INSTANCE);
    }
}
