/*
 * Suspend step whose result is always Boolean.TRUE: f first rethrows a failed resume value, and
 * invoke runs f on a fresh instance with Unit and returns TRUE regardless.
 */
package app.vpn2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ConstantTrueSuspend extends C4.j_2 implements J4.c_2 {

    public ConstantTrueSuspend(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object obj) {
        new ConstantTrueSuspend(1, (kotlin.coroutines.Continuation) obj).f(Unit.INSTANCE);
        return Boolean.TRUE;
    }
}
