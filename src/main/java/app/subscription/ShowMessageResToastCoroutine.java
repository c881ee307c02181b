/*
 * When f runs, reads a string resource id from messageRes. If it is non-null, shows that string as
 * a long Toast and then sets the view model's skipFlow through i(null); a null id does nothing.
 */
package app.subscription;

import android.content.Context;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowMessageResToastCoroutine extends C4.j_2 implements J4.e_2 {
    public final J.a0_2 messageRes;
    public final Context context;
    public final DevicesViewModel viewModel;

    public ShowMessageResToastCoroutine(J.a0_2 messageRes, Context context, DevicesViewModel devicesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.messageRes = messageRes;
        this.context = context;
        this.viewModel = devicesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ShowMessageResToastCoroutine(this.messageRes, this.context, this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // obj must be the CoroutineScope and obj2 the Continuation, or the casts throw; a copies
        // the captured fields into a fresh instance.
        return ((ShowMessageResToastCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).f(Unit.INSTANCE);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        Integer num = (Integer) this.messageRes.getValue();
        if (num != null) {
            int intValue = num.intValue();
            Toast.makeText(this.context, this.context.getString(intValue), 1).show();
            // Runs only after show(); if getString throws Resources.NotFoundException for a bad
            // id, skipFlow keeps its value.
            this.viewModel.skipFlow.i(null);
        }
        return Unit.INSTANCE;
    }
}
