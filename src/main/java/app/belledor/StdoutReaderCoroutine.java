/*
 * Coroutine body that reads a child process's standard output as UTF-8 lines until the stream
 * ends. a creates a fresh instance bound to a scope object. j creates one that way and runs its f
 * directly with Unit. f does the reading and returns Unit.INSTANCE when it stops, whether at end
 * of stream or on an error.
 */
package app.belledor;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class StdoutReaderCoroutine extends C4.j_2 implements J4.e_2 {
    public Object scope;
    public final Process process;

    public StdoutReaderCoroutine(final Process process, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.process = process;
    }

    @Override
    public final kotlin.coroutines.Continuation a(final kotlin.coroutines.Continuation continuation, final Object object) {
        // A new instance per call keeps each run's scope field separate.
        StdoutReaderCoroutine coro = new StdoutReaderCoroutine(process, continuation);
        coro.scope = object;
        return coro;
    }

    @Override
    public final Object j(final Object object0, final Object object1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) object0;
        // f runs on the calling thread and returns only after the stream ends or reading fails.
        StdoutReaderCoroutine coro = (StdoutReaderCoroutine) a((kotlin.coroutines.Continuation) object1, scope);

        kotlin.Unit unit = Unit.INSTANCE;
        coro.f(unit);
        return unit;
    }

    @Override
    public final Object f(final Object object) {
        // A failed incoming result throws before any reading starts.
        ResultKt.throwOnFailure(object);

        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Process process = this.process;

        try {
            InputStream inputStream = process.getInputStream();
            Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
            InputStreamReader streamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            // 8192-character buffer; the loop blocks here until the child writes a line or closes
            // its output.
            BufferedReader reader = new BufferedReader(streamReader, 8192);
            try {
                // Вычитываем вывод процесса построчно до конца потока.
                for (Iterator iterator = ((R4.a_2) R4.j_2.c0(new H4.d_2(0, reader))).iterator(); iterator.hasNext();) {
                    // Reading to the end keeps the pipe drained, so the child does not block once
                    // the pipe buffer fills.
                    String line = (String) iterator.next();
                }
            } catch (final Throwable t) {
                // a.a_2.r gets the reader with the error here and with null after a normal end;
                // the error then goes on to the outer catch.
                a.a_2.r(reader, t);
                throw t;
            }
            a.a_2.r(reader, null);
        } catch (Throwable t) {
            // Any Throwable from opening or reading becomes a failure value here, and f still
            // returns Unit.INSTANCE, so callers see no exception.
            ResultKt.createFailure(t);
        }

        return Unit.INSTANCE;
    }
}
