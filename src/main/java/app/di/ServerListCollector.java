/*
 * Coroutine body that copies the current server list from a ValueState into a ProbeViewModel and
 * starts one probe run. invoke builds a fresh instance for the given continuation and runs it
 * once.
 */
package app.di;

import kotlin.coroutines.Continuation;
import app.core.ValueState;
import app.inject.ResultUtils;
import app.launch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.network2.ProbeOnceCoroutine;
import app.network2.ProbeViewModel;
import app.suspend.CoroutineLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class ServerListCollector extends CoroutineLambda implements Function2<Object, Object, Object> {
    public final ProbeViewModel repository;
    public final ValueState serversState;

    public ServerListCollector(ProbeViewModel probeViewModel, ValueState valueState, Continuation continuation) {
        super(2, continuation);
        this.repository = probeViewModel;
        this.serversState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy per call, so each run gets its own continuation. The result of
        // invokeSuspend is dropped and Unit is returned.
        ServerListCollector serverListCollector = (ServerListCollector) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        serverListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ServerListCollector(this.repository, this.serversState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to ResultUtils.throwOnFailure before any work is done.
        ResultUtils.throwOnFailure(obj);
        ProbeViewModel probeViewModel = this.repository;
        List list = (List) this.serversState.getValue();
        // Throws if the state holds null, so candidates is never set to null here.
        Intrinsics.checkNotNullParameter(list, "servers");
        probeViewModel.candidates = list;
        // candidates is assigned before the launch, so the probe coroutine starts with the list
        // just read.
        CoroutineLauncher.launch(androidx.lifecycle.V_2.h(probeViewModel), null, 0, new ProbeOnceCoroutine(probeViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
