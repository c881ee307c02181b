/*
 * Holds what CaptchaCoordinator.solveCaptcha keeps across suspension: state, context, mutex,
 * result and label.
 */
package app.belledor;

import android.content.Context;

public final class CaptchaSolveContinuation extends C4.c_2 {
    public final CaptchaCoordinator owner;
    public Object state;
    public Context context;
    public c5.a_2 mutex;
    public Object result;
    public int label;

    public CaptchaSolveContinuation(final CaptchaCoordinator owner, final C4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object f(final Object value) {
        // Stores the resumed value and sets label's sign bit, then re-enters solveCaptcha with
        // null arguments and this object, so saved values must come from these fields.
        this.result = value;
        this.label |= Integer.MIN_VALUE;

        return this.owner.solveCaptcha(null, null, this);
    }
}
