package app.account;

/**
 * Each call to a creates a fresh instance bound to the same view model, and f reloads the account
 * state from stored preferences.
 */
public final class AccountViewModel$refresh$1 extends C4.j_2 implements J4.e_2 {
    public final AccountViewModel this$0;

    public AccountViewModel$refresh$1(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = accountViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new AccountViewModel$refresh$1(this.this$0, continuation);
    }

    @Override
    public final Object f(Object result) {
        s4.c_2.f(result);
        this.this$0.loadState();
        return v4.o_2.a;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ((AccountViewModel$refresh$1) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).f(v4.o_2.a);
        return v4.o_2.a;
    }
}
