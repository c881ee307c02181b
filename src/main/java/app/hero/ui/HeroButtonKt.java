/*
 * Builds a pressable connection control from a connection state, a loading flag and a click
 * callback, composed through the composer passed in. The state picks an animated accent colour,
 * decides whether a spinning arc is drawn, and switches the icon content through M4.a_2.b. A
 * pressed holder sets a scale target of 0.96 or 1.0, and a layer block applies that scale. Two
 * nested boxes are emitted: an outer 224 box that takes clicks and stacks glow and arc canvases,
 * and an inner 176 ring holding a highlight, an outline and the icon. Per-call objects are created
 * once, or rebuilt when their inputs change, and a restart wrapper can call the function again
 * with the same arguments.
 */
package app.hero.ui;

import J.U_2;
import J.Y0_2;
import J.a0_2;
import J.l0_2;
import J.r0_2;

import app.api.ScreenActionHandler;
import app.di.ScreenContentWrapper;
import app.theme.AppColors;
import app.ui.common.IconLambda;
import app.ui.compose.SignalRingDrawer;
import app.ui.compose.VpnLambdas;
import app.vpn2.ConnectionState;

import V.FillElement;
import androidx.lifecycle.T_2;

import app.compose.graphics.L_2;

import kotlin.jvm.internal.Intrinsics;

import l.D;

import m.B_2;
import m.H_2;
import m.n0_2;

import s0.F_2;

public abstract class HeroButtonKt {
    public static final int stable = 0;
    /**
     * The three accent values form the inner ring's gradient in start, mid, end order.
     * connectedColor and warningColor are targets of the accent animation.
     */
    public static final long accentEnd = L_2.d(4278719526L);
    public static final long accentMid = L_2.d(4278983472L);
    public static final long accentStart = L_2.d(4280037456L);
    public static final long connectedColor = L_2.d(4283422583L);
    public static final long warningColor = L_2.d(4294929280L);

