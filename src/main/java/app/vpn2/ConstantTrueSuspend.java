package app.vpn2;

public final class ConstantTrueSuspend extends C4.j_2 implements J4.c_2 {

    public ConstantTrueSuspend(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object obj) {
        s4.c_2.f(obj);
        return Boolean.TRUE;
    }

    /**
     * The result of f is discarded, and TRUE is returned in every case.
     */
    @Override
    public final Object invoke(Object obj) {
        new ConstantTrueSuspend(1, (kotlin.coroutines.Continuation) obj).f(v4.o_2.a);
        return Boolean.TRUE;
    }
}
