/*
 * Compose content for BelleDorCaptchaActivity, chosen by mode. Any mode other than 0 picks a color
 * scheme from the night-mode bits of the current Configuration and wraps a new mode-0 instance in
 * U_2.a. Mode 0 lays out a FillElement-sized container holding P0_2.a, whose content is an
 * ErrorHandlerLambda built from the activity, a loading state and the label. It then adds a v0_2.a
 * indicator while that state is true. Both branches return Unit.INSTANCE.
 */
package app.belledor;

import G.E;
import G.G_2;
import G.P0_2;
import G.U_2;
import G.v0_2;

import J.Y0_2;
import J.a0_2;
import J.l0_2;

import android.content.res.Configuration;

import V.FillElement;
import V.AndroidCompositionLocals_androidKt;

import app.invite.ErrorHandlerLambda;
import app.subscription.SettingsValueSupplier;

import com.drarirel.app.belledor.BelleDorCaptchaActivity;

import s0.F_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CaptchaContentLambda implements J4.e_2 {
    /**
     * 0 selects the inner content; every other value selects the outer themed wrapper.
     */
    public final int mode;
    public final BelleDorCaptchaActivity activity;
    public final String label;

    public CaptchaContentLambda(final BelleDorCaptchaActivity activity, final String label, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.label = label;
    }
    
    @Override
    public final Object j(final Object object0, final Object object1) {
        switch (this.mode) {
            case 0: {
                J.o_2 composer = (J.o_2) object0;

                // When the low two bits of the second argument equal 2 and composer.C() is true,
                // this pass emits nothing and calls composer.Q(); otherwise the content is built.
                if ((((Number) object1).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    FillElement modifier = androidx.compose.foundation.layout.c_2.c;
                    F_2 measurePolicy = r.p_2.e(V.b_2.e, false);
                    // Key hash, composition locals and materialized modifier are captured before
                    // Z(), then written into the node through J.d_2.R after either l(setter) or
                    // i0().
                    int compositeKeyHash = composer.P;
                    l0_2 compositionLocalMap = composer.m();
                    V.o_2 materializedModifier = V.a_2.d(composer, modifier);

                    u0.j_2.c_3.getClass();

                    u0.n_2 setter = u0.i_2.b;
                    composer.Z();

                    if (composer.O) {
                        composer.l(setter);
                    } else {
                        composer.i0();
                    }

                    J.d_2.R(composer, u0.i_2.e, measurePolicy);
                    J.d_2.R(composer, u0.i_2.d, compositionLocalMap);

                    u0.h_2 keyHashSetter = u0.i_2.f;

                    // The key hash is written only when O is true or the stored value differs, so
                    // a pass with an unchanged hash skips the write.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                        c.b_2.q(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }

                    J.d_2.R(composer, u0.i_2.c, materializedModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

                    Object[] objectArray = new Object[0];

                    // Each V(...) opens a group that the matching p(false) closes; any change here
                    // must keep every pair balanced.
                    composer.V(40129273);
                    Object object2 = composer.L();

                    // A SettingsValueSupplier(14) is created only when L() returns J.k_2.a and is
                    // then stored with f0, so later passes reuse the stored object.
                    if (object2 == J.k_2.a) {
                        object2 = new SettingsValueSupplier(14);
                        composer.f0(object2);
                    }

                    J4.a_2 initializer = (J4.a_2) object2;
                    composer.p(false);

                    // Called with an empty key array and the cached initializer; the result is
                    // read as a Boolean below to decide on the indicator.
                    Y0_2 loadingState = (a0_2) n5.d_2.a0(objectArray, null, initializer, composer, 3072, 6);

                    long containerColor = c0.t_2.f;
                    String label = this.label;
                    BelleDorCaptchaActivity activity = this.activity;

                    // activity, loadingState and label go into the content lambda, and
                    // loadingState is read again right below, so both use one state object.
                    P0_2.a(modifier, null, containerColor, 0L, 0.0f, 0.0f, R.g_2.b(1868274621, new ErrorHandlerLambda(6, activity, loadingState, label), composer), composer, 12583302, 122);

                    composer.V(40272208);

                    // Emitted after P0_2.a in the same container, and only while loadingState
                    // holds true.
                    if ((Boolean) loadingState.getValue()) {
                        v0_2.a(androidx.compose.foundation.layout.c_2.j(boxScope.a(V.b_2.i), 48), ((E) composer.k(G_2.a)).a, 0.0f, 0L, 0, composer, 0, 28);
                    }

                    composer.p(false);
                    // p(true) ends the layout started with Z(); it must come after the V(40272208)
                    // group has been closed.
                    composer.p(true);
                }

                return Unit.INSTANCE;
            }
            default : {
                J.o_2 composer = (J.o_2) object0;

                if ((((Number) object1).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // uiMode & 0x30 is Configuration's night-mode field, and 32 equals
                    // UI_MODE_NIGHT_YES. Night mode uses G_2.a(...); any other value, including
                    // undefined, uses G_2.d().
                    E colorScheme = (((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32
                            ? G_2.a(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1) : G_2.d();
                    String str = this.label;
                    BelleDorCaptchaActivity activity = this.activity;
                    // Nests a mode-0 instance with the same activity and label as the themed
                    // content.
                    U_2.a(colorScheme, null, null, R.g_2.b(1150360766, new CaptchaContentLambda(activity, str, 0), composer), composer, 3072, 6);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
