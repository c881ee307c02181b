package app.invite;

import app.api.ActionLambda;
import com.drarirel.app.belledor.BelleDorCaptchaActivity;
import kotlin.Unit;

/**
 * The composable body of the captcha Surface (kind 6, the only one built): the captcha page of label in a
 * WebView filling the screen, built by ActionLambda kind 3 with the activity and the loading state.
 */
public final class ErrorHandlerLambda implements J4.e_2 {
    private final int kind;
    private final BelleDorCaptchaActivity activity;
    private final J.a0_2 loadingState;
    private final String label;

    public ErrorHandlerLambda(int kind, BelleDorCaptchaActivity activity, J.Y0_2 loadingState, String label) {
        this.kind = kind;
        this.activity = activity;
        this.loadingState = (J.a0_2) loadingState;
        this.label = label;
    }

    @Override
    public Object j(Object composer, Object changed) {
        J.o_2 c = (J.o_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.C()) {
            c.Q();
        } else {
            CaptchaWebContentKt.CaptchaWebContent(new ActionLambda(label, activity, loadingState), c.real, 0);
        }
        return Unit.INSTANCE;
    }
}
