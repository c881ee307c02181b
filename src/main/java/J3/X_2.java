package J3;

/** The inbox popup pick: app.di.SuppressedPopupCoroutine under the name VpnUiUtils uses. */
public final class X_2 extends app.di.SuppressedPopupCoroutine {
    public X_2(boolean checkEnabled, app.inbox2.PromoViewModel viewModel, J.a0_2 popupState, android.content.Context context,
            kotlin.coroutines.Continuation continuation) {
        super(checkEnabled, viewModel, popupState, context, continuation);
    }
}