    /**
     * Each argument has a two-bit slot in changed: 6 for connectionState, 48 for loading and 384
     * for onClick. A slot left at zero is filled by asking the composer through f, g or h. That
     * gives 4, 32 or 256 when the call returns true, and 2, 16 or 128 when it returns false.
     */
    public static final void HeroButton(ConnectionState connectionState, boolean loading, J4.a_2 onClick, V.o_2 modifier, J.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.X(1219824749);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(connectionState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        V.o_2 modifier3;
        // Skips all work when C() is true, every checked slot holds its false code and bit 0 is
        // clear. With changed 0 and f, g and h all false, dirty is 2|16|128 = 146. Adding 3072
        // gives 3218, and 3218 & 1171 = 1170, so the body is skipped and the passed modifier is
        // kept.
        if (((dirty | 3072) & 1171) == 1170 && composer.C()) {
            composer.Q();
            modifier3 = modifier;
        } else {
            V.o_2 modifier2 = V.l_2.a;
            // Busy while loading or while a connection attempt is in progress
            boolean busy = loading || connectionState == ConnectionState.Connecting || connectionState == ConnectionState.Reconnecting;
            boolean connected = connectionState == ConnectionState.Connected;
            // connected is tested before busy, so loading while Connected still animates towards
            // connectedColor. A state that is neither goes to warningColor. The animated value is
            // read below for the ring border and handed to the icon content.
            Y0_2 accent = D.a(connected ? connectedColor : busy ? AppColors.busyColor : warningColor, m.e_2.l(500, 6, null), "hero-accent", composer, 432, 8);
            composer.V(60952720);
            Object value = composer.L();
            U_2 empty = J.k_2.a;
            // Built only when the composer hands back the empty marker. One interaction source is
            // therefore kept across recompositions and shared by the press effect and the
            // clickable.
            if (value == empty) {
                value = new q.l_2();
                composer.f0(value);
            }
            q.l_2 interactionSource = (q.l_2) value;
            composer.p(false);
            Object value2 = composer.L();
            U_2 policy = U_2.j;
            // The pressed holder starts as false and, like the source, is created once.
            if (value2 == empty) {
                value2 = J.d_2.J(Boolean.FALSE, policy);
                composer.f0(value2);
            }
            a0_2 pressed = (a0_2) value2;
            Object value3 = composer.L();
            if (value3 == empty) {
                value3 = new q.q_2(interactionSource, pressed, null);
                composer.f0(value3);
            }
            // The press effect is keyed on interactionSource and receives both the source and the
            // pressed holder.
            J.d_2.f(composer, (J4.e_2) value3, interactionSource);
            // A pressed value of true targets 0.96; otherwise the target is 1.0.
            float scale = ((Boolean) pressed.getValue()).booleanValue() ? 0.96f : 1.0f;
            m.m_2 scaleSpec = m.e_2.l(140, 2, B_2.a);
            // When the spec equals m.h_2.a, it is swapped for one built by m.e_2.k with 0.01. That
            // spec is rebuilt whenever composer.c(0.01f) reports a change. Both branches open and
            // close a group, so group nesting stays balanced either way.
            if (scaleSpec == m.h_2.a) {
                composer.V(1125598679);
                boolean thresholdChanged = composer.c(0.01f);
                Object value4 = composer.L();
                if (thresholdChanged || value4 == empty) {
                    value4 = m.e_2.k(0.0f, 0.01f, 3);
                    composer.f0(value4);
                }
                m.U_2 spring = (m.U_2) value4;
                composer.p(false);
                scaleSpec = spring;
            } else {
                composer.V(1125708605);
                composer.p(false);
            }
            Y0_2 pressScale = m.h_2.b(scale, n0_2.a, scaleSpec, 0.01f, "hero-press-scale", null, composer, 24576, 0);
            composer.V(60971236);
            Object value5 = composer.L();
            if (value5 == empty) {
                // Starts at 0 and is created once. The connection effect and the glow block share
                // it.
                value5 = m.e_2.a(0.0f);
                composer.f0(value5);
            }
            m.d_2 animatable = (m.d_2) value5;
            composer.p(false);
            composer.V(60972943);
            Object value6 = composer.L();
            // Seeded with connected only on first composition. Later values of connected do not
            // reset it here; the holder is passed to the connection effect instead.
            if (value6 == empty) {
                value6 = J.d_2.J(Boolean.valueOf(connected), policy);
                composer.f0(value6);
            }
            a0_2 lastConnected = (a0_2) value6;
            composer.p(false);
            Boolean connectedKey = Boolean.valueOf(connected);
            composer.V(60975406);
            // The effect object is rebuilt when connected or the animatable changes. It is handed
            // to J.d_2.f keyed on connectedKey, so each flip of connected gives a new key.
            boolean effectChanged = composer.g(connected) | composer.h(animatable);
            Object value7 = composer.L();
            if (effectChanged || value7 == empty) {
                value7 = new SubscriptionState(connected, animatable, lastConnected, null);
                composer.f0(value7);
            }
            J4.e_2 effect = (J4.e_2) value7;
            composer.p(false);
            J.d_2.f(composer, effect, connectedKey);
            // The outer box is 224; the inner ring uses 176 and the icon area 132.
            V.o_2 sized = androidx.compose.foundation.layout.c_2.j(modifier2, 224);
            composer.V(60987467);
            boolean scaleChanged = composer.f(pressScale);
            Object value8 = composer.L();
            // The layer block holds pressScale and is rebuilt only when composer.f reports that
            // pressScale changed.
            if (scaleChanged || value8 == empty) {
                value8 = new ScreenActionHandler(2, pressScale);
                composer.f0(value8);
            }
            J4.c_2 layerBlock = (J4.c_2) value8;
            composer.p(false);
            // Clicks go to onClick, and the clickable shares interactionSource with the press
            // effect.
            V.o_2 clickable = androidx.compose.foundation.a_2.e(androidx.compose.ui.graphics.a_2.a(sized, layerBlock), interactionSource, null, false, null, onClick, 28);
            V.g_2 center = V.b_2.i;
            F_2 measurePolicy = r.p_2.e(center, false);
            int keyHash = composer.P;
            l0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, clickable);
            u0.j_2.c_3.getClass();
            u0.n_2 factory = u0.i_2.b;
            // Emits the outer node. Z starts it, then l(factory) runs when composer.O is true, or
            // i0 otherwise. The measure policy, local map, key hash and modifier setters follow in
            // that order. The inner ring repeats the same sequence, and each node is closed by a
            // p(true) at the end.
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            u0.h_2 setMeasurePolicy = u0.i_2.e;
            J.d_2.R(composer, setMeasurePolicy, measurePolicy);
            u0.h_2 setLocalMap = u0.i_2.d;
            J.d_2.R(composer, setLocalMap, localMap);
            u0.h_2 setKeyHash = u0.i_2.f;
            // The key hash is written only when composer.O is true or the stored value differs
            // from keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                c.b_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.i_2.c;
            J.d_2.R(composer, setModifier, materialized);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            composer.V(-392094782);
            boolean animatableChanged = composer.h(animatable);
            Object value9 = composer.L();
            if (animatableChanged || value9 == empty) {
                // The glow canvas block captures the animatable and is rebuilt only when
                // composer.h reports it changed.
                value9 = new ScreenActionHandler(3, animatable);
                composer.f0(value9);
            }
            J4.c_2 glowBlock = (J4.c_2) value9;
            composer.p(false);
            n5.l_2.b(fillElement, glowBlock, composer, 6);
            // This group is opened whether or not busy holds and is closed right after the branch,
            // so the arc's presence never unbalances groups.
            composer.V(-392071087);
            // Spinning arc while busy
            if (busy) {
                // While busy, m.e_2.j labelled hero-busy-spin feeds m.e_2.c, which yields a value
                // between 0 and 360 labelled hero-arc for SignalRingDrawer. The drawer is rebuilt
                // when composer.f reports that spin changed.
                H_2 spin = m.e_2.c(m.e_2.j("hero-busy-spin", composer, 0), 0.0f, 360.0f, m.e_2.i(m.e_2.l(1100, 2, B_2.b), 0, 6), "hero-arc", composer, 29112, 0);
                composer.V(-392058759);
                boolean spinChanged = composer.f(spin);
                Object value10 = composer.L();
                if (spinChanged || value10 == empty) {
                    value10 = new SignalRingDrawer(spin, 1);
                    composer.f0(value10);
                }
                J4.c_2 arcBlock = (J4.c_2) value10;
                composer.p(false);
                n5.l_2.b(fillElement, arcBlock, composer, 6);
            }
            composer.p(false);
            V.o_2 innerSized = androidx.compose.foundation.layout.c_2.j(modifier2, 176);
            w.d_2 shape = w.e_2.a;
            // The ring is clipped to shape and filled with the accentStart, accentMid, accentEnd
            // gradient. It gets a 1.5 border from the current accent value passed through c0.t_2.c
            // with 0.55, so the border follows the accent animation.
            V.o_2 ring = n5.d_2.A(androidx.compose.foundation.a_2.a(n5.l_2.J(innerSized, shape), T_2.r(w4.m_2.q(new c0.t_2[]{new c0.t_2(accentStart), new c0.t_2(accentMid), new c0.t_2(accentEnd)}))), 1.5f, c0.t_2.c(0.55f, ((c0.t_2) accent.getValue()).a), shape);
            F_2 measurePolicy2 = r.p_2.e(center, false);
            int keyHash2 = composer.P;
            l0_2 localMap2 = composer.m();
            V.o_2 materialized2 = V.a_2.d(composer, ring);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, measurePolicy2);
            J.d_2.R(composer, setLocalMap, localMap2);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash2))) {
                c.b_2.q(keyHash2, composer, keyHash2, setKeyHash);
            }
            J.d_2.R(composer, setModifier, materialized2);
            // The highlight is aligned via V.b_2.f and sized with 104 and 44. It is filled with a
            // two-stop gradient running from c0.t_2.c at 0.1 to c0.t_2.f.
            V.o_2 highlight = n5.l_2.J(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.b_2.a.a(V.b_2.f), 0.0f, 14, 0.0f, 0.0f, 13), 104, 44), w.e_2.a());
            c0.t_2[] highlightColors = new c0.t_2[2];
            long overlayColor = c0.t_2.c;
            highlightColors[0] = new c0.t_2(c0.t_2.c(0.1f, overlayColor));
            highlightColors[1] = new c0.t_2(c0.t_2.f);
            r.p_2.a(androidx.compose.foundation.a_2.a(highlight, T_2.r(w4.m_2.q(highlightColors))), composer, 0);
            // 132 is shared by the outline and the icon canvas so the two line up.
            float innerSize = 132;
            r.p_2.a(n5.d_2.A(n5.l_2.J(androidx.compose.foundation.layout.c_2.j(modifier2, innerSize), shape), 1, c0.t_2.c(0.05f, overlayColor), shape), composer, 0);
            V.o_2 iconArea = androidx.compose.foundation.layout.c_2.j(modifier2, innerSize);
            composer.V(415176563);
            Object value11 = composer.L();
            // The icon canvas block takes no inputs, so it is built once.
            if (value11 == empty) {
                value11 = new VpnLambdas(2);
                composer.f0(value11);
            }
            J4.c_2 iconBlock = (J4.c_2) value11;
            composer.p(false);
            n5.l_2.b(iconArea, iconBlock, composer, 54);
            // The icon content switches on connected with label hero-icon. Its lambda holds
            // accent, so the icon sees the same animated value as the border.
            M4.a_2.b(connected, null, m.e_2.l(400, 6, null), "hero-icon", R.g_2.b(1955502456, new IconLambda(1, accent), composer), composer, 28032);
            // Closes the inner ring node first and then the outer box, matching the two Z calls
            // above.
            composer.p(true);
            composer.p(true);
            modifier3 = modifier2;
        }
        // When a restart scope exists, it gets a wrapper holding the arguments and the original
        // changed value, so the function can be called again with them.
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentWrapper(connectionState, loading, onClick, modifier3, changed, 1);
        }
    }
}
