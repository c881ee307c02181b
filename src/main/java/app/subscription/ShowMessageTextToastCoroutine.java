/*
 * When f runs, reads text from messageText. If it is non-null, shows it as a long Toast and then
 * sets the view model's messageFlow through i(null); null does nothing.
 */
package app.subscription;

import android.content.Context;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowMessageTextToastCoroutine extends C4.j_2 implements J4.e_2 {
    public final Context context;
    public final J.a0_2 messageText;
    public final DevicesViewModel viewModel;

    public ShowMessageTextToastCoroutine(J.a0_2 messageText, Context context, DevicesViewModel devicesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.messageText = messageText;
        this.context = context;
        this.viewModel = devicesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ShowMessageTextToastCoroutine(this.messageText, this.context, this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ShowMessageTextToastCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).f(Unit.INSTANCE);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value is read when f runs, not when the instance is built, so the text current at
        // that moment is shown.
        String str = (String) this.messageText.getValue();
        if (str != null) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.context, str, 1).show();
            // Reached only for non-null text, after show().
            this.viewModel.messageFlow.i(null);
        }
        return Unit.INSTANCE;
    }
}
