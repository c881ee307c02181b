/*
 * Builds two full-size container sections around a caller-supplied content lambda. gradientSection
 * puts a three-stop color list and a remembered VpnLambdas(0) canvas drawing under the content,
 * and rowSection places the content in a column-style layout with extra modifier steps. Both
 * follow the same order: derive flags, either call composer.Q() or build the node, set the policy,
 * local map, key hash and modifier, emit the content, and then register a ComposableRouter so the
 * section can be called again with the same lambda and flags. dialogHost forwards a content lambda
 * to a shared overlay host.
 */
package app.ui.compose;

import J.l0_2;
import J.r0_2;

import V.FillElement;
import androidx.lifecycle.T_2;

import app.helpers.Strings;
import app.ui5.VpnUiUtils;
import app.theme.AppColors;
import app.theme.ThemeColorsHolder;
import app.util.AppLog;

import app.compose.graphics.L_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import r.a0_2;
import r.v_2;

import s0.F_2;

public abstract class ConnectionComposables {
    public static final long accentColor = L_2.d(4278190858L);

    public static final void gradientSection(R.b_2 composableLambda, J.o_2 composer, int i) {
        int i2;
        composer.X(1539872132);
        // When bits 1 and 2 of i (mask 6) are clear, the result of composer.h on the lambda adds 4
        // if true or 2 if false; for example i = 0 with h false gives i2 = 2, while i = 6 is kept
        // as is.
        if ((i & 6) == 0) {
            i2 = (composer.h(composableLambda) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // composer.Q() is called and the body left out only when the low two bits are exactly 2
        // and composer.C() returns true; i2 = 4 gives 0 in those bits and always runs the body.
        if ((i2 & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            long j2 = accentColor;
            int i3 = AppColors.spacing;
            long j = ThemeColorsHolder.colors.accent;
            // The stops run accentColor at 0.0, the theme accent at 0.5 and accentColor again at
            // 1.0, so both ends match and the theme color sits in the middle.
            V.o_2 modifier = androidx.compose.foundation.a_2.a(fillElement, T_2.s(new Pair[]{new Pair(Float.valueOf(0.0f), new c0.t_2(j2)), new Pair(Float.valueOf(0.5f), new c0.t_2(j)), new Pair(Float.valueOf(1.0f), new c0.t_2(j2))}));
            F_2 measurePolicy = r.p_2.e(V.b_2.e, false);
            // composer.P is captured before the node step and compared later with composer.L() to
            // decide whether AppLog.updateNode must run.
            int i4 = composer.P;
            l0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, modifier);
            u0.j_2.c_3.getClass();
            u0.n_2 nodeFactory = u0.i_2.b;
            composer.Z();
            // The branch on composer.O chooses composer.l(nodeFactory) or composer.i0(). The R
            // calls that follow come after it, in the order policy, local map, key hash and
            // modifier.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.e, measurePolicy);
            J.d_2.R(composer, u0.i_2.d, localMap);
            u0.h_2 keyHashSetter = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i4))) {
                AppLog.updateNode(i4, composer, i4, keyHashSetter);
            }
            J.d_2.R(composer, u0.i_2.c, materialized);
            // Between composer.V(-1442313594) and composer.p(false), a new VpnLambdas(0) is
            // created and stored with f0 only when composer.L() returns J.k_2.a; otherwise the
            // value returned by L() is used as is.
            composer.V(-1442313594);
            Object objRememberedValue = composer.L();
            if (objRememberedValue == J.k_2.a) {
                objRememberedValue = new VpnLambdas(0);
                composer.f0(objRememberedValue);
            }
            Function1 onDraw = (Function1) objRememberedValue;
            composer.p(false);
            // The canvas takes the same fill element as the container and is emitted before the
            // content lambda.
            VpnUiUtils.canvas(fillElement, onDraw, composer, 54);
            // Only bits 1 to 3 of the derived flags are passed on; for example i2 = 6 stays 6, and
            // i2 = 21 becomes 4.
            Strings.emitContent(i2 & 14, composableLambda, composer, true);
        }
        // Registration runs on both branches. The stored router, with mode 1, calls
        // gradientSection again with this lambda and the original i, not the derived i2.
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRouter(composableLambda, i, 1);
        }
    }

    public static final void rowSection(R.b_2 composableLambda, J.o_2 composer, int i) {
        int i2;
        composer.X(24984280);
        if ((i & 6) == 0) {
            i2 = (composer.h(composableLambda) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // Unlike gradientSection, no color list or canvas is added; the modifier chain starts
            // from the same fill element.
            V.o_2 modifier = androidx.compose.foundation.layout.a_2.i(V.a_2.b(androidx.compose.foundation.layout.c_2.c, new a0_2(3, 2)), 32, 0.0f, 2);
            v_2 columnPolicy = r.t_2.a(r.l_2.d, V.b_2.r, composer, 54);
            int i3 = composer.P;
            l0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, modifier);
            u0.j_2.c_3.getClass();
            u0.n_2 nodeFactory = u0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.e, columnPolicy);
            J.d_2.R(composer, u0.i_2.d, localMap);
            u0.h_2 keyHashSetter = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i3))) {
                AppLog.updateNode(i3, composer, i3, keyHashSetter);
            }
            J.d_2.R(composer, u0.i_2.c, materialized);
            Strings.emitContent(i2 & 14, composableLambda, composer, true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // Mode 0 makes the stored router call rowSection again.
            scope.d = new ComposableRouter(composableLambda, i, 0);
        }
    }

    /** A dialog that back and outside taps do not close: one of its buttons has to be picked. */
    public static void dialogHost(lambdas.RememberedLambda content, runtime.Composer composer, int changed) {
        // The first argument is a function that only returns Unit, so nothing runs when the host
        // invokes it.
        app.ui.AppHelpers.ComposeViewHost((J4.a_2) () -> Unit.INSTANCE, new app.overlay.OverlayFlags(4, false), content, (J.o_2) composer, 0, 0);
    }
}
