/*
 * Forwards each line a child process writes to its standard output to
 * XrayVpnService.logHysteria2Line until the stream ends. The loop runs on the calling thread, so f
 * returns only at end of stream or on a read error.
 */
package app.vpn2;

import com.drarirel.app.vpn.XrayVpnService;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.ResultKt;
import kotlin.Unit;

public final class Hysteria2LogReader extends C4.j_2 implements J4.e_2 {
    public final Process process;
    public final XrayVpnService service;

    public Hysteria2LogReader(Process process, XrayVpnService xrayVpnService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.process = process;
        this.service = xrayVpnService;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new Hysteria2LogReader(process, service, continuation);
    }

    @Override
    public final Object f(Object obj) {
        // A failed resume value is rethrown here, before the stream is opened.
        ResultKt.throwOnFailure(obj);
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                XrayVpnService xrayVpnService = service;
                // Lines arrive without terminators; a null from readLine ends the loop.
                for (String readLine = bufferedReader.readLine(); readLine != null; readLine = bufferedReader.readLine()) {
                    xrayVpnService.logHysteria2Line(readLine);
                }
            } catch (Throwable throwable) {
                // Any throwable is passed to a.a_2.r with the reader and then rethrown; the outer
                // catch then swallows Exceptions, while an Error still escapes f.
                a.a_2.r(bufferedReader, throwable);
                throw throwable;
            }
            a.a_2.r(bufferedReader, null);
        } catch (Exception unused) {
            // A read failure ends the reader quietly with Unit, the same result as a normal end of
            // stream.
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a fresh instance bound to obj2 as its continuation (a does not use obj) and runs
        // it with Unit.
        return ((Hysteria2LogReader) a((kotlin.coroutines.Continuation) obj2, obj)).f(Unit.INSTANCE);
    }
}
