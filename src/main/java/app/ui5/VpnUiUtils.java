/*
 * Holds the app's Compose screens for the main view, update flow and bottom navigation, the server
 * and protocol helpers those screens use to pick VPN connections, and small range, clamp, JSON and
 * text utilities. MainScreen is the hub: it keeps the current tab and dialog flags in remembered
 * state, gets its view models from the nearest ViewModelStoreOwner, shows at most one overlay
 * screen and returns early when it does, and otherwise lays out the current tab above
 * BottomNavBar, which draws SelectableItem for one tab and BottomNavItem for the rest. Most
 * composables fold which parameters changed into a dirty bit set, skip their body when every slot
 * reads unchanged and composer.C() is true, and finish by storing a restart lambda that calls them
 * again with the same arguments. The server helpers normalize protocol names by trimming and
 * lower-casing, then filter, merge and order them. The JSON parsers return an empty list or null
 * on malformed input instead of throwing.
 */
package app.ui5;

import D0.K_2;

import G.A0_2;
import G.ComposableLambdaWrapper;
import G.ProgressIndicatorComposable;
import G.Y0_2;

import J.Composer_Key;
import J.Z0_2;
import J.l0_2;
import J.o_2;
import J.r0_2;

import J3.I_2;
import J3.M_2;
import J3.N_2;
import J3.Q_2;
import J3.S_2;
import J3.W_2;
import J3.X_2;
import J3.Y_2;
import J3.Z_2;
import J3.c0_2;
import J3.e0_2;
import J3.n0_2;
import J3.r_2;

import app.ui.AppHelpers;
import M1.WorkRequestWrapper;

import app.inbox.InboxItem;
import app.inbox.InboxManager;

import X3.C;
import X3.D;
import X3.UpdateUiState;

import app.billing.ui.ComposableHelpers;

import android.content.Context;
import android.database.Cursor;
import android.net.VpnService;
import android.os.Build;

import V.FillElement;
import androidx.compose.material3.MinimumInteractiveModifier;
import V.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.h0_2;
import N1.WorkDatabase;
import N1.WorkDatabase_Impl;

import c.AppLog;

import app.compose.graphics.L_2;
import app.compose.graphics.t_2;

import com.google.android.gms.internal.play_billing.G0_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.gms.internal.play_billing.z1_2;
import com.drarirel.app.vpn.DrariRelService;

import app.ui.compose.UpdateRequiredContent;
import app.ui.compose.UpdateRequiredInfo;

import app.inbox2.PromoViewModel;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.vpn2.VpnUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import r.O_2;
import r.a0_2;
import r.p_2;
import r.v_2;

import s0.F_2;
import s0.T_2;

import v0.J_2;
import n5.d_2;

import w4.y_2;

/**
 * Mixes static composables and helpers with abstract hooks; being abstract, the class is never
 * created directly, and a subclass must supply the six abstract methods at the end while
 * inheriting the empty onStateChanged.
 */
public abstract class VpnUiUtils {
    /**
     * These five public static slots have no initializer in this class, so they start as null and
     * keep whatever value other code assigns until it is replaced.
     */
    public static i0.f_2 primaryFont;
    public static app.vector.VectorIcon secondaryFont;
    public static i0.f_2 accentFont;
    public static i0.f_2 headerFont;
    public static i0.f_2 captionFont;

    /**
     * Draws text centred in a full-width clickable box: the modifier chain clips to a 14-radius
     * rounded shape, fills it with theme colour g, binds onClick, and then hands the result to
     * a_2.i; the box node is then emitted by hand and the text placed inside it.
     */
    public static final void ActionTextRow(String text, J4.a_2 onClick, o_2 composer, int changed) {
        composer.X(1705669095);
        int dirty;
        // The text slot lives in bits 1 and 2 of changed: 4 means the caller knows it changed, 2
        // means it is known equal, and 0 means unknown, in which case composer.f compares it with
        // the stored value.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick takes the next slot, bits 4 and 5 (32 changed, 16 equal), and is compared
        // through composer.h instead of f when the caller left the slot unknown.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 plus the low bit of each slot; 18 is 2 + 16, both slots equal with bit
        // 0 clear, so only then, and only if composer.C() is true, is the body skipped with Q().
        if ((flags & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The same 14 serves as the corner radius of the clip shape and as the second float
            // passed to a_2.i below.
            float cornerRadius = 14;
            V.o_2 clipped = withBackground(fillMaxWidth, w.e_2.b(cornerRadius));
            int themeKey = l4.c_2.k;
            l4.a_2 colors = l4.b_2.a;
            V.o_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(clipped,
                    colors.g, L_2.a), false, null, null, onClick, 7), 0.0F, cornerRadius, 1);
            F_2 measurePolicy = p_2.e(V.b_2.i, false);
            int keyHash = composer.P;
            l0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, modifier);
            u0.j_2.c_3.getClass();
            u0.n_2 constructor = u0.i_2.b;
            // Z() starts a layout node; when the composer is inserting (O is true) a new node is
            // made from the constructor, otherwise i0() reuses the existing one, and the setters
            // that follow push the measure policy, composition locals and modifier into it.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.e, measurePolicy);
            J.d_2.R(composer, u0.i_2.d, localMap);
            u0.h_2 setKeyHash = u0.i_2.f;
            // The key hash is written only on the first insert or when the stored value differs
            // from composer.P, so an unchanged node is not rewritten on each recomposition.
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                AppLog.setNodeValue(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.R(composer, u0.i_2.c, materialized);
            long fontSize = m0.c_2.E(15);
            I0.k_2 weight = I0.k_2.i;
            // flags & 0xe forwards this function's text slot bits into the text call's first slot,
            // so that call can also skip when the string is unchanged; the constant OR-ed in
            // covers the arguments fixed here, such as colour, size and weight.
            Y0_2.b(text, null, colors.a, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    flags & 0xe | 0x30c00, 0, 131026);
            // Closes the box node opened by Z(); each Z() here is matched by exactly one p(true),
            // and a missing close would leave later nodes attached inside this box.
            composer.p(true);
        }
        // u() gives the restart scope for this call, or null; the lambda stored in d repeats the
        // call with the same text, onClick and changed, and its last argument is 1 here and 0 in
        // ActionTextSmall, which shares the class d4.o_2.
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new d4.o_2(text, onClick, changed, 1);
        }
    }

    /**
     * Builds the half-open range start until end as P4.g_2(start, end - 1, 1); for start 0 and end
     * 5 the last value is 4, which is how the JSON parsers turn an array length into its indices.
     */
    public static P4.g_2 intRangeUntil(int start, int end) {
        // end - 1 would wrap to Integer.MAX_VALUE when end is Integer.MIN_VALUE, so that single
        // case returns the shared P4.g_2.h instead.
        if (end <= Integer.MIN_VALUE) {
            P4.g_2 emptyRange = P4.g_2.h;
            return P4.g_2.h;
        }
        return new P4.g_2(start, end - 1, 1);
    }

    /**
     * Shows the full-screen required-update view; the body is handed to d4.e_2.a as a composable
     * lambda that carries info, the state and the five actions, while a remembered back handler is
     * installed before it.
     */
    public static final void UpdateScreen(UpdateRequiredInfo info, UpdateUiState state, J4.a_2 onUpdate, J4.a_2 onTelegram,
            J4.a_2 onBrowser, J4.a_2 onRetry, J4.a_2 onSupport, o_2 composer, int changed) {
        // state and the five action lambdas are checked for null at entry and throw
        // NullPointerException-style Kotlin errors at once; info is the only parameter left
        // unchecked and may be null.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        Intrinsics.checkNotNullParameter(onTelegram, "onTelegram");
        Intrinsics.checkNotNullParameter(onBrowser, "onBrowser");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onSupport, "onSupport");
        composer.X(-669494893);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(info) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For state, bit 0x40 of changed picks the comparison: when clear, composer.f compares by
        // value, when set, composer.h is used, so the caller decides how equality of this state is
        // judged.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onUpdate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onTelegram) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onBrowser) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onRetry) ? 131072 : 65536;
        }
        // All seven slots are folded in before the test; 599186 is 0x92492, which is the mask
        // 0x92493 without bit 0, so the body is skipped only when every slot reports equal and
        // composer.C() is true.
        if ((((0x180000 & changed) == 0 ? dirty | (composer.h(onSupport) ? 1048576 : 524288) : dirty) & 0x92493) == 599186
                && composer.C()) {
            composer.Q();
        } else {
            // The back handler J3.m_2(15) is created once, stored with f0 in the slot table and
            // read back on later passes, so the same instance is passed every time.
            composer.V(1340101898);
            Object cached = composer.L();
            if (cached == J.k_2.a) {
                cached = new J3.m_2(15);
                composer.f0(cached);
            }
            J4.a_2 onBack = (J4.a_2) cached;
            composer.p(false);
            // The remembered back handler goes to ComposableHelpers.c together with true and the
            // fixed bits 54 before the content is composed.
            ComposableHelpers.c(54, 0, composer, onBack, true);
            // state is cast to app.update.UpdateState for UpdateRequiredContent, so an
            // UpdateUiState of any other class fails here with ClassCastException; -1209123459 is
            // the fixed key for this composable lambda.
            d4.e_2.a(R.g_2.b(-1209123459, new UpdateRequiredContent(info, (app.update.UpdateState) state, onUpdate, onRetry, onBrowser, onTelegram,
                    onSupport, 1), composer), composer, 6);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda d4.l_2 receives all seven inputs and the original changed, not
            // the dirty bits, so a restart recomputes comparisons itself.
            scope.d = new d4.l_2(info, state, onUpdate, onTelegram, onBrowser, onRetry, onSupport, changed);
        }
    }

    /** UpdateScreen for callers that hold the actions as Function0 (MainActivityContent: Action0s). */
    public static void UpdateScreen(UpdateRequiredInfo info, UpdateUiState state, kotlin.jvm.functions.Function0 onUpdate,
            kotlin.jvm.functions.Function0 onTelegram, kotlin.jvm.functions.Function0 onBrowser,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onSupport, o_2 composer, int changed) {
        // Each Function0 is cast to J4.a_2 before delegating, so a callback that does not also
        // implement J4.a_2 throws ClassCastException before anything is composed.
        UpdateScreen(info, state, (J4.a_2) onUpdate, (J4.a_2) onTelegram, (J4.a_2) onBrowser, (J4.a_2) onRetry,
                (J4.a_2) onSupport, composer, changed);
    }

    /**
     * Takes the bounds T_2.e reports for the coordinates, maps the top-left corner (a, b) and
     * bottom-right corner (c_3, d) through coordinates.d as packed offsets, and builds the
     * rectangle from the mapped x and y of each; if d shifts by 10, 20, bounds 0, 0, 100, 50
     * become 10, 20, 110, 70.
     */
    public static final b0.d_2 boundsToRect(s0.p_2 coordinates) {
        b0.d_2 bounds = T_2.e(coordinates);
        long topLeft = coordinates.d(C2.b_2.f(bounds.a, bounds.b));
        long bottomRight = coordinates.d(C2.b_2.f(bounds.c_3, bounds.d));
        return new b0.d_2(b0.c_2.d(topLeft), b0.c_2.e(topLeft), b0.c_2.d(bottomRight), b0.c_2.e(bottomRight));
    }

    /**
     * Same clipped, clickable box and centred text as ActionTextRow, with a lighter style: the
     * fill is colour g at 10% alpha, the text is 14 units in colour g with weight h, and a_2.i
     * gets 12 instead of 14.
     */
    public static final void ActionTextSmall(String text, J4.a_2 onClick, o_2 composer, int changed) {
        composer.X(-691534091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick uses bits 4 and 5 exactly as in ActionTextRow, so the skip test below keeps the
        // same 0x13 mask and 18 target.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            V.o_2 clipped = withBackground(androidx.compose.foundation.layout.c_2.a, w.e_2.b(14));
            int themeKey = l4.c_2.k;
            l4.a_2 colors = l4.b_2.a;
            V.o_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(clipped,
                    t_2.c(0.1F, colors.g), L_2.a), false, null, null, onClick, 7), 0.0F, 12, 1);
            F_2 measurePolicy = p_2.e(V.b_2.i, false);
            int keyHash = composer.P;
            l0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, modifier);
            u0.j_2.c_3.getClass();
            u0.n_2 constructor = u0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.e, measurePolicy);
            J.d_2.R(composer, u0.i_2.d, localMap);
            u0.h_2 setKeyHash = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                AppLog.setNodeValue(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.R(composer, u0.i_2.c, materialized);
            // Text size 14 and weight h here, against 15 and weight i in ActionTextRow, are the
            // only text differences between the two buttons; the colour moves from a to g.
            long fontSize = m0.c_2.E(14);
            I0.k_2 weight = I0.k_2.h;
            Y0_2.b(text, null, colors.g, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    flags & 0xe | 0x30c00, 0, 131026);
            composer.p(true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // The shared restart class d4.o_2 gets 0 here and 1 in ActionTextRow, with the same
            // text, onClick and changed.
            scope.d = new d4.o_2(text, onClick, changed, 0);
        }
    }

    /**
     * Reads customProtocols only when useCustom is set and the custom list exists, so a null
     * custom list falls back to protocols. An item passes when isHysteriaProtocol rejects it and
     * its trimmed, lower-cased form equals neither of the two excluded names; the original string
     * is kept, so [" Tuic ", "hy2", "vless"] gives [" Tuic ", "vless"].
     */
    public static final ArrayList filterNonAmneziaProtocols(List protocols, List customProtocols, boolean useCustom) {
        List source = useCustom && customProtocols != null ? customProtocols : protocols;
        ArrayList result = new ArrayList<>();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Elements are cast to String, so a non-String element throws ClassCastException, and
            // a null element fails the null check inside isHysteriaProtocol.
            String name = (String) item;
            if (!isHysteriaProtocol(name)) {
                String normalized = StringsKt.trim(name).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
                if (!normalized.equals("amneziawg") && !normalized.equals("awg")) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Draws a clickable box holding a 58 by 32 rounded pill with the nav_tab_vpn label; selected
     * changes the fill, the border alpha and the label colour. BottomNavBar uses it for one tab
     * only.
     */
    public static final void SelectableItem(int changed, o_2 composer, J4.a_2 onClick, V.o_2 modifier, boolean selected) {
        composer.X(-155100379);
        int dirty;
        // The slots follow selected, onClick, modifier in that order, bits 1-2, 4-5 and 7-8, even
        // though the Java signature puts changed and composer first.
        if ((changed & 6) == 0) {
            dirty = (composer.g(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots; 146 is 2 + 16 + 128, all
        // three equal.
        if ((((changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            // The interaction source q.l_2 is created only when the slot is empty and then read
            // back, so the clickable receives the same instance across recompositions.
            composer.V(1890062713);
            Object cached = composer.L();
            if (cached == J.k_2.a) {
                cached = new q.l_2();
                composer.f0(cached);
            }
            q.l_2 interactionSource = (q.l_2) cached;
            composer.p(false);
            // The caller's modifier is combined with c_2.b and then made clickable with the
            // remembered interaction source and onClick; the last argument 28 tells a_2.e which of
            // its other arguments take defaults.
            V.o_2 clickable = androidx.compose.foundation.a_2.e(modifier.e(androidx.compose.foundation.layout.c_2.b),
                    interactionSource, null, false, null, onClick, 28);
            V.g_2 center = V.b_2.i;
            F_2 outerPolicy = p_2.e(center, false);
            int outerKeyHash = composer.P;
            l0_2 outerLocals = composer.m();
            V.o_2 outerModifier = V.a_2.d(composer, clickable);
            u0.j_2.c_3.getClass();
            u0.n_2 constructor = u0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            u0.h_2 setMeasurePolicy = u0.i_2.e;
            J.d_2.R(composer, setMeasurePolicy, outerPolicy);
            u0.h_2 setLocals = u0.i_2.d;
            J.d_2.R(composer, setLocals, outerLocals);
            u0.h_2 setKeyHash = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), outerKeyHash)) {
                AppLog.setNodeValue(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.i_2.c;
            J.d_2.R(composer, setModifier, outerModifier);
            // The inner pill has a fixed size of 58 by 32 and is clipped to the 16-radius shape,
            // so both the fill and the border follow the same rounded corners.
            V.o_2 sized = androidx.compose.foundation.layout.c_2.k(V.l_2.a, 58, 32);
            float cornerRadius = 16;
            V.o_2 clipped = withBackground(sized, w.e_2.b(cornerRadius));
            long background;
            // Selected fills with colour g at 14% alpha, unselected with t_2.f; the 1.5-wide
            // border uses g at 0.9 alpha when selected and 0.45 when not.
            if (selected) {
                int themeKey = l4.c_2.k;
                background = t_2.c(0.14F, l4.b_2.a.g);
            } else {
                background = t_2.f;
            }
            V.o_2 filled = androidx.compose.foundation.a_2.b(clipped, background, L_2.a);
            int themeKey = l4.c_2.k;
            l4.a_2 colors = l4.b_2.a;
            V.o_2 bordered = d_2.A(filled, (float) 1.5, t_2.c(selected ? 0.9F : 0.45F, colors.g), w.e_2.b(cornerRadius));
            F_2 innerPolicy = p_2.e(center, false);
            int innerKeyHash = composer.P;
            l0_2 innerLocals = composer.m();
            V.o_2 innerModifier = V.a_2.d(composer, bordered);
            // A second node is nested inside the outer box with the same constructor and setter
            // objects; the two p(true) calls after the label close the inner node first, then the
            // outer.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, innerPolicy);
            J.d_2.R(composer, setLocals, innerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), innerKeyHash)) {
                AppLog.setNodeValue(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            J.d_2.R(composer, setModifier, innerModifier);
            // The label is the string resource nav_tab_vpn, 13 units and weight i, in colour h
            // when selected or g at 75% alpha otherwise.
            Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.nav_tab_vpn, composer), null, selected ? colors.h : t_2.c(0.75F, colors.g), m0.c_2.E(13), null,
                    I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.p(true);
            composer.p(true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // Q_2 receives the four inputs with 0 as its last argument and re-invokes this
            // function on restart.
            scope.d = new Q_2(selected, onClick, modifier, changed, 0);
        }
    }

    /**
     * Logs at fine level queue.b, a space, the message left-justified and padded to 22 characters,
     * then ": " and task.a; message "starting" becomes "starting" plus 14 spaces, so the colons
     * line up for messages up to 22 characters.
     */
    public static final void logRouteEvent(i5.a_2 task, i5.c_2 queue, String message) {
        i5.d_2.i.fine(queue.b + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.a);
    }

    /**
     * Returns a code by the first check that matches, in this order: 0 tuic, 1 xhttp, 2 reality, 3
     * hysteria, else 4. The order settles overlaps: "vless" alone gives 2, but "vless-xhttp" gives
     * 1 because the xhttp check runs first.
     */
    public static final int protocolKind(String protocol) {
        return isTuicProtocol(protocol) ? 0 : isXhttpProtocol(protocol) ? 1 : isRealityProtocol(protocol) ? 2
                : isHysteriaProtocol(protocol) ? 3 : 4;
    }

    public static final String applyRussiaDirectRoutes(VpnService.Builder builder, List prefixes) {
        int refused = 0;
        builder.addRoute("0.0.0.0", 0);
        // With a null list or below API 33 nothing is excluded and the fixed text "russia direct:
        // off" is returned; the default route added above stays in either case.
        if (prefixes != null && Build.VERSION.SDK_INT >= 33) {
            // The list is cast to bypass.IpCidr elements, so any other element type throws
            // ClassCastException and is not counted as refused.
            for (bypass.IpCidr prefix : (List<bypass.IpCidr>) prefixes) {
                Object result;
                try {
                    // The address is the part of the prefix's string form that S4.g_2.F0 cuts at
                    // '/', resolved by InetAddress.getByName and paired with prefixLength by
                    // E0.d_2.f; any Throwable from resolving or excluding is wrapped so one bad
                    // entry does not stop the loop.
                    result = builder.excludeRoute(E0.d_2.f(InetAddress.getByName(S4.g_2.F0(prefix.toString(), '/')), prefix.prefixLength));
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                // A non-null result from v4.k_2.a marks the wrapped failure, and only then does
                // refused grow.
                if (v4.k_2.a(result) != null) {
                    refused++;
                }
            }
            // With 10 prefixes of which 2 fail, J_2.a receives 8 and 2 together with the two
            // literal fragments that make up the summary text.
            return J_2.a(prefixes.size() - refused, refused, "russia direct: ", " blocks excluded, refused ");
        }
        return "russia direct: off";
    }

    /**
     * Guards an enqueue against too many work requests with content URI triggers: it counts such
     * requests in the continuation, adds the number already stored in the workspec table, and
     * throws IllegalArgumentException when the sum passes configuration.i.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, M1.a_2 configuration, N1.n_2 continuation) {
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        // pending works as a stack; each pass removes its last element, found through w4.m_2.p,
        // and adds that continuation's count to requested.
        ArrayList pending = w4.m_2.r(new N1.n_2[]{continuation});
        int alreadyEnqueued = 0;
        int requested = 0;
        while (!pending.isEmpty()) {
            if (pending.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            List work = ((N1.n_2) pending.remove(w4.m_2.p(pending))).j;
            Intrinsics.checkNotNullExpressionValue(work, "current.work");
            int count;
            if (work.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = work.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    // A request counts when the collection at b.j.h is non-empty; ++count < 0
                    // detects wrap-around past Integer.MAX_VALUE and throws ArithmeticException
                    // instead of returning a negative count.
                    if (!((Collection) ((WorkRequestWrapper) iterator.next()).b.j.h).isEmpty() && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            requested += count;
        }
        // When no request carries content URI triggers, the method returns before touching the
        // database, so no query runs.
        if (requested == 0) {
            return;
        }
        // The SQL counts rows with a non-empty content_uri_triggers column whose state is outside
        // the listed codes; database.b() runs before the query.
        V1.p_2 workSpecDao = workDatabase.t();
        workSpecDao.getClass();
        C1.n_2 query = C1.n_2.a(0,
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
        WorkDatabase database = (WorkDatabase_Impl) workSpecDao.a;
        database.b();
        Cursor cursor = database.m(query, null);
        try {
            // An empty cursor leaves alreadyEnqueued at 0, so only the new requests are weighed
            // against the limit.
            if (cursor.moveToFirst()) {
                alreadyEnqueued = cursor.getInt(0);
            }
        } finally {
            // The cursor and the query object are both released in finally, so a failure while
            // reading still frees them.
            cursor.close();
            query.d();
        }
        int limit = configuration.i;
        // Example: limit 8 with 7 already enqueued and 2 requested gives 9 > 8 and throws; with 1
        // requested the sum is 8, which is allowed because the test is strictly greater.
        if (alreadyEnqueued + requested > limit) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: "
                    + limit + ";\nalready enqueued count: " + alreadyEnqueued + ";\ncurrent enqueue operation count: " + requested
                    + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
        }
    }

    /**
     * Accepts radix 2 through 36 inclusive; 1 or 37 throws, with a message built from the value
     * and the range P4.g_2(2, 36, 1).
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(AppLog.n("radix ", radix, " was not in valid range ")
                    .append(new P4.g_2(2, 36, 1)).toString());
        }
    }

    /**
     * Passes shape and true to androidx.compose.ui.graphics.a_2.b with both floats at 0; the final
     * bit mask differs from withDefaultBackground, which passes a null shape. Callers such as
     * ActionTextRow add their colour fill after this call.
     */
    public static final V.o_2 withBackground(V.o_2 modifier, app.compose.graphics.Q_2 shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, shape, true, 124927);
    }

    public static final V.o_2 withDefaultBackground(V.o_2 modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, null, true, 126975);
    }

    /**
     * Returns minimum when value is below it, so (3, 5) gives 5 and (7, 5) gives 7; a NaN value
     * fails the < test and is returned unchanged.
     */
    public static float maxOfFloat(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    /**
     * Same rule for long: (-1, 0) gives 0, and a value equal to minimum is returned as is.
     */
    public static long maxOfLong(long value, long minimum) {
        return value < minimum ? minimum : value;
    }

    /**
     * Caps value at maximum: (12.5, 10) gives 10 and (4, 10) gives 4; NaN fails the > test and
     * comes back as NaN.
     */
    public static float minOfFloat(float value, float maximum) {
        return value > maximum ? maximum : value;
    }

    /**
     * Checks the range before the value, so an inverted range throws even when value is inside
     * both ends; equal bounds are allowed and force that value. Example: 1.7 in 0..1 gives 1.0 and
     * -0.2 gives 0.0, while NaN passes through because both tests are false.
     */
    public static double coerceInDouble(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Float version of the same clamp: 2.5 in 0..2 gives 2.0, and an inverted range throws before
     * value is read.
     */
    public static float coerceInFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Int version: 15 in 0..10 gives 10, -3 gives 0; clampPackedRange depends on it and so
     * inherits its throw when maximum is below 0.
     */
    public static int coerceInInt(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Long version with the same order of checks: the range is validated first, then value is
     * raised to minimum or cut to maximum.
     */
    public static long coerceInLong(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Throws when range.a() reports the range empty; otherwise value becomes the start when
     * P4.d_2.b orders value before start but not the reverse, else becomes the end under the
     * mirrored test, and is returned unchanged when neither applies.
     */
    public static Comparable coerceInFloatRange(Float value, P4.d_2 range) {
        if (range.a()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        float start = range.a;
        if (P4.d_2.b(value, start) && !P4.d_2.b(start, value)) {
            value = start;
        } else {
            float end = range.b;
            if (P4.d_2.b(end, value) && !P4.d_2.b(value, end)) {
                value = end;
            }
        }
        return value;
    }

    /**
     * Unpacks start from the high 32 bits and end from the low 32, clamps each to 0..maximum, and
     * returns the original long untouched when neither moved. Example: start 5, end 20 with
     * maximum 10 repacks as 5, 10; start 3, end 7 with maximum 10 comes back as the same value.
     */
    public static final long clampPackedRange(long packed, int maximum) {
        int companionKey = K_2.c_3;
        int start = (int) (packed >> 32);
        int clampedStart = coerceInInt(start, 0, maximum);
        int end = (int) (0xffffffffL & packed);
        int clampedEnd = coerceInInt(end, 0, maximum);
        if (clampedStart == start && clampedEnd == end) {
            return packed;
        }
        // Both clamped values are at least 0, so packRange cannot throw here.
        return packRange(clampedStart, clampedEnd);
    }

    /**
     * Builds an I0.e_2 from a new p3.d_2 with 8 and an I0.a_2 interceptor; on API 31 and later the
     * interceptor is given the value I0.l_2.a.a(context) returns for the context, and 0 below
     * that.
     */
    public static final I0.e_2 createImageLoader(Context context) {
        p3.d_2 cache = new p3.d_2(8);
        // The application context is fetched but its result is not kept or passed on.
        context.getApplicationContext();
        int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? I0.l_2.a.a(context) : 0;
        I0.a_2 interceptor = new I0.a_2(weightAdjustment);
        return new I0.e_2(cache, interceptor);
    }

    /**
     * Returns null when serverId is null, or when ignoreSelection is set. Otherwise it looks the
     * id up in servers: an unknown id is returned as is, and a server that isCyritiaServer accepts
     * turns the result into null, so such a selection is never reported.
     */
    public static final String resolveServerAddress(String serverId, List servers, boolean ignoreSelection) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        if (serverId != null) {
            // With ignoreSelection true the expression is null and the method returns null before
            // searching.
            if ((ignoreSelection ? null : serverId) == null) {
                return null;
            }
            Iterator iterator = servers.iterator();
            Object candidate;
            // Linear search by exact id; the first ServerInfo whose id equals serverId wins, and
            // reaching the end leaves candidate null.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((app.vpn.model.ServerInfo) candidate).id, serverId));
            app.vpn.model.ServerInfo server = (app.vpn.model.ServerInfo) candidate;
            if (server == null) {
                return serverId;
            }
            if (isCyritiaServer(server)) {
                serverId = null;
            }
            return serverId;
        }
        return serverId;
    }

    /**
     * Equal chars match whatever the flag. With ignoreCase, the upper-case forms are compared, and
     * failing that the lower-case of those upper-case forms, which catches letters whose
     * upper-case forms differ but fold to the same lower case; 'a' and 'A' match at the first
     * step.
     */
    public static final boolean charsEqualIgnoreCase(char first, char second, boolean ignoreCase) {
        boolean result = true;
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst != upperSecond && Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)
                ? false : result;
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * Puts primary in front of fallbackOrder and removes repeats, keeping first occurrences: "b"
     * with ["a", "b", "c"] gives ["b", "a", "c"]. A null primary is kept as a leading null.
     */
    public static final List orderByFallback(String primary, List fallbackOrder) {
        Intrinsics.checkNotNullParameter(fallbackOrder, "fallbackOrder");
        return CollectionsKt.distinct(w4.l_2.N(CollectionsKt.listOf(primary), fallbackOrder));
    }

    /**
     * Picks s, ms or µs by magnitude and rounds half away from zero by adding or subtracting half
     * a unit before integer division, then right-aligns in 6 characters. 1,500,000 gives "  2 ms",
     * -1,500 gives " -2 µs", 999,499 gives "999 µs" and 999,500 moves up to "  1 ms"; the seconds
     * unit carries a trailing space so all three units keep the same width.
     */
    public static final String formatDurationNanos(long nanos) {
        return String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000L ? (nanos - 500000000) / 1000000000 + " s "
                : nanos <= -999500L ? (nanos - 500000) / 1000000 + " ms"
                : nanos <= 0L ? (nanos - 500) / 1000 + " \u00b5s"
                : nanos < 999500L ? (nanos + 500) / 1000 + " \u00b5s"
                : nanos < 999500000L ? (nanos + 500000) / 1000000 + " ms" : (nanos + 500000000) / 1000000000 + " s "}, 1));
    }

    /**
     * Draws one bottom-bar tab as a clickable box holding a centred column of icon, a 3-unit gap
     * and label; selection picks the icon, tint, label weight and an animated icon size.
     */
    public static final void BottomNavItem(n0_2 tab, boolean selected, J4.a_2 onClick, V.o_2 modifier, o_2 composer, int changed) {
        composer.X(201529877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(tab) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x493 covers bit 0 and the low bit of the four slots tab, selected, onClick and
        // modifier; 1170 is 2 + 16 + 128 + 1024, all four equal.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.f(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            // The icon size animates to 22 when selected and 20 otherwise, using the spec from
            // m.e_2.l(220, 2, m.B_2.a) and the label "bottom-nav-icon-size".
            J.Y0_2 iconSize = m.h_2.a(selected ? 22 : 20, m.e_2.l(220, 2, m.B_2.a), "bottom-nav-icon-size", composer, 384, 8);
            composer.V(1565522120);
            // The interaction source is created once and read back on later passes, the same
            // arrangement as in SelectableItem.
            Object cached = composer.L();
            if (cached == J.k_2.a) {
                cached = new q.l_2();
                composer.f0(cached);
            }
            q.l_2 interactionSource = (q.l_2) cached;
            composer.p(false);
            // modifier is combined with c_2.c before the click handling, so the caller's size and
            // weight settings apply to the whole clickable area.
            V.o_2 clickable = androidx.compose.foundation.a_2.e(modifier.e(androidx.compose.foundation.layout.c_2.c),
                    interactionSource, null, false, null, onClick, 28);
            F_2 boxPolicy = p_2.e(V.b_2.i, false);
            int boxKeyHash = composer.P;
            l0_2 boxLocals = composer.m();
            V.o_2 boxModifier = V.a_2.d(composer, clickable);
            u0.j_2.c_3.getClass();
            u0.n_2 constructor = u0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            u0.h_2 setMeasurePolicy = u0.i_2.e;
            J.d_2.R(composer, setMeasurePolicy, boxPolicy);
            u0.h_2 setLocals = u0.i_2.d;
            J.d_2.R(composer, setLocals, boxLocals);
            u0.h_2 setKeyHash = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                AppLog.setNodeValue(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.i_2.c;
            J.d_2.R(composer, setModifier, boxModifier);
            V.e_2 centerHorizontally = V.b_2.r;
            r.g_2 centerArrangement = r.l_2.d;
            V.l_2 emptyModifier = V.l_2.a;
            // The column centres its children both across (r) and along (d), so the icon and label
            // stack in the middle of the tab.
            v_2 columnPolicy = r.t_2.a(centerArrangement, centerHorizontally, composer, 54);
            int columnKeyHash = composer.P;
            l0_2 columnLocals = composer.m();
            V.o_2 columnModifier = V.a_2.d(composer, emptyModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, columnPolicy);
            J.d_2.R(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                AppLog.setNodeValue(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            J.d_2.R(composer, setModifier, columnModifier);
            // Selected tabs show tab.f and others tab.e; the tint is the theme's h when selected
            // and l4.c_2.h otherwise.
            i0.f_2 icon = selected ? tab.f : tab.e;
            String label = r5.c_2.d(tab.g, composer);
            long tint;
            if (selected) {
                int themeKey = l4.c_2.k;
                tint = l4.b_2.a.h;
            } else {
                tint = l4.c_2.h;
            }
            // The animated value is a P0.e_2 whose e is applied as the icon's size, so a change in
            // selected grows or shrinks the icon over the animation rather than at once.
            G.Q_2.a(icon, label, androidx.compose.foundation.layout.c_2.j(emptyModifier, ((P0.e_2) iconSize.getValue()).e), tint,
                    composer, 0, 0);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.j(emptyModifier, 3));
            // The label is read from tab.g a second time for the text, 10 units, with weight i
            // when selected and h otherwise.
            Y0_2.b(r5.c_2.d(tab.g, composer), null, selected ? l4.b_2.a.h : l4.c_2.h, m0.c_2.E(10), null,
                    selected ? I0.k_2.i : I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
            composer.p(true);
            composer.p(true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // S_2 gets all four inputs and changed, with 0 as its last argument.
            scope.d = new S_2(tab, selected, onClick, modifier, changed, 0);
        }
    }

    /**
     * Parses a type/subtype string followed by parameters. The first pattern must match at the
     * start or the text is rejected; then the parameter pattern is applied region by region from
     * where the last match ended until the text is used up. Names and values are stored as a flat
     * alternating array, so "text/plain; a=1; b='x y'" yields ["a", "1", "b", "x y"].
     */
    public static e5.s_2 parseMediaType(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Matcher matcher = e5.s_2.c.matcher(text);
        if (!matcher.lookingAt()) {
            String message = "No subtype found for: \"" + text + "\"";
            throw new IllegalArgumentException(message);
        }
        String type = matcher.group(1);
        Intrinsics.checkNotNullExpressionValue(type, "typeSubtype.group(1)");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        // The lower-cased type and subtype are only checked for null; the original text, not these
        // values, is stored in the result.
        Intrinsics.checkNotNullExpressionValue(type.toLowerCase(locale), "this as java.lang.String).toLowerCase(locale)");
        String subtype = matcher.group(2);
        Intrinsics.checkNotNullExpressionValue(subtype, "typeSubtype.group(2)");
        Intrinsics.checkNotNullExpressionValue(subtype.toLowerCase(locale), "this as java.lang.String).toLowerCase(locale)");
        ArrayList parameters = new ArrayList<>();
        Matcher parameterMatcher = e5.s_2.d.matcher(text);
        int end = matcher.end();
        while (end < text.length()) {
            parameterMatcher.region(end, text.length());
            if (parameterMatcher.lookingAt()) {
                String name = parameterMatcher.group(1);
                // A match with no name group still moves end past the matched region, so
                // separators or empty segments are consumed without adding a pair.
                if (name == null) {
                    end = parameterMatcher.end();
                    continue;
                }
                String value = parameterMatcher.group(2);
                // When group 2 is missing the value comes from group 3; a group-2 value wrapped in
                // single quotes loses them only when longer than 2 characters, so "'abc'" becomes
                // "abc" while "''" stays as two quotes.
                if (value == null) {
                    value = parameterMatcher.group(3);
                } else if (StringsKt.startsWith(value, "'", false) && StringsKt.endsWith(value, "'", false) && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                parameters.add(name);
                parameters.add(value);
                end = parameterMatcher.end();
                continue;
            }
            StringBuilder builder = new StringBuilder("Parameter is not formatted correctly: \"");
            String rest = text.substring(end);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            // A remainder that the parameter pattern cannot match throws, quoting both the
            // unparsed tail and the whole input.
            String message = A.k_2.k(builder.append(rest).append("\" for: \""), text, '"');
            throw new IllegalArgumentException(message);
        }
        return new e5.s_2(text, (String[]) parameters.toArray(new String[0]));
    }

    /**
     * Emits an empty layout node whose modifier comes from
     * androidx.compose.ui.draw.a_2.a(modifier, onDraw), so all visible output comes from the
     * onDraw lambda and the size comes from modifier.
     */
    public static final void DrawIcon(V.o_2 modifier, J4.c_2 onDraw, o_2 composer, int changed) {
        composer.X(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x13 and 18 test bit 0 plus the modifier and onDraw slots, the same two-slot rule used
        // by the action buttons.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onDraw) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            r.e_2.b(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // ComposableLambdaWrapper takes mode 5 with changed, modifier and onDraw to rerun this
            // call.
            scope.d = new ComposableLambdaWrapper(changed, 5, modifier, onDraw);
        }
    }

    /**
     * Decides whether a server is marked by the name "cyritia" after VpnUtil.e normalization.
     * protocols stands in for protocol when present; a server qualifies as marked if that list,
     * its fallbackOrder or its protocol holds the marker, and it then counts only when every entry
     * of the normalized list is the marker.
     */
    public static final boolean isCyritiaServer(app.vpn.model.ServerInfo server) {
        Intrinsics.checkNotNullParameter(server, "server");
        String protocol = server.protocol;
        Iterable protocols = server.protocols;
        // A null protocols list is replaced by a one-element list of protocol, so servers with a
        // single protocol are judged by it.
        if (protocols == null) {
            protocols = CollectionsKt.listOf(protocol);
        }
        ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(protocols, 10));
        for (String name : (Iterable<String>) protocols) {
            normalized.add(VpnUtil.e(name));
        }
        markedCyritia: {
            if (!normalized.contains("cyritia")) {
                List order = server.fallbackOrder;
                if (order == null) {
                    order = w4.t_2.e;
                }
                checkPrimary: {
                    // The fallback order is scanned only when the protocol list lacked the marker;
                    // finding it in fallbackOrder skips the single-protocol test and goes straight
                    // to the final check.
                    if (!order.isEmpty()) {
                        Iterator iterator = order.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break checkPrimary;
                            }
                        } while (!VpnUtil.e((String) iterator.next()).equals("cyritia"));
                        break markedCyritia;
                    }
                }
                // Neither list named the marker, so the primary protocol decides; if it is not the
                // marker the server is not marked.
                if (!VpnUtil.e(protocol).equals("cyritia")) {
                    return false;
                }
            }
        }
        // Only servers that offer nothing but the cyritia protocol count
        if (!normalized.isEmpty()) {
            Iterator iterator = normalized.iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while (Intrinsics.areEqual((String) iterator.next(), "cyritia"));
            return false;
        }
        // An empty normalized list counts as marked: protocols [] with protocol "cyritia" returns
        // true, while protocols ["cyritia", "tuic"] returns false at the second entry.
        return true;
    }

    /**
     * Draws the bottom bar: a full-width column tinted with colour c at 97% alpha, a 1-unit top
     * divider, then a 60-unit row holding one item per tab entry in declared order, each click
     * reporting its tab through onSelect.
     */
    public static final void BottomNavBar(n0_2 selectedTab, J4.c_2 onSelect, V.o_2 modifier, o_2 composer, int changed) {
        composer.X(-450434335);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(selectedTab) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 is OR-ed into the flags before the skip test, so the modifier slot never forces
        // recomposition and only the tab and onSelect slots are compared.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.h(onSelect) ? 32 : 16) : dirty) | 0x180;
        V.o_2 usedModifier;
        if ((flags & 0x93) == 146 && composer.C()) {
            composer.Q();
            usedModifier = modifier;
        } else {
            V.l_2 emptyModifier = V.l_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            int themeKey = l4.c_2.k;
            long barColor = t_2.c(0.97F, l4.b_2.a.c_3);
            androidx.lifecycle.T_2 rectangle = L_2.a;
            V.o_2 barModifier = androidx.compose.foundation.a_2.b(fillMaxWidth, barColor, rectangle);
            v_2 columnPolicy = r.t_2.a(r.l_2.c, V.b_2.q, composer, 0);
            int columnKeyHash = composer.P;
            l0_2 columnLocals = composer.m();
            V.o_2 columnModifier = V.a_2.d(composer, barModifier);
            u0.j_2.c_3.getClass();
            u0.n_2 constructor = u0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            u0.h_2 setMeasurePolicy = u0.i_2.e;
            J.d_2.R(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocals = u0.i_2.d;
            J.d_2.R(composer, setLocals, columnLocals);
            u0.h_2 setKeyHash = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                AppLog.setNodeValue(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.i_2.c;
            J.d_2.R(composer, setModifier, columnModifier);
            // The divider is a full-width, 1-unit tall box filled with l4.c_2.i on the rectangle
            // shape.
            p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 1), l4.c_2.i, rectangle),
                    composer, 0);
            // The row is full width and 60 tall; its items are vertically centred.
            V.o_2 rowSource = androidx.compose.foundation.layout.c_2.d(V.a_2.b(fillMaxWidth, new a0_2(3, 0)), 60);
            V.f_2 centerVertically = V.b_2.o;
            r.P_2 rowPolicy = O_2.a(r.l_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            l0_2 rowLocals = composer.m();
            V.o_2 rowModifier = V.a_2.d(composer, rowSource);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, rowPolicy);
            J.d_2.R(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                AppLog.setNodeValue(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            J.d_2.R(composer, setModifier, rowModifier);
            composer.V(-1530212968);
            // Iterates every entry of n0_2.m through K4.a_2, in declared order, with the composer
            // group -1530212968 wrapping the whole loop.
            kotlin.enums.EnumEntries tabs = n0_2.m;
            tabs.getClass();
            K4.a_2 tabIterator = new K4.a_2(tabs);
            while (tabIterator.hasNext()) {
                n0_2 tab = (n0_2) tabIterator.next();
                n0_2 centerTab = n0_2.i;
                Composer_Key emptyMarker = J.k_2.a;
                // The entry n0_2.i is drawn with SelectableItem and each other entry with
                // BottomNavItem; each branch opens its own group key so switching between them
                // does not confuse the slot table.
                if (tab == centerTab) {
                    composer.V(-165551412);
                    boolean isSelected = selectedTab == tab;
                    composer.V(-1944999333);
                    // (flags & 0x70) == 32 means the caller reported onSelect as changed; that or
                    // a different tab rebuilds the click lambda J3.O_2, otherwise the cached one
                    // is reused so the child sees the same instance and can skip.
                    boolean invalid = (flags & 0x70) == 32 | composer.f(tab);
                    Object cached = composer.L();
                    if (invalid || cached == emptyMarker) {
                        cached = new J3.O_2(onSelect, tab, 0);
                        composer.f0(cached);
                    }
                    J4.a_2 onClick = (J4.a_2) cached;
                    composer.p(false);
                    SelectableItem(0, composer, onClick, r.Q_2.a(emptyModifier), isSelected);
                    composer.p(false);
                    continue;
                }
                composer.V(-165305210);
                boolean isSelected = selectedTab == tab;
                composer.V(-1944990213);
                boolean invalid = (flags & 0x70) == 32 | composer.f(tab);
                Object cached = composer.L();
                if (invalid || cached == emptyMarker) {
                    cached = new J3.O_2(onSelect, tab, 1);
                    composer.f0(cached);
                }
                J4.a_2 onClick = (J4.a_2) cached;
                composer.p(false);
                // Every item gets r.Q_2.a applied to an empty modifier and 0 for changed, so each
                // item compares its own inputs.
                BottomNavItem(tab, isSelected, onClick, r.Q_2.a(emptyModifier), composer, 0);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            usedModifier = emptyModifier;
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // J3.P_2 receives the tab, onSelect, the modifier in use and changed, with 0 as its
            // last argument.
            scope.d = new J3.P_2(selectedTab, onSelect, usedModifier, changed, 0);
        }
    }

    /**
     * True for any trimmed, lower-cased name containing "hysteria" anywhere or equal to "hy2"; "
     * Hysteria2 " matches, "hy2-x" does not.
     */
    public static final boolean isHysteriaProtocol(String rawProtocolName) {
        Intrinsics.checkNotNullParameter(rawProtocolName, "rawProtocolName");
        String normalized = StringsKt.trim(rawProtocolName).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        return StringsKt.contains(normalized, "hysteria", false) || normalized.equals("hy2");
    }

    /**
     * Has no parameter slots, so it skips only when changed is 0 and composer.C() is true;
     * otherwise it draws d4.g_2.b through d4.e_2.a.
     */
    public static final void LoadingScreen(int changed, o_2 composer) {
        composer.X(412241869);
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            d4.e_2.a(d4.g_2.b, composer, 6);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // d4.k_2 takes changed with 0 as its mode.
            scope.d = new d4.k_2(changed, 0);
        }
    }

    /**
     * && binds tighter than ||, so "tuic" returns true for any transport; "vless" needs exactly
     * "TCP_REALITY", and the comparison is case-sensitive with no trimming, so ("vless",
     * "tcp_reality") is false.
     */
    public static final boolean isVlessRealityTcp(String canonicalProtocol, String transport) {
        Intrinsics.checkNotNullParameter(canonicalProtocol, "canonicalProtocol");
        Intrinsics.checkNotNullParameter(transport, "transport");
        return canonicalProtocol.equals("vless") && transport.equals("TCP_REALITY") || canonicalProtocol.equals("tuic");
    }

    /**
     * Composes the main screen. It prepares the remembered tab, dialog and inbox state, starts
     * effects that feed them from events and view models, then shows one overlay (an opened
     * message, the inbox, a secondary screen, a prompt or the info dialog) and returns early, or
     * else shows the current tab above BottomNavBar.
     */
    public static final void MainScreen(K3.l0_2 settings, Q3.p_2 permissions, K3.a_2 events, boolean overlayVisible,
            J4.c_2 onAction, o_2 composer, int changed) {
        composer.X(1607208340);
        int dirty;
        if ((changed & 6) == 0) {
            // The settings slot uses bit 8 of changed to choose comparison by f or by h, the same
            // switch later applied to events through 0x200.
            dirty = (((changed & 8) == 0 ? composer.f(settings) : composer.h(settings)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(permissions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(events) : composer.h(events)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(overlayVisible) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.h(onAction) ? 16384 : 8192) : dirty;
        // 9362 is 0x2492, the mask 0x2493 without bit 0: all five slots equal.
        if ((flags & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            Object[] tabInputs = new Object[0];
            composer.V(31939287);
            Object tabInitCached = composer.L();
            Composer_Key emptyMarker = J.k_2.a;
            if (tabInitCached == emptyMarker) {
                tabInitCached = new J3.m_2(5);
                composer.f0(tabInitCached);
            }
            J4.a_2 tabInit = (J4.a_2) tabInitCached;
            composer.s();
            // currentTab comes from d_2.a0 with no inputs and the cached initializer J3.m_2(5);
            // the four other holders built the same way below use J3.m_2 with 8, 9, 6, 7 and 4.
            J.a0_2 currentTab = (J.a0_2) d_2.a0(tabInputs, null, tabInit, composer, 3072, 6);
            composer.W(1890788296);
            // The nearest ViewModelStoreOwner supplies the home model; without one this throws
            // IllegalStateException. Owners that implement androidx.lifecycle.j_2 provide their
            // own creation extras, others get w1.a_2.b.
            h0_2 storeOwner = x1.b_2.a(composer);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            d0_2 factory = q.h_2.c(storeOwner, composer);
            composer.W(1729797275);
            w1.c_2 extras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).a() : w1.a_2.b;
            b0_2 createdModel = r5.c_2.f(app.home.HomeViewModel.class, storeOwner, factory, extras, composer);
            composer.t();
            composer.t();
            e4.a0_2 mainViewModel = (e4.a0_2) createdModel;
            // The notice comes from mainViewModel.h() read as composed state; a non-null value
            // shows it with a dismiss action and an open action.
            e4.b0_2 notice = currentNotice(y_2.c(mainViewModel.h(), composer));
            composer.V(31952216);
            if (notice != null) {
                String noticeTitle = notice.a();
                String noticeText = notice.b();
                composer.V(1712898273);
                boolean modelChanged = composer.h(mainViewModel);
                Object dismissCached = composer.L();
                if (modelChanged || dismissCached == emptyMarker) {
                    dismissCached = new J3.K_2(mainViewModel, 0);
                    composer.f0(dismissCached);
                }
                J4.a_2 onDismissNotice = (J4.a_2) dismissCached;
                composer.s();
                composer.V(1712900582);
                // The open action J3.v_2 captures both the model and the tab holder, so it is
                // rebuilt when either changes identity.
                boolean openChanged = composer.h(mainViewModel) | composer.f(currentTab);
                Object openCached = composer.L();
                if (openChanged || openCached == emptyMarker) {
                    openCached = new J3.v_2(mainViewModel, 1, currentTab);
                    composer.f0(openCached);
                }
                J4.a_2 onOpenNotice = (J4.a_2) openCached;
                composer.s();
                Q3.J_2.f(noticeTitle, noticeText, onDismissNotice, onOpenNotice, composer, 0);
            }
            composer.s();
            androidx.lifecycle.n_2 resumeEvent = androidx.lifecycle.n_2.ON_RESUME;
            composer.V(31977712);
            boolean resumeChanged = composer.h(mainViewModel);
            Object resumeCached = composer.L();
            if (resumeChanged || resumeCached == emptyMarker) {
                resumeCached = new J3.K_2(mainViewModel, 1);
                composer.f0(resumeCached);
            }
            J4.a_2 onResume = (J4.a_2) resumeCached;
            composer.s();
            // Registers J3.K_2(mainViewModel, 1) for the ON_RESUME lifecycle event; the callback
            // is rebuilt only when the model changes.
            r5.c_2.a(resumeEvent, null, onResume, composer, 6);
            kotlin.Unit unit = Unit.INSTANCE;
            composer.V(31980378);
            int eventsBits = flags & 0x380;
            // eventsBits == 256 means the caller flagged events as changed; with bit 0x200 set,
            // composer.h compares events itself. Either way, or a new tab holder, makes a new
            // effect block, while d_2.f is keyed on Unit.
            boolean eventsEffectChanged = (eventsBits == 256 || (flags & 0x200) != 0 && composer.h(events)) | composer.f(currentTab);
            Object eventsEffectCached = composer.L();
            if (eventsEffectChanged || eventsEffectCached == emptyMarker) {
                eventsEffectCached = new c0_2(events, currentTab, null);
                composer.f0(eventsEffectCached);
            }
            J4.e_2 eventsEffect = (J4.e_2) eventsEffectCached;
            composer.s();
            J.d_2.f(composer, eventsEffect, unit);
            composer.V(31991685);
            Object pendingTextCached = composer.L();
            if (pendingTextCached == emptyMarker) {
                // The pending text holder starts null; the tab-1 content reads it and the clear
                // action resets it.
                pendingTextCached = J.d_2.K(null);
                composer.f0(pendingTextCached);
            }
            J.a0_2 pendingTextState = (J.a0_2) pendingTextCached;
            composer.s();
            composer.V(31994002);
            boolean pendingEffectChanged = (eventsBits == 256 || (flags & 0x200) != 0 && composer.h(events)) | composer.f(currentTab);
            Object pendingEffectCached = composer.L();
            if (pendingEffectChanged || pendingEffectCached == emptyMarker) {
                pendingEffectCached = new J3.d0_2(events, pendingTextState, currentTab, null);
                composer.f0(pendingEffectCached);
            }
            J4.e_2 pendingEffect = (J4.e_2) pendingEffectCached;
            composer.s();
            J.d_2.f(composer, pendingEffect, unit);
            composer.V(32000861);
            Object infoDialogCached = composer.L();
            if (infoDialogCached == emptyMarker) {
                // The info dialog starts hidden; only the tab-0 content's info action and the
                // dialog's own actions touch it.
                infoDialogCached = J.d_2.K(Boolean.FALSE);
                composer.f0(infoDialogCached);
            }
            J.a0_2 infoDialogState = (J.a0_2) infoDialogCached;
            composer.s();
            composer.V(32003041);
            Object welcomeCached = composer.L();
            if (welcomeCached == emptyMarker) {
                // Welcome visibility is decided once, when the holder is first created: shown only
                // if settings.c() and permissions.h() are both false; later changes to either do
                // not reopen or hide it because the cached holder is kept.
                welcomeCached = J.d_2.K(!settings.c() && !permissions.h());
                composer.f0(welcomeCached);
            }
            J.a0_2 welcomeState = (J.a0_2) welcomeCached;
            composer.s();
            composer.V(32006888);
            if (isWelcomeVisible(welcomeState)) {
                composer.V(32009161);
                int settingsBits = flags & 0xe;
                int firstInvalid;
                // The first welcome action is rebuilt only when settings changed (slot value 4, or
                // bit 8 with h reporting a change); the second also depends on the tab holder.
                if (settingsBits != 4 && ((flags & 8) == 0 || !composer.h(settings))) {
                    firstInvalid = 0;
                } else {
                    firstInvalid = 1;
                }
                Object firstCached = composer.L();
                if (firstInvalid != 0 || firstCached == emptyMarker) {
                    firstCached = new N_2(settings, welcomeState, 0);
                    composer.f0(firstCached);
                }
                J4.a_2 onWelcomeFirst = (J4.a_2) firstCached;
                composer.s();
                composer.V(32013650);
                boolean secondInvalid = (settingsBits == 4 || (flags & 8) != 0 && composer.h(settings)) | composer.f(currentTab);
                Object secondCached = composer.L();
                if (secondInvalid || secondCached == emptyMarker) {
                    secondCached = new J3.p_2((Object) settings, (Object) welcomeState, (Object) currentTab, 1);
                    composer.f0(secondCached);
                }
                J4.a_2 onWelcomeSecond = (J4.a_2) secondCached;
                composer.s();
                composer.V(32019209);
                int thirdInvalid = settingsBits != 4 && ((flags & 8) == 0 || !composer.h(settings)) ? 0 : 1;
                Object thirdCached = composer.L();
                if (thirdInvalid != 0 || thirdCached == emptyMarker) {
                    thirdCached = new N_2(settings, welcomeState, 1);
                    composer.f0(thirdCached);
                }
                J4.a_2 onWelcomeThird = (J4.a_2) thirdCached;
                composer.s();
                // All three welcome actions reach MainScreenEntries.b, which is composed before
                // the message dialog and the overlays below.
                MainScreenEntries.b(onWelcomeFirst, onWelcomeSecond, onWelcomeThird, composer, 0);
            }
            composer.s();
            Object[] messageInputs = new Object[0];
            composer.V(32056060);
            Object messageInitCached = composer.L();
            if (messageInitCached == emptyMarker) {
                messageInitCached = new J3.m_2(8);
                composer.f0(messageInitCached);
            }
            J4.a_2 messageInit = (J4.a_2) messageInitCached;
            composer.s();
            J.a0_2 messageState = (J.a0_2) d_2.a0(messageInputs, null, messageInit, composer, 3072, 6);
            composer.V(32059454);
            boolean settingsChanged = (flags & 0xe) == 4 || (flags & 8) != 0 && composer.h(settings);
            boolean messageEffectChanged = composer.f(messageState) | settingsChanged;
            Object messageEffectCached = composer.L();
            if (messageEffectChanged || messageEffectCached == emptyMarker) {
                // The message effect e0_2 reads settings and writes into messageState; it is
                // rebuilt when settings or the holder changes.
                messageEffectCached = new e0_2(settings, messageState, null);
                composer.f0(messageEffectCached);
            }
            J4.e_2 messageEffect = (J4.e_2) messageEffectCached;
            composer.s();
            J.d_2.f(composer, messageEffect, unit);
            String message = (String) messageState.getValue();
            composer.V(32108213);
            J.Y0_2 messageValue;
            // A non-null message shows a dialog with the dialog_message_title and dialog_ok
            // strings over everything else; its dismiss action J3.o_2(messageState, 18) captures
            // the message holder.
            if (message == null) {
                messageValue = messageState;
            } else {
                String dialogTitle = r5.c_2.d(com.drarirel.app.R.string.dialog_message_title, composer);
                String dialogButton = r5.c_2.d(com.drarirel.app.R.string.dialog_ok, composer);
                composer.V(1713056982);
                boolean messageChanged = composer.f(messageState);
                Object dismissMessageCached = composer.L();
                if (messageChanged || dismissMessageCached == emptyMarker) {
                    dismissMessageCached = new J3.o_2(messageState, 18);
                    composer.f0(dismissMessageCached);
                }
                J4.a_2 onDismissMessage = (J4.a_2) dismissMessageCached;
                composer.s();
                messageValue = messageState;
                a.a_2.f(dialogTitle, dialogButton, message, onDismissMessage, composer, 0);
            }
            composer.s();
            composer.V(32118041);
            Object stepCached = composer.L();
            if (stepCached == emptyMarker) {
                // The step holder starts at 0; the info dialog's confirm action and tab 4 both
                // reach it.
                stepCached = J.d_2.K(0);
                composer.f0(stepCached);
            }
            J.a0_2 stepState = (J.a0_2) stepCached;
            composer.s();
            composer.W(1890788296);
            // The promo model is fetched by the same owner lookup as the home model, so both come
            // from the same ViewModelStoreOwner.
            h0_2 promoStoreOwner = x1.b_2.a(composer);
            if (promoStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            d0_2 promoFactory = q.h_2.c(promoStoreOwner, composer);
            composer.W(1729797275);
            w1.c_2 promoExtras = promoStoreOwner instanceof androidx.lifecycle.j_2
                    ? ((androidx.lifecycle.j_2) promoStoreOwner).a() : w1.a_2.b;
            b0_2 createdPromoModel = r5.c_2.f(PromoViewModel.class, promoStoreOwner, promoFactory, promoExtras, composer);
            composer.t();
            composer.t();
            PromoViewModel promoViewModel = (PromoViewModel) createdPromoModel;
            // messagesState follows promoViewModel.getRepoUpdates(); the popup and opened-message
            // lookups below read the list it holds.
            J.Y0_2 messagesState = y_2.c(promoViewModel.getRepoUpdates(), composer);
            Object[] openedInputs = new Object[0];
            composer.V(32132186);
            Object openedInitCached = composer.L();
            if (openedInitCached == emptyMarker) {
                openedInitCached = new J3.m_2(9);
                composer.f0(openedInitCached);
            }
            J4.a_2 openedInit = (J4.a_2) openedInitCached;
            composer.s();
            J.a0_2 openedMessageState = (J.a0_2) d_2.a0(openedInputs, null, openedInit, composer, 3072, 6);
            Object[] inboxInputs = new Object[0];
            composer.V(32134548);
            Object inboxInitCached = composer.L();
            if (inboxInitCached == emptyMarker) {
                inboxInitCached = new J3.m_2(6);
                composer.f0(inboxInitCached);
            }
            J4.a_2 inboxInit = (J4.a_2) inboxInitCached;
            composer.s();
            J.a0_2 inboxVisibleState = (J.a0_2) d_2.a0(inboxInputs, null, inboxInit, composer, 3072, 6);
            Object[] secondaryInputs = new Object[0];
            composer.V(32136852);
            Object secondaryInitCached = composer.L();
            if (secondaryInitCached == emptyMarker) {
                secondaryInitCached = new J3.m_2(7);
                composer.f0(secondaryInitCached);
            }
            J4.a_2 secondaryInit = (J4.a_2) secondaryInitCached;
            composer.s();
            J.a0_2 secondaryScreenState = (J.a0_2) d_2.a0(secondaryInputs, null, secondaryInit, composer, 3072, 6);
            composer.V(32138608);
            boolean eventsChanged;
            if (eventsBits != 256 && ((flags & 0x200) == 0 || !composer.h(events))) {
                eventsChanged = false;
            } else {
                eventsChanged = true;
            }
            boolean openedEffectChanged = composer.f(openedMessageState) | eventsChanged;
            Object openedEffectCached = composer.L();
            if (openedEffectChanged || openedEffectCached == emptyMarker) {
                openedEffectCached = new J3.U_2(events, openedMessageState, null);
                composer.f0(openedEffectCached);
            }
            J4.e_2 openedEffect = (J4.e_2) openedEffectCached;
            composer.s();
            J.d_2.f(composer, openedEffect, unit);
            composer.V(32144965);
            boolean eventsChangedAgain = eventsBits == 256 || (flags & 0x200) != 0 && composer.h(events);
            boolean screensEffectChanged = composer.f(openedMessageState) | eventsChangedAgain | composer.f(inboxVisibleState)
                    | composer.f(currentTab) | composer.f(secondaryScreenState);
            Object screensEffectCached = composer.L();
            if (screensEffectChanged || screensEffectCached == emptyMarker) {
                // W_2 captures events and every holder that decides which overlay shows, so it is
                // rebuilt when any of them changes identity.
                screensEffectCached = new W_2(events, openedMessageState, inboxVisibleState, currentTab, secondaryScreenState, null);
                composer.f0(screensEffectCached);
            }
            J4.e_2 screensEffect = (J4.e_2) screensEffectCached;
            composer.s();
            J.d_2.f(composer, screensEffect, unit);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object[] popupInputs = new Object[0];
            composer.V(32185242);
            Object popupInitCached = composer.L();
            if (popupInitCached == emptyMarker) {
                popupInitCached = new J3.m_2(10);
                composer.f0(popupInitCached);
            }
            J4.a_2 popupInit = (J4.a_2) popupInitCached;
            composer.s();
            J.a0_2 popupMessageState = (J.a0_2) d_2.a0(popupInputs, null, popupInit, composer, 3072, 6);
            boolean canShowPopup;
            // A popup may show only with no overlay, no pending message, no opened message, and
            // both the inbox and secondary screen hidden; any one of these makes canShowPopup
            // false.
            if (!overlayVisible && (String) messageValue.getValue() == null && (Long) openedMessageState.getValue() == null
                    && !(Boolean) inboxVisibleState.getValue() && !(Boolean) secondaryScreenState.getValue()) {
                canShowPopup = true;
            } else {
                canShowPopup = false;
            }
            List messages = (List) messagesState.getValue();
            Boolean canShowPopupKey = canShowPopup;
            composer.V(32192277);
            boolean popupEffectChanged = composer.g(canShowPopup) | composer.f(popupMessageState) | composer.h(promoViewModel)
                    | composer.h(context);
            Object popupEffectCached = composer.L();
            if (popupEffectChanged || popupEffectCached == emptyMarker) {
                popupEffectCached = new X_2(canShowPopup, promoViewModel, popupMessageState, context, null);
                composer.f0(popupEffectCached);
            }
            J4.e_2 popupEffect = (J4.e_2) popupEffectCached;
            composer.s();
            // d_2.g keys the popup effect on the message list and canShowPopup, so it runs again
            // when either changes.
            J.d_2.g(messages, canShowPopupKey, popupEffect, composer);
            Number popupId = openedMessageId(popupMessageState);
            composer.V(32200965);
            InboxManager inbox = promoViewModel.repository;
            if (popupId != null) {
                long messageId = popupId.longValue();
                // The popup id is first looked up in the current message list, then in the
                // repository with findItem; if both miss, the popup holder is cleared so a stale
                // id is not kept.
                Iterator iterator = ((List) messagesState.getValue()).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((InboxItem) found).id != messageId);
                InboxItem popupItem = (InboxItem) found;
                if (popupItem == null) {
                    popupItem = inbox.findItem(messageId);
                }
                composer.V(32203997);
                if (popupItem == null) {
                    clearValue(popupMessageState);
                } else {
                    composer.V(1713151751);
                    boolean openChanged = composer.f(popupMessageState) | composer.h(mainViewModel) | composer.h(popupItem);
                    Object openCached = composer.L();
                    if (openChanged || openCached == emptyMarker) {
                        openCached = new J3.p_2(mainViewModel, popupItem, popupMessageState, 3);
                        composer.f0(openCached);
                    }
                    J4.a_2 onOpenPopup = (J4.a_2) openCached;
                    composer.s();
                    composer.V(1713156044);
                    boolean popupChanged = composer.f(popupMessageState);
                    Object closeCached = composer.L();
                    if (popupChanged || closeCached == emptyMarker) {
                        closeCached = new J3.o_2(popupMessageState, 19);
                        composer.f0(closeCached);
                    }
                    J4.a_2 onClosePopup = (J4.a_2) closeCached;
                    composer.s();
                    // The popup is drawn over the current content and, unlike the overlays below,
                    // does not cause an early return.
                    AppHelpers.l(popupItem, promoViewModel, onOpenPopup, onClosePopup, composer, 72);
                }
                composer.s();
            }
            composer.s();
            Number openedId = (Long) openedMessageState.getValue();
            composer.V(32217490);
            if (openedId != null) {
                long messageId = openedId.longValue();
                // The same two-step lookup as the popup: the live list first, then inbox.findItem.
                Iterator iterator = ((List) messagesState.getValue()).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((InboxItem) found).id != messageId);
                InboxItem openedItem = (InboxItem) found;
                if (openedItem == null) {
                    openedItem = inbox.findItem(messageId);
                }
                composer.V(32220234);
                if (openedItem != null) {
                    composer.V(1713166962);
                    boolean openedChanged = composer.f(openedMessageState);
                    Object closeCached = composer.L();
                    if (openedChanged || closeCached == emptyMarker) {
                        closeCached = new J3.o_2(openedMessageState, 20);
                        composer.f0(closeCached);
                    }
                    J4.a_2 onCloseMessage = (J4.a_2) closeCached;
                    composer.s();
                    // flags >> 3 & 0x70 moves the events slot bits into the second slot of the
                    // callee, and 0x1048 fixes bits for the other arguments.
                    MainScreenEntries.i(openedItem, events, onCloseMessage, promoViewModel, composer, flags >> 3 & 0x70 | 0x1048);
                    composer.s();
                    composer.s();
                    // Every early exit closes its open groups with s() and registers J3.J_2 with
                    // the same five inputs and a different last number: 5 here, then 0, 1, 2 and
                    // 3, and 4 at the normal end.
                    r0_2 scope = composer.u();
                    if (scope != null) {
                        scope.f(new J3.J_2(settings, permissions, events, overlayVisible, onAction, changed, 5));
                    }
                    return;
                }
                composer.s();
                // When the opened id is unknown, the load effect Y_2 is keyed on that id, so it
                // runs once per id and composition continues to the other checks.
                Long effectKey = messageId;
                composer.V(1713174330);
                boolean loadChanged = composer.h(promoViewModel) | composer.e(messageId) | composer.f(openedMessageState);
                Object loadCached = composer.L();
                if (loadChanged || loadCached == emptyMarker) {
                    loadCached = new Y_2(promoViewModel, messageId, openedMessageState, null);
                    composer.f0(loadCached);
                }
                J4.e_2 loadEffect = (J4.e_2) loadCached;
                composer.s();
                J.d_2.f(composer, loadEffect, effectKey);
            }
            composer.s();
            composer.V(32238427);
            // The inbox covers the screen while its holder is true; its open action I_2 writes a
            // chosen id into openedMessageState.
            if ((Boolean) inboxVisibleState.getValue()) {
                composer.V(32241204);
                boolean inboxChanged = composer.f(inboxVisibleState);
                Object closeCached = composer.L();
                if (inboxChanged || closeCached == emptyMarker) {
                    closeCached = new J3.o_2(inboxVisibleState, 21);
                    composer.f0(closeCached);
                }
                J4.a_2 onCloseInbox = (J4.a_2) closeCached;
                composer.s();
                composer.V(32242740);
                boolean openedChanged = composer.f(openedMessageState);
                Object openCached = composer.L();
                if (openedChanged || openCached == emptyMarker) {
                    openCached = new I_2(openedMessageState, 0);
                    composer.f0(openCached);
                }
                J4.c_2 onOpenMessage = (J4.c_2) openCached;
                composer.s();
                MainScreenEntries.h(onCloseInbox, onOpenMessage, promoViewModel, composer, 512);
                composer.s();
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.f(new J3.J_2(settings, permissions, events, overlayVisible, onAction, changed, 0));
                }
                return;
            }
            composer.s();
            composer.V(32245665);
            // The secondary screen is drawn through Q3.J_2.c with a single close action.
            if ((Boolean) secondaryScreenState.getValue()) {
                composer.V(32248216);
                boolean secondaryChanged = composer.f(secondaryScreenState);
                Object closeCached = composer.L();
                if (secondaryChanged || closeCached == emptyMarker) {
                    closeCached = new J3.o_2(secondaryScreenState, 3);
                    composer.f0(closeCached);
                }
                J4.a_2 onCloseSecondary = (J4.a_2) closeCached;
                composer.s();
                Q3.J_2.c(onCloseSecondary, null, composer, 0);
                composer.s();
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.f(new J3.J_2(settings, permissions, events, overlayVisible, onAction, changed, 1));
                }
                return;
            }
            composer.s();
            Object[] promptInputs = new Object[0];
            composer.V(32254708);
            Object promptInitCached = composer.L();
            if (promptInitCached == emptyMarker) {
                promptInitCached = new J3.m_2(4);
                composer.f0(promptInitCached);
            }
            J4.a_2 promptInit = (J4.a_2) promptInitCached;
            composer.s();
            J.a0_2 promptState = (J.a0_2) d_2.a0(promptInputs, null, promptInit, composer, 3072, 6);
            composer.V(32255835);
            // The prompt's confirm action Z_2(mainViewModel, 0) is rebuilt only when the model
            // changes, while its close action depends on the prompt holder.
            if (isPromptVisible(promptState)) {
                composer.V(32257877);
                boolean promptChanged = composer.f(promptState);
                Object closeCached = composer.L();
                if (promptChanged || closeCached == emptyMarker) {
                    closeCached = new J3.o_2(promptState, 4);
                    composer.f0(closeCached);
                }
                J4.a_2 onClosePrompt = (J4.a_2) closeCached;
                composer.s();
                composer.V(32259616);
                boolean modelChanged = composer.h(mainViewModel);
                Object confirmCached = composer.L();
                if (modelChanged || confirmCached == emptyMarker) {
                    confirmCached = new Z_2(mainViewModel, 0);
                    composer.f0(confirmCached);
                }
                K4.i_2 onConfirmPrompt = (K4.i_2) confirmCached;
                composer.s();
                AppHelpers.d(onClosePrompt, (J4.a_2) onConfirmPrompt, null, composer, 0);
                composer.s();
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.f(new J3.J_2(settings, permissions, events, overlayVisible, onAction, changed, 2));
                }
                return;
            }
            composer.s();
            composer.V(32262249);
            if (isInfoDialogVisible(infoDialogState)) {
                composer.V(32264608);
                Object confirmCached = composer.L();
                J.a0_2 dialogState;
                if (confirmCached == emptyMarker) {
                    // The confirm action J3.q_2 captures both the dialog and step holders; neither
                    // depends on a parameter, so both dialog actions are created once and never
                    // rebuilt.
                    confirmCached = new J3.q_2(dialogState = infoDialogState, stepState, 2);
                    composer.f0(confirmCached);
                } else {
                    dialogState = infoDialogState;
                }
                J4.a_2 onConfirmDialog = (J4.a_2) confirmCached;
                composer.s();
                composer.V(32268510);
                Object closeCached = composer.L();
                if (closeCached == emptyMarker) {
                    closeCached = new J3.o_2(dialogState, 5);
                    composer.f0(closeCached);
                }
                J4.a_2 onCloseDialog = (J4.a_2) closeCached;
                composer.s();
                V1.f_2.e(onConfirmDialog, onCloseDialog, null, null, composer, 54, 12);
                composer.s();
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.f(new J3.J_2(settings, permissions, events, overlayVisible, onAction, changed, 3));
                }
                return;
            }
            composer.s();
            // Normal path: a full-size column whose first child is a box given r.w_2.b(), so the
            // tab content fills the height left above the bottom bar.
            V.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.b(V.l_2.a);
            v_2 columnPolicy = r.t_2.a(r.l_2.c, V.b_2.q, composer, 0);
            int columnKeyHash = J.d_2.E(composer);
            l0_2 columnLocals = composer.y();
            V.o_2 columnModifier = V.a_2.d(composer, fillMaxSize);
            u0.j_2.c_3.getClass();
            u0.n_2 columnConstructor = u0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(columnConstructor);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.c(), columnPolicy);
            J.d_2.R(composer, u0.i_2.e(), columnLocals);
            u0.h_2 columnSetKeyHash = u0.i_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                AppLog.setNodeValue(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            J.d_2.R(composer, u0.i_2.d(), columnModifier);
            V.o_2 weighted = r.w_2.b();
            F_2 boxPolicy = p_2.e(V.b_2.e, false);
            int boxKeyHash = J.d_2.E(composer);
            l0_2 boxLocals = composer.y();
            V.o_2 boxModifier = V.a_2.d(composer, weighted);
            u0.n_2 boxConstructor = u0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(boxConstructor);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.c(), boxPolicy);
            J.d_2.R(composer, u0.i_2.e(), boxLocals);
            u0.h_2 boxSetKeyHash = u0.i_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                AppLog.setNodeValue(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
            }
            J.d_2.R(composer, u0.i_2.d(), boxModifier);
            // The tab is chosen by ordinal: 0 content from m0.c_2.g, 1 ComposableHelpers.F with
            // the pending text, 2 MainScreenEntries.e, 3 the server list, 4 d_2.p; any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = ((n0_2) currentTab.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.V(1067813089);
                                composer.s();
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.V(-1252648278);
                            composer.V(1067972466);
                            boolean tabChanged = composer.f(currentTab);
                            Object firstCached = composer.L();
                            if (tabChanged || firstCached == emptyMarker) {
                                firstCached = new J3.o_2(currentTab, 14);
                                composer.f0(firstCached);
                            }
                            J4.a_2 onFirst = (J4.a_2) firstCached;
                            composer.s();
                            composer.V(1067974706);
                            Object stepResetCached = composer.L();
                            if (stepResetCached == emptyMarker) {
                                stepResetCached = new J3.o_2(stepState, 15);
                                composer.f0(stepResetCached);
                            }
                            J4.a_2 onStep = (J4.a_2) stepResetCached;
                            composer.s();
                            composer.V(1067977013);
                            boolean tabChangedAgain = composer.f(currentTab);
                            Object thirdCached = composer.L();
                            if (tabChangedAgain || thirdCached == emptyMarker) {
                                thirdCached = new J3.o_2(currentTab, 16);
                                composer.f0(thirdCached);
                            }
                            J4.a_2 onThird = (J4.a_2) thirdCached;
                            composer.s();
                            // The step value passed to d_2.p is read here, so a change in
                            // stepState recomposes this branch.
                            int step = ((Number) stepState.getValue()).intValue();
                            composer.V(1067981269);
                            boolean modelChanged = composer.h(mainViewModel);
                            Object modelActionCached = composer.L();
                            if (modelChanged || modelActionCached == emptyMarker) {
                                modelActionCached = new J3.a0_2(mainViewModel);
                                composer.f0(modelActionCached);
                            }
                            K4.i_2 modelAction = (K4.i_2) modelActionCached;
                            composer.s();
                            J4.c_2 onModelAction = (J4.c_2) modelAction;
                            composer.V(1067983441);
                            boolean inboxChanged = composer.f(inboxVisibleState);
                            Object inboxCached = composer.L();
                            if (inboxChanged || inboxCached == emptyMarker) {
                                inboxCached = new J3.o_2(inboxVisibleState, 17);
                                composer.f0(inboxCached);
                            }
                            J4.a_2 onOpenInbox = (J4.a_2) inboxCached;
                            composer.s();
                            d_2.p(onFirst, onStep, onThird, step, onModelAction, onOpenInbox, null, composer, 48);
                            composer.s();
                        } else {
                            composer.V(-1256948505);
                            // Server, selection, protocol and connected values come from the home
                            // model; the connection state is read from the service companion's
                            // connectionState flow directly.
                            J.a0_2 serversState = y_2.c(mainViewModel.k(), composer);
                            J.a0_2 selectedServerState = y_2.c(mainViewModel.i(), composer);
                            J.a0_2 selectedProtocolState = y_2.c(mainViewModel.j(), composer);
                            DrariRelService.Companion.getClass();
                            J.a0_2 vpnState = y_2.c(DrariRelService.connectionState, composer);
                            J.a0_2 connectedState = y_2.c(mainViewModel.l(), composer);
                            composer.W(1890788296);
                            h0_2 pingStoreOwner = x1.b_2.a(composer);
                            if (pingStoreOwner == null) {
                                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            }
                            d0_2 pingFactory = q.h_2.c(pingStoreOwner, composer);
                            composer.W(1729797275);
                            w1.c_2 pingExtras = pingStoreOwner instanceof androidx.lifecycle.j_2
                                    ? ((androidx.lifecycle.j_2) pingStoreOwner).a()
                                    : w1.a_2.b;
                            // The probe model is resolved through the same owner as the others,
                            // and its store flow and probing flag are read as state.
                            b0_2 createdPingModel = r5.c_2.f(app.network2.ProbeViewModel.class, pingStoreOwner, pingFactory, pingExtras, composer);
                            composer.t();
                            composer.t();
                            app.network2.ProbeViewModel pingViewModel = (app.network2.ProbeViewModel) createdPingModel;
                            J.a0_2 pingsState = y_2.c(pingViewModel.getProbeStoreFlow(), composer);
                            J.a0_2 pingingState = y_2.c(pingViewModel.getProbing(), composer);
                            J.a0_2 primaryOptionState = y_2.c(mainViewModel.f(), composer);
                            J.a0_2 secondaryOptionState = y_2.c(mainViewModel.g(), composer);
                            List servers = (List) serversState.getValue();
                            composer.V(1067860805);
                            boolean pingEffectChanged = composer.h(pingViewModel) | composer.f(serversState);
                            Object pingEffectCached = composer.L();
                            if (pingEffectChanged || pingEffectCached == emptyMarker) {
                                pingEffectCached = new J3.b0_2(pingViewModel, serversState, null);
                                composer.f0(pingEffectCached);
                            }
                            J4.e_2 pingEffect = (J4.e_2) pingEffectCached;
                            composer.s();
                            // The ping effect J3.b0_2 is keyed on the current server list, so it
                            // runs again whenever that list changes.
                            J.d_2.f(composer, pingEffect, servers);
                            Context serversContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                            g.a_2 permissionContract = new g.a_2(2);
                            composer.V(1067877064);
                            boolean modelChanged = composer.h(mainViewModel);
                            Object resultCached = composer.L();
                            if (modelChanged || resultCached == emptyMarker) {
                                resultCached = new J3.L_2(mainViewModel, 0);
                                composer.f0(resultCached);
                            }
                            J4.c_2 onPermissionResult = (J4.c_2) resultCached;
                            composer.s();
                            // The permission launcher uses contract g.a_2(2) and reports results
                            // to J3.L_2(mainViewModel, 0).
                            d.i_2 permissionLauncher = a.a_2.F(permissionContract, onPermissionResult, composer);
                            // Servers marked by isCyritiaServer are removed before display, so
                            // they never appear in this list even if they come from the model.
                            List visibleServers = withoutCyritiaServers((List) serversState.getValue());
                            String selectedServer = selectedServerText(selectedServerState);
                            String selectedProtocol = selectedProtocolText(selectedProtocolState);
                            app.vpn2.ConnectionState vpnStatus = vpnStateValue(vpnState);
                            boolean connected = isConnected(connectedState);
                            Map pings = pingMap(pingsState);
                            boolean pinging = isPinging(pingingState);
                            composer.V(1067908103);
                            boolean selectChanged = composer.h(serversContext) | composer.h(mainViewModel) | composer.h(permissionLauncher);
                            Object selectCached = composer.L();
                            if (selectChanged || selectCached == emptyMarker) {
                                // The select action M_2 captures the context, the model and the
                                // permission launcher, so it can ask for a permission before
                                // acting on a selection.
                                selectCached = new M_2(serversContext, mainViewModel, permissionLauncher);
                                composer.f0(selectCached);
                            }
                            J4.e_2 onSelectServer = (J4.e_2) selectCached;
                            composer.s();
                            composer.V(1067924673);
                            boolean modelChangedAgain = composer.h(mainViewModel);
                            Object toggleCached = composer.L();
                            if (modelChangedAgain || toggleCached == emptyMarker) {
                                toggleCached = new Z_2(mainViewModel, 1);
                                composer.f0(toggleCached);
                            }
                            K4.i_2 toggleAction = (K4.i_2) toggleCached;
                            composer.s();
                            J4.a_2 onToggle = (J4.a_2) toggleAction;
                            composer.V(1067927317);
                            boolean pingModelChanged = composer.h(pingViewModel);
                            Object refreshCached = composer.L();
                            if (pingModelChanged || refreshCached == emptyMarker) {
                                refreshCached = new Z_2(pingViewModel);
                                composer.f0(refreshCached);
                            }
                            K4.i_2 refreshAction = (K4.i_2) refreshCached;
                            composer.s();
                            // pickFirst returns its first argument, so only the primary option's
                            // value reaches the list.
                            MainScreenEntries.m(visibleServers, selectedServer, selectedProtocol, vpnStatus, connected, pings, pinging,
                                    onSelectServer, onToggle, (J4.a_2) refreshAction,
                                    pickFirst(isPrimaryOption(primaryOptionState), isSecondaryOption(secondaryOptionState)), composer,
                                    0, 0);
                            composer.s();
                        }
                    } else {
                        composer.V(1067809610);
                        composer.V(1067810773);
                        boolean tabChanged = composer.f(currentTab);
                        Object firstCached = composer.L();
                        if (tabChanged || firstCached == emptyMarker) {
                            firstCached = new J3.o_2(currentTab, 6);
                            composer.f0(firstCached);
                        }
                        J4.a_2 onFirst = (J4.a_2) firstCached;
                        composer.s();
                        composer.V(1067812918);
                        boolean tabChangedSecond = composer.f(currentTab);
                        Object secondCached = composer.L();
                        if (tabChangedSecond || secondCached == emptyMarker) {
                            secondCached = new J3.o_2(currentTab, 7);
                            composer.f0(secondCached);
                        }
                        J4.a_2 onSecond = (J4.a_2) secondCached;
                        composer.s();
                        composer.V(1067815061);
                        boolean tabChangedThird = composer.f(currentTab);
                        Object thirdCached = composer.L();
                        if (tabChangedThird || thirdCached == emptyMarker) {
                            thirdCached = new J3.o_2(currentTab, 8);
                            composer.f0(thirdCached);
                        }
                        J4.a_2 onThird = (J4.a_2) thirdCached;
                        composer.s();
                        composer.V(1067817266);
                        boolean promptChanged = composer.f(promptState);
                        Object promptCached = composer.L();
                        if (promptChanged || promptCached == emptyMarker) {
                            promptCached = new J3.o_2(promptState, 9);
                            composer.f0(promptCached);
                        }
                        J4.a_2 onShowPrompt = (J4.a_2) promptCached;
                        composer.s();
                        composer.V(1067819309);
                        boolean tabChangedFifth = composer.f(currentTab);
                        Object textCached = composer.L();
                        if (tabChangedFifth || textCached == emptyMarker) {
                            // r_2 captures the pending text holder and the tab holder, so text
                            // sent from tab 2 can be stored and picked up by tab 1.
                            textCached = new r_2(pendingTextState, currentTab, 1);
                            composer.f0(textCached);
                        }
                        J4.c_2 onText = (J4.c_2) textCached;
                        composer.s();
                        MainScreenEntries.e(onFirst, onSecond, onThird, onShowPrompt, onText, mainViewModel, composer, 0);
                        composer.s();
                    }
                } else {
                    composer.V(1067961053);
                    composer.V(1067962386);
                    boolean tabChanged = composer.f(currentTab);
                    Object backCached = composer.L();
                    if (tabChanged || backCached == emptyMarker) {
                        backCached = new J3.o_2(currentTab, 12);
                        composer.f0(backCached);
                    }
                    J4.a_2 onBack = (J4.a_2) backCached;
                    composer.s();
                    // Tab 1 reads the pending text; its clear action J3.o_2(pendingTextState, 13)
                    // is created once because the holder never changes.
                    String pendingText = pendingText(pendingTextState);
                    composer.V(1067965970);
                    Object clearCached = composer.L();
                    if (clearCached == emptyMarker) {
                        clearCached = new J3.o_2(pendingTextState, 13);
                        composer.f0(clearCached);
                    }
                    J4.a_2 onClearText = (J4.a_2) clearCached;
                    composer.s();
                    // 0xe000 & flags keeps the onAction slot in place for the callee, and 0xc00
                    // fixes bits for the other arguments.
                    ComposableHelpers.F(onBack, null, pendingText, onClearText, onAction, composer, 0xe000 & flags | 0xc00);
                    composer.s();
                }
            } else {
                composer.V(1067954375);
                composer.V(1067956053);
                boolean tabChanged = composer.f(currentTab);
                Object firstCached = composer.L();
                if (tabChanged || firstCached == emptyMarker) {
                    firstCached = new J3.o_2(currentTab, 10);
                    composer.f0(firstCached);
                }
                J4.a_2 onFirst = (J4.a_2) firstCached;
                composer.s();
                composer.V(1067958107);
                Object infoCached = composer.L();
                if (infoCached == emptyMarker) {
                    infoCached = new J3.o_2(infoDialogState, 11);
                    composer.f0(infoCached);
                }
                J4.a_2 onShowInfo = (J4.a_2) infoCached;
                composer.s();
                m0.c_2.g(onFirst, onShowInfo, null, composer, 48);
                composer.s();
            }
            // The first r() closes the weighted box and the second, after the bar, closes the
            // outer column.
            composer.r();
            n0_2 selectedTab = (n0_2) currentTab.getValue();
            composer.V(1713397293);
            boolean tabChanged = composer.f(currentTab);
            Object selectCached = composer.L();
            if (tabChanged || selectCached == emptyMarker) {
                selectCached = new I_2(currentTab, 1);
                composer.f0(selectCached);
            }
            J4.c_2 onSelectTab = (J4.c_2) selectCached;
            composer.s();
            // The bar gets null for its modifier and 0 for changed; its tab clicks write back into
            // currentTab through I_2.
            BottomNavBar(selectedTab, onSelectTab, null, composer, 0);
            composer.r();
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new J3.J_2(settings, permissions, events, overlayVisible, onAction, changed, 4));
        }
    }

    /**
     * True for the seven Character categories for punctuation: dash 20, start 21, end 22,
     * connector 23, other 24, initial quote 29 and final quote 30; the symbol and currency codes
     * 25 to 28 are excluded.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * The holder value is cast to String, so anything else stored there throws ClassCastException;
     * null passes through.
     */
    public static final String pendingText(J.a0_2 state) {
        return (String) state.getValue();
    }

    /**
     * Substring match for "reality" plus exact matches for "xray" and "vless"; "my-reality"
     * matches, "vless-ws" does not.
     */
    public static final boolean isRealityProtocol(String rawProtocolName) {
        Intrinsics.checkNotNullParameter(rawProtocolName, "rawProtocolName");
        String normalized = StringsKt.trim(rawProtocolName).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        return StringsKt.contains(normalized, "reality", false) || normalized.equals("xray") || normalized.equals("vless");
    }

    public static final String selectedServerText(J.a0_2 state) {
        return (String) state.getValue();
    }

    /**
     * Exact match only after trimming and lower-casing: "TUIC" and "xray_tuic" match, "tuic-v5"
     * does not.
     */
    public static final boolean isTuicProtocol(String rawProtocolName) {
        Intrinsics.checkNotNullParameter(rawProtocolName, "rawProtocolName");
        String normalized = StringsKt.trim(rawProtocolName).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        return normalized.equals("tuic") || normalized.equals("xray_tuic");
    }

    public static final String selectedProtocolText(J.a0_2 state) {
        return (String) state.getValue();
    }

    /**
     * Accepts a char if either check does, so the no-break space, which isSpaceChar accepts and
     * isWhitespace rejects, counts as whitespace.
     */
    public static boolean isWhitespaceChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final app.vpn2.ConnectionState vpnStateValue(J.a0_2 state) {
        return (app.vpn2.ConnectionState) state.getValue();
    }

    /**
     * Substring match after trimming and lower-casing, so "VLESS-XHTTP" matches.
     */
    public static final boolean isXhttpProtocol(String rawProtocolName) {
        Intrinsics.checkNotNullParameter(rawProtocolName, "rawProtocolName");
        String normalized = StringsKt.trim(rawProtocolName).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        return StringsKt.contains(normalized, "xhttp", false);
    }

    /**
     * The Boolean is unboxed, so a null value in the holder throws NullPointerException.
     */
    public static final boolean isConnected(J.a0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Keeps servers in their original order and drops each one isCyritiaServer accepts; an empty
     * input gives an empty list.
     */
    public static final List withoutCyritiaServers(List servers) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        ArrayList result = new ArrayList<>();
        Iterator iterator = servers.iterator();
        while (iterator.hasNext()) {
            Object server = iterator.next();
            if (!isCyritiaServer((app.vpn.model.ServerInfo) server)) {
                result.add(server);
            }
        }
        return result;
    }

    /**
     * Cast only; a null value passes through as null.
     */
    public static final Map pingMap(J.a0_2 state) {
        return (Map) state.getValue();
    }

    /**
     * Uses fallbackOrder when it has entries; a null or empty order falls back to mergeProtocols
     * with the single protocol. Example: protocol "tuic", protocols ["vless", "tuic"] and no
     * fallback gives ["tuic", "vless"].
     */
    public static final List protocolOrder(app.vpn.model.ServerInfo server) {
        Intrinsics.checkNotNullParameter(server, "server");
        List order = server.fallbackOrder;
        if (order != null) {
            if (order.isEmpty()) {
                order = null;
            }
            if (order != null) {
                return order;
            }
        }
        order = mergeProtocols(CollectionsKt.listOf(server.protocol), server.protocols);
        return order;
    }

    /**
     * protocolOrder for a ServerInfo: its fallback order, or else its protocol merged with its
     * protocol list.
     */
    public static final List effectiveProtocols(app.vpn.model.ServerInfo server) {
        List order = server.fallbackOrder;
        if (order != null && !order.isEmpty()) {
            return order;
        }
        // Same result as protocolOrder but with no null check on server.
        return mergeProtocols(CollectionsKt.listOf(server.protocol), server.protocols);
    }

    /**
     * Unboxed like isConnected, so a null value throws NullPointerException.
     */
    public static final boolean isPinging(J.a0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns first and ignores second: (false, true) gives false.
     */
    public static final boolean pickFirst(boolean first, boolean second) {
        return first;
    }

    /**
     * Unboxes the holder's Boolean; null throws NullPointerException.
     */
    public static final boolean isPrimaryOption(J.a0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Pairs each server with its latency and a double score from M4.a_2.s over its metrics, then
     * sorts with a chain of ServerComparator2 in modes 2, 4, 3, 1 and 0, each built around the
     * next, and returns just the servers in sorted order.
     */
    public static final ArrayList sortByMetrics(List servers, J4.c_2 metricsOf) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(metricsOf, "metricsOf");
        ArrayList scored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(servers, 10));
        for (app.embedded.RegisteredServer server : (List<app.embedded.RegisteredServer>) servers) {
            app.embedded.ServerMetrics metrics = (app.embedded.ServerMetrics) metricsOf.invoke(server);
            scored.add(new app.embedded.RankedByLatency(server, metrics.latencyMs, M4.a_2.s(metrics)));
        }
        // Only non-null latencies are collected; w4.l_2.L picks bestLatency from them, and the
        // mode-0 comparator is given that value as its reference.
        ArrayList latencies = new ArrayList<>();
        for (app.embedded.RankedByLatency entry : (ArrayList<app.embedded.RankedByLatency>) scored) {
            Integer latency = entry.latencyMs;
            if (latency != null) {
                latencies.add(latency);
            }
        }
        Integer bestLatency = (Integer) w4.l_2.L(latencies);
        app.embedded.ServerComparator2 byLatency = new app.embedded.ServerComparator2(0, bestLatency);
        app.embedded.ServerComparator2 thenSecond = new app.embedded.ServerComparator2(1, byLatency);
        app.embedded.ServerComparator2 thenThird = new app.embedded.ServerComparator2(3, thenSecond);
        app.embedded.ServerComparator2 thenFourth = new app.embedded.ServerComparator2(4, thenThird);
        // w4.l_2.Q sorts into a new list and leaves scored unchanged.
        Iterable sorted = w4.l_2.Q(scored, new app.embedded.ServerComparator2(2, thenFourth));
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (app.embedded.RankedByLatency entry : (Iterable<app.embedded.RankedByLatency>) sorted) {
            result.add(entry.server);
        }
        return result;
    }

    public static final boolean isSecondaryOption(J.a0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Moves the first two attempts whose trimmed, lower-cased protocol is exactly
     * "xray_reality_tcp" to the front, then the first two tuic attempts, then the rest in original
     * order. Example: R1, T1, R2, X, R3, T2, T3 gives R1, R2, T1, T2, X, R3, T3.
     */
    public static final ArrayList prioritizeRealityTcp(List candidates) {
        ArrayList realityTcp = new ArrayList<>();
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            String protocol = ((app.embedded.ConnectAttempt) candidate).rawProtocol;
            Intrinsics.checkNotNullParameter(protocol, "rawProtocolName");
            String normalized = StringsKt.trim(protocol).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
            if (normalized.equals("xray_reality_tcp")) {
                realityTcp.add(candidate);
            }
        }
        List firstReality = CollectionsKt.take(realityTcp, 2);
        ArrayList tuic = new ArrayList<>();
        Iterator tuicIterator = candidates.iterator();
        while (tuicIterator.hasNext()) {
            Object candidate = tuicIterator.next();
            if (isTuicProtocol(((app.embedded.ConnectAttempt) candidate).rawProtocol)) {
                tuic.add(candidate);
            }
        }
        ArrayList preferred = w4.l_2.N(firstReality, CollectionsKt.take(tuic, 2));
        ArrayList rest = new ArrayList<>();
        Iterator restIterator = candidates.iterator();
        while (restIterator.hasNext()) {
            Object candidate = restIterator.next();
            // Exclusion uses contains, which relies on equals, so an attempt equal to a preferred
            // one is dropped from the rest as well.
            if (!preferred.contains((app.embedded.ConnectAttempt) candidate)) {
                rest.add(candidate);
            }
        }
        return w4.l_2.N(preferred, rest);
    }

    public static final boolean isInfoDialogVisible(J.a0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Marks each server full when it has a load and a positive capacity that the load meets: load
     * 50 with capacity 50 is full, while capacity 0 is never full. It then sorts by comparator
     * mode 5 around mode 6 around ServerComparator(1) and returns the servers.
     */
    public static final ArrayList sortByScore(List servers, J4.c_2 metricsOf) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        int size = CollectionsKt.collectionSizeOrDefault(servers, 10);
        ArrayList scored = new ArrayList<>(size);
        for (app.embedded.RegisteredServer server : (List<app.embedded.RegisteredServer>) servers) {
            Integer load = server.load;
            boolean full = false;
            if (load != null) {
                int loadValue = load;
                int capacity = server.capacity;
                if (capacity > 0 && loadValue >= capacity) {
                    full = true;
                }
            }
            // The score uses the same M4.a_2.s function as sortByMetrics, applied to whatever
            // metricsOf returns for the server.
            double score = M4.a_2.s((app.embedded.ServerMetrics) metricsOf.invoke(server));
            scored.add(new app.embedded.RankedByCapacity(server, full, score));
        }
        app.embedded.ServerComparator baseOrder = new app.embedded.ServerComparator(1);
        app.embedded.ServerComparator2 thenScore = new app.embedded.ServerComparator2(6, baseOrder);
        Iterable sorted = w4.l_2.Q(scored, new app.embedded.ServerComparator2(5, thenScore));
        int sortedSize = CollectionsKt.collectionSizeOrDefault(sorted, 10);
        ArrayList result = new ArrayList<>(sortedSize);
        for (app.embedded.RankedByCapacity entry : (Iterable<app.embedded.RankedByCapacity>) sorted) {
            result.add(entry.server);
        }
        return result;
    }

    public static final boolean isWelcomeVisible(J.a0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Expands every server into one ConnectAttempt per protocol in its fallbackOrder, skipping
     * those isHysteriaProtocol accepts, appends all into one list in server order, and sorts with
     * ServerComparator(2) only when sorted is true.
     */
    public static final List flattenProtocols(List servers, boolean sorted) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        List result = new ArrayList<>();
        for (app.embedded.RegisteredServer server : (List<app.embedded.RegisteredServer>) servers) {
            // fallbackOrder is iterated directly, so a server whose fallbackOrder is null throws
            // NullPointerException.
            Iterable protocols = server.fallbackOrder;
            ArrayList supported = new ArrayList<>();
            for (Object protocol : protocols) {
                if (!isHysteriaProtocol((String) protocol)) {
                    supported.add(protocol);
                }
            }
            ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supported, 10));
            for (String protocol : (ArrayList<String>) supported) {
                entries.add(new app.embedded.ConnectAttempt(server, protocol));
            }
            w4.r_2.w(result, entries);
        }
        return sorted ? w4.l_2.Q(result, new app.embedded.ServerComparator(2)) : result;
    }

    /**
     * Cast only; a null value means no notice and hides the notice dialog in MainScreen.
     */
    public static final e4.b0_2 currentNotice(J.a0_2 state) {
        return (e4.b0_2) state.getValue();
    }

    /**
     * Turns the "servers" array into entries, returning w4.t_2.e for null or blank input, a
     * missing array, or any Exception while parsing; one bad element throws away the whole list,
     * not just itself.
     */
    public static List<app.belledor.BelleDorServer> parseServerList(String json) {
        List result = w4.t_2.e;
        if (json != null && !StringsKt.isBlank(json)) {
            try {
                JSONArray servers = new JSONObject(json).optJSONArray("servers");
                if (servers == null) {
                    return result;
                }
                P4.e_2 indices = intRangeUntil(0, servers.length());
                ArrayList parsed = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (((P4.f_2) iterator).g) {
                    int index = ((P4.f_2) iterator).a();
                    JSONObject object = servers.optJSONObject(index);
                    app.belledor.BelleDorServer entry = null;
                    if (object != null) {
                        String rawPeer = object.optString("peer");
                        Intrinsics.checkNotNullExpressionValue(rawPeer, "optString(...)");
                        String peer = StringsKt.trim(rawPeer).toString();
                        String rawLinks = object.optString("vk_links");
                        Intrinsics.checkNotNullExpressionValue(rawLinks, "optString(...)");
                        String links = StringsKt.trim(rawLinks).toString();
                        // Entries need a non-empty trimmed "peer" and "vk_links"; an object
                        // missing either, or a non-object element, is skipped without error.
                        if (peer.length() != 0 && links.length() != 0) {
                            String rawId = object.optString("id");
                            Intrinsics.checkNotNullExpressionValue(rawId, "optString(...)");
                            String id = StringsKt.trim(rawId).toString();
                            if (id.length() == 0) {
                                String rawName = object.optString("name");
                                Intrinsics.checkNotNullExpressionValue(rawName, "optString(...)");
                                id = StringsKt.trim(rawName).toString();
                            }
                            // With both "id" and "name" blank, the id becomes "vk-" plus the
                            // one-based position: index 2 gives "vk-3". Raising the local copy of
                            // index does not touch the iterator.
                            if (id.length() == 0) {
                                index++;
                                id = "vk-" + index;
                            }
                            String rawName = object.optString("name");
                            Intrinsics.checkNotNullExpressionValue(rawName, "optString(...)");
                            String name = StringsKt.trim(rawName).toString();
                            // A blank name takes the id, so every entry has a non-empty display
                            // name.
                            String displayName = name.length() == 0 ? id : name;
                            String rawPassword = object.optString("password");
                            Intrinsics.checkNotNullExpressionValue(rawPassword, "optString(...)");
                            String password = StringsKt.trim(rawPassword).toString();
                            entry = new app.belledor.BelleDorServer(id, displayName, peer, links, password);
                        }
                    }
                    if (entry != null) {
                        parsed.add(entry);
                    }
                }
                result = parsed;
            } catch (Exception ignored) {}
        }
        return result;
    }

    /**
     * Boxes the value and stores it in the holder.
     */
    public static final void setBoolValue(J.a0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Builds the relay, node and reference lists from the JSON. Missing arrays count as empty, but
     * a missing required field (relay host, node id, host or port, reference name or url) throws
     * inside the try, so the whole result becomes null.
     */
    public static final app.catalog.WhitelistTargets parseRelayConfig(String json) {
        Object result;
        try {
            JSONObject root = new JSONObject(json);
            JSONArray relaysArray = root.optJSONArray("relays");
            if (relaysArray == null) {
                relaysArray = new JSONArray();
            }
            P4.e_2 relayIndices = intRangeUntil(0, relaysArray.length());
            int relayCount = CollectionsKt.collectionSizeOrDefault(relayIndices, 10);
            ArrayList relays = new ArrayList<>(relayCount);
            Iterator relayIterator = relayIndices.iterator();
            while (((P4.f_2) relayIterator).g) {
                JSONObject relay = relaysArray.getJSONObject(((P4.f_2) relayIterator).a());
                JSONArray snisArray = relay.optJSONArray("snis");
                if (snisArray == null) {
                    snisArray = new JSONArray();
                }
                String host = relay.getString("host");
                Intrinsics.checkNotNullExpressionValue(host, "getString(...)");
                // Port defaults to 443 and a missing sni entry becomes "", so a relay with no
                // "snis" array gets an empty list.
                int port = relay.optInt("port", 443);
                P4.e_2 sniIndices = intRangeUntil(0, snisArray.length());
                int sniCount = CollectionsKt.collectionSizeOrDefault(sniIndices, 10);
                ArrayList snis = new ArrayList<>(sniCount);
                Iterator sniIterator = sniIndices.iterator();
                while (((P4.f_2) sniIterator).g) {
                    snis.add(snisArray.optString(((P4.f_2) sniIterator).a(), ""));
                }
                String note = relay.optString("note", "");
                Intrinsics.checkNotNullExpressionValue(note, "optString(...)");
                relays.add(new app.catalog.WlRelay(host, port, snis, note));
            }
            JSONArray nodesArray = root.optJSONArray("nodes");
            if (nodesArray == null) {
                nodesArray = new JSONArray();
            }
            P4.e_2 nodeIndices = intRangeUntil(0, nodesArray.length());
            int nodeCount = CollectionsKt.collectionSizeOrDefault(nodeIndices, 10);
            ArrayList nodes = new ArrayList<>(nodeCount);
            Iterator nodeIterator = nodeIndices.iterator();
            while (((P4.f_2) nodeIterator).g) {
                JSONObject node = nodesArray.getJSONObject(((P4.f_2) nodeIterator).a());
                String id = node.getString("id");
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String host = node.getString("host");
                Intrinsics.checkNotNullExpressionValue(host, "getString(...)");
                int port = node.getInt("port");
                String proto = node.optString("proto", "");
                Intrinsics.checkNotNullExpressionValue(proto, "optString(...)");
                nodes.add(new app.catalog.WlNode(port, id, host, proto));
            }
            JSONArray referencesArray = root.optJSONArray("references");
            if (referencesArray == null) {
                referencesArray = new JSONArray();
            }
            P4.e_2 referenceIndices = intRangeUntil(0, referencesArray.length());
            int referenceCount = CollectionsKt.collectionSizeOrDefault(referenceIndices, 10);
            ArrayList references = new ArrayList<>(referenceCount);
            Iterator referenceIterator = referenceIndices.iterator();
            while (((P4.f_2) referenceIterator).g) {
                JSONObject reference = referencesArray.getJSONObject(((P4.f_2) referenceIterator).a());
                String name = reference.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                String url = reference.getString("url");
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                // expect defaults to "pass" when absent.
                String expect = reference.optString("expect", "pass");
                Intrinsics.checkNotNullExpressionValue(expect, "optString(...)");
                references.add(new app.catalog.WlReference(name, url, expect));
            }
            result = new app.catalog.WhitelistTargets(relays, nodes, references);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // Any Throwable was wrapped as a failure, so callers see null and never the exception.
        return (app.catalog.WhitelistTargets) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * Cast only; null means no message is open.
     */
    public static final Long openedMessageId(J.a0_2 state) {
        return (Long) state.getValue();
    }

    /**
     * Returns null below API 33 or for an empty list; otherwise at most the first 500 items, so
     * 620 prefixes become 500.
     */
    public static List limitForSdk(int sdkInt, List items) {
        return sdkInt >= 33 && !items.isEmpty() ? CollectionsKt.take(items, 500) : null;
    }

    /**
     * Stores null, which hides whatever depends on the holder, such as the popup in MainScreen.
     */
    public static final void clearValue(J.a0_2 state) {
        state.setValue(null);
    }

    /**
     * Exact, case-sensitive id match; a null id on a server never matches a non-null selection.
     */
    public static final ArrayList filterBySelectedId(String selectedServerId, List servers) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(selectedServerId, "selectedServerId");
        ArrayList result = new ArrayList<>();
        Iterator iterator = servers.iterator();
        while (iterator.hasNext()) {
            Object server = iterator.next();
            if (StringsKt.equals(((app.embedded.RegisteredServer) server).id, selectedServerId, false)) {
                result.add(server);
            }
        }
        return result;
    }

    /**
     * Unboxed, so a null value throws NullPointerException.
     */
    public static final boolean isPromptVisible(J.a0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Wraps message in the composable lambda a4.w_2 with mode 2 and draws it through d4.e_2.a; it
     * skips when the message slot reads equal and composer.C() is true.
     */
    public static final void MessageScreen(String message, o_2 composer, int changed) {
        composer.X(-436848249);
        if ((((changed & 6) == 0 ? (composer.f(message) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            d4.e_2.a(R.g_2.b(-301536931, new a4.w_2(message, 2), composer), composer, 6);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c4.a_2(message, changed, 1);
        }
    }

    /** The maintenance screen: the message the backend sent (MessageScreen under the name MainActivityContent uses). */
    public static void TitleSection(String message, o_2 composer, int changed) {
        MessageScreen(message, composer, changed);
    }

    /** The optional update dialog (UpdateSheet under the name MainActivityContent uses; its actions are Action0s). */
    public static void UpdateAvailableDialog(UpdateRequiredInfo info, UpdateUiState state, boolean supportOnly,
            kotlin.jvm.functions.Function0 onUpdate, kotlin.jvm.functions.Function0 onInstall,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onLater,
            kotlin.jvm.functions.Function0 onSite, kotlin.jvm.functions.Function0 onChannel,
            kotlin.jvm.functions.Function0 onSupport, o_2 composer, int changed) {
        // Each Function0 is cast to J4.a_2, so a lambda that does not also implement it throws
        // ClassCastException.
        UpdateSheet(info, state, supportOnly, (J4.a_2) onUpdate, (J4.a_2) onInstall, (J4.a_2) onRetry, (J4.a_2) onLater,
                (J4.a_2) onSite, (J4.a_2) onChannel, (J4.a_2) onSupport, composer, changed);
    }

    /**
     * Draws content inside a box filled to c_2.c and passed through V.a_2.b with a0_2(3, 2), via
     * the lambda d4.p_2; content is compared with h because it is a lambda.
     */
    public static final void CenteredContent(R.b_2 content, o_2 composer, int changed) {
        composer.X(-841208671);
        if ((((changed & 6) == 0 ? (composer.h(content) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            r.e_2.a(V.a_2.b(androidx.compose.foundation.layout.c_2.c, new a0_2(3, 2)), null, false,
                    R.g_2.b(-1920224245, new d4.p_2(0, content), composer), composer, 3072);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new d4.c_2(content, changed, 2);
        }
    }

    /**
     * Keeps the direction of the range and replaces the size of its step: when the step field g is
     * 0 or negative the new step is negated, so a descending range with step -1 given 2 gets -2; a
     * step of 0 or less throws first.
     */
    public static P4.e_2 stepBy(P4.g_2 range, int step) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        boolean positive = step > 0;
        Integer boxedStep = step;
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int signedStep = range.g <= 0 ? -step : step;
        return new P4.e_2(range.e, range.f, signedStep);
    }

    /**
     * Lays out the sheet body in a scrollable column: a status section chosen by content.a, then,
     * when content.e has entries, a help title, an optional hint and one clickable link per way.
     */
    public static final void ContentCardHolder(C content, UpdateRequiredInfo info, J4.a_2 onSite, J4.a_2 onChannel,
            J4.a_2 onSupport, o_2 composer, int changed) {
        composer.X(-1706706743);
        int dirty;
        if ((changed & 6) == 0) {
            // content uses bit 8 of changed to choose between f and h, as settings does in
            // MainScreen.
            dirty = (((changed & 8) == 0 ? composer.f(content) : composer.h(content)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(info) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSite) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onChannel) ? 2048 : 1024;
        }
        if ((((changed & 0x6000) == 0 ? dirty | (composer.h(onSupport) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composer.C()) {
            composer.Q();
        } else {
            V.l_2 emptyModifier = V.l_2.a;
            // M4.a_2.D gives the scroll state and M4.a_2.G applies it, so long changelog text can
            // scroll inside the sheet.
            V.o_2 scrollable = M4.a_2.G(emptyModifier, M4.a_2.D(composer));
            v_2 columnPolicy = r.t_2.a(r.l_2.c, V.b_2.q, composer, 0);
            int keyHash = composer.P;
            l0_2 localMap = composer.m();
            V.o_2 materialized = V.a_2.d(composer, scrollable);
            u0.j_2.c_3.getClass();
            u0.n_2 constructor = u0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.e, columnPolicy);
            J.d_2.R(composer, u0.i_2.d, localMap);
            u0.h_2 setKeyHash = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                AppLog.setNodeValue(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.R(composer, u0.i_2.c, materialized);
            switch (content.a.ordinal()) {
                case 0:
                    {
                        composer.V(-1751971056);
                        String changelog = null;
                        String infoText = info.c_3;
                        // The changelog shows only when info.c_3 is non-blank; otherwise the
                        // soft_update_default_text string is used.
                        if (infoText != null && !StringsKt.isBlank(infoText)) {
                            changelog = infoText;
                        }
                        composer.V(-1751970242);
                        String shownText = changelog == null ? r5.c_2.d(com.drarirel.app.R.string.soft_update_default_text, composer) : changelog;
                        composer.p(false);
                        Y0_2.b(shownText, null, l4.c_2.g, m0.c_2.E(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3072, 0, 131058);
                        composer.p(false);
                        break;
                    }
                case 1:
                    {
                        composer.V(1523754090);
                        Object[] formatArgs = new Object[1];
                        // A percent of 45 gives the bar 0.45 and the update_downloading text
                        // formatted with 45; values outside 0..100 are passed to the bar
                        // unchanged.
                        int percent = content.b;
                        V.o_2 progressModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a,
                                "soft_update_progress");
                        int themeKey = l4.c_2.k;
                        ProgressIndicatorComposable.c(percent / 100.0F, progressModifier, l4.b_2.a.g, 0L, 0, composer, 48);
                        r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 10));
                        formatArgs[0] = percent;
                        Y0_2.b(r5.c_2.e(com.drarirel.app.R.string.update_downloading, formatArgs, composer), null, l4.c_2.g, m0.c_2.E(14), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        composer.p(false);
                        break;
                    }
                case 2:
                    composer.V(-1751943681);
                    Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.update_ready, composer), null, l4.c_2.g, m0.c_2.E(14), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.p(false);
                    break;
                case 3:
                    composer.V(-1751938012);
                    Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.update_opening, composer), null, l4.c_2.g, m0.c_2.E(14), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.p(false);
                    break;
                case 4:
                    composer.V(-1751931960);
                    Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.update_installing, composer), null, l4.c_2.g, m0.c_2.E(14), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.p(false);
                    break;
                case 5:
                    // The download failure shows two texts: the error in colour d and, 4 units
                    // below, the update_error_hint text at 13 units.
                    composer.V(1524866277);
                    Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.update_error_download, composer), null, l4.c_2.d, m0.c_2.E(14), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 4));
                    Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.update_error_hint, composer), null, l4.c_2.g, m0.c_2.E(13), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.p(false);
                    break;
                case 6:
                    composer.V(-1751914296);
                    Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.update_install_failed, composer), null, l4.c_2.d, m0.c_2.E(14), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.p(false);
                    break;
                // An unexpected ordinal closes its group with p(false) before throwing
                // NoWhenBranchMatchedException.
                default:
                    composer.V(-1751972256);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
            }
            composer.V(-1751905028);
            List ways = content.e;
            if (!ways.isEmpty()) {
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 14));
                Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.update_help_title, composer), null, l4.c_2.f, m0.c_2.E(14), null, I0.k_2.i, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.V(-1751896732);
                // The help hint follows the title only when content.f is set; UpdateSheet sets it
                // only after repeated failures without supportOnly.
                if (content.f) {
                    r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 4));
                    Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.update_help_hint, composer), null, l4.c_2.g, m0.c_2.E(13), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.p(false);
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 4));
                for (D way : (List<D>) ways) {
                    // Each way maps to a label, a test tag and a callback: ordinal 0 site, 1
                    // channel, 2 support; any other ordinal throws.
                    int ordinal = way.ordinal();
                    v4.m_2 wayInfo;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            wayInfo = new v4.m_2(com.drarirel.app.R.string.update_way_support, "soft_update_way_support", onSupport);
                        } else {
                            wayInfo = new v4.m_2(com.drarirel.app.R.string.update_way_channel, "soft_update_way_channel", onChannel);
                        }
                    } else {
                        wayInfo = new v4.m_2(com.drarirel.app.R.string.update_way_site, "soft_update_way_site", onSite);
                    }
                    int labelRes = ((Number) wayInfo.e).intValue();
                    String testTag = (String) wayInfo.f;
                    J4.a_2 onWayClick = (J4.a_2) wayInfo.g;
                    String label = r5.c_2.d(labelRes, composer);
                    long linkColor = l4.b_2.a.g;
                    long fontSize = m0.c_2.E(14);
                    V.o_2 tagged = androidx.compose.ui.platform.a_2.a(emptyModifier, testTag).e(androidx.compose.foundation.layout.c_2.a);
                    Z0_2 rippleLocal = G.S_2.a;
                    // Each link has the minimum interactive size, is clickable with its callback
                    // and then passes through a_2.i with 0 and 10.
                    Y0_2.b(label,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(tagged.e(MinimumInteractiveModifier.INSTANCE),
                            false, null, null, onWayClick, 7), 0.0F, 10, 1), linkColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131056);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // d4.n_2 receives the five inputs and changed with 0 as its last argument.
            scope.d = new d4.n_2(content, info, onSite, onChannel, onSupport, changed, 0);
        }
    }

    /**
     * Rounds to one decimal, half away from zero, and prints with String.valueOf: 2.46 scales to
     * 24.6, truncates to 24, the 0.6 remainder rounds up to 25, giving "2.5"; -2.46 gives "-2.5".
     */
    public static final String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0F ? "-Infinity" : "Infinity";
        }
        // Math.max(1, 0) is always 1, so the factor is 10 and the integer branch at the end is
        // never taken.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (Math.abs(scaled - truncated) >= 0.5F ? truncated + (scaled < 0.0F ? -1 : 1) : truncated) / factor;
        return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Turns the update state into a C value naming the step, percent, main button, dismiss action,
     * offered ways and hint flag, then shows a sheet built by A0_2.a whose slots receive that
     * value, the callbacks and info.
     */
    public static final void UpdateSheet(UpdateRequiredInfo info, UpdateUiState state, boolean supportOnly, J4.a_2 onUpdate,
            J4.a_2 onInstall, J4.a_2 onRetry, J4.a_2 onLater, J4.a_2 onSite, J4.a_2 onChannel, J4.a_2 onSupport, o_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        Intrinsics.checkNotNullParameter(onLater, "onLater");
        composer.X(-997005696);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(info) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(supportOnly) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onUpdate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onInstall) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onLater) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onSite) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onChannel) ? 67108864 : 33554432;
        }
        // Ten slots span bits 1 to 29; 306783378 is 0x12492492, the mask 0x12492493 without bit 0,
        // so the sheet skips only when all ten read equal.
        int flags = (0x30000000 & changed) == 0 ? dirty | (composer.h(onSupport) ? 536870912 : 268435456) : dirty;
        if ((flags & 0x12492493) == 306783378 && composer.C()) {
            composer.Q();
        } else {
            // S() and q() bracket the default-argument section; when bit 0 of changed is set and
            // composer.A() is false, Q() is called inside it.
            composer.S();
            X3.r_2 available = X3.r_2.a;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
            }
            composer.q();
            Intrinsics.checkNotNullParameter(state, "state");
            boolean isAvailable = state.equals(available);
            X3.B_2 laterAction = X3.B_2.LATER;
            w4.t_2 noWays = w4.t_2.e;
            C content;
            // An available state or X3.u_2.a shows the changelog with the UPDATE button; the rest
            // of this chain handles progress, ready, opening, installing and failure, and any
            // other state throws NoWhenBranchMatchedException.
            if (!isAvailable && !state.equals(X3.u_2.a)) {
                if (state instanceof X3.p_2) {
                    X3.z_2 step = X3.z_2.PROGRESS;
                    X3.p_2 progress = (X3.p_2) state;
                    X3.B_2 hideAction = X3.B_2.HIDE;
                    int percent = progress.a;
                    // Progress carries the state's percent, has no main button, and uses HIDE
                    // instead of LATER as its secondary action.
                    content = new C(step, percent, null, hideAction, noWays, false);
                } else if (state.equals(X3.v_2.a)) {
                    X3.z_2 step = X3.z_2.READY;
                    X3.A_2 button = X3.A_2.INSTALL;
                    content = new C(step, 100, button, laterAction, noWays, false);
                } else if (state.equals(X3.t_2.a)) {
                    X3.z_2 step = X3.z_2.OPENING;
                    content = new C(step, 100, null, laterAction, noWays, false);
                } else if (state.equals(X3.s_2.a)) {
                    X3.z_2 step = X3.z_2.INSTALLING_NOW;
                    content = new C(step, 100, null, laterAction, noWays, false);
                } else {
                    if (!(state instanceof X3.q_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    X3.q_2 failure = (X3.q_2) state;
                    // Alternative ways are offered only after repeated failures
                    boolean repeated = failure.b >= 2;
                    // A reason beginning "install" selects the install failure step; every other
                    // reason, including "Install" with a capital letter, selects the download
                    // failure step.
                    String reason = failure.a;
                    Intrinsics.checkNotNullParameter(reason, "reason");
                    X3.z_2 step = StringsKt.startsWith(reason, "install", false) ? X3.z_2.FAILED_INSTALL : X3.z_2.FAILED_DOWNLOAD;
                    X3.A_2 button = X3.A_2.RETRY;
                    List ways;
                    if (!repeated) {
                        ways = noWays;
                    } else {
                        D support = D.SUPPORT;
                        // supportOnly limits the offered ways to SUPPORT; otherwise site, channel
                        // and support are all offered, in that order.
                        ways = supportOnly ? CollectionsKt.listOf(support) : w4.m_2.q(new D[]{D.SITE, D.CHANNEL, support});
                    }
                    // The hint appears only with repeated failures and the full set of ways, so a
                    // first failure shows neither ways nor hint.
                    boolean showHint = repeated && !supportOnly;
                    content = new C(step, 0, button, laterAction, ways, showHint);
                }
            } else {
                X3.z_2 step = X3.z_2.CHANGELOG;
                X3.A_2 button = X3.A_2.UPDATE;
                content = new C(step, 0, button, laterAction, noWays, false);
            }
            int themeKey = l4.c_2.k;
            long containerColor = l4.b_2.a.a;
            // flags >> 18 & 0xe moves onLater's slot (bits 19 and 20) into the callee's first
            // slot; the lambdas carry content with the three main callbacks, content with onLater,
            // info alone, and content with info and the three way callbacks.
            A0_2.a(onLater, R.g_2.b(-947131080, new b4.g_2(content, onUpdate, onInstall, onRetry), composer), null,
                    R.g_2.b(-1801670538, new a4.x_2(content, 1, onLater), composer), d4.g_2.c,
                    R.g_2.b(1638757300, new d4.q_2(0, info), composer),
                    R.g_2.b(1211487571, new d4.r_2(content, info, onSite, onChannel, onSupport, 0), composer), null, containerColor,
                    0L, 0L, 0L, 0.0F, null, composer, flags >> 18 & 0xe | 0x1b6c30, 0, 16004);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new d4.m_2(info, state, supportOnly, onUpdate, onInstall, onRetry, onLater, onSite, onChannel, onSupport,
                    changed);
        }
    }

    /**
     * Keeps the non-blank entries of available that allowed contains (all non-blank ones when
     * allowed is null), appends allowed entries whose VpnUtil.e form is not the marker, and
     * removes repeats. Example: ["tuic"] with ["vless", "tuic", "cyritia"] gives ["tuic",
     * "vless"].
     */
    public static final List mergeProtocols(List available, List allowed) {
        ArrayList kept = new ArrayList<>();
        Iterator iterator = available.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String protocol = (String) item;
            // The allowed test compares raw strings, so "TUIC" in available does not match "tuic"
            // in allowed.
            if (!StringsKt.isBlank(protocol) && (allowed == null || allowed.contains(protocol))) {
                kept.add(item);
            }
        }
        List allowedList = allowed == null ? w4.t_2.e : allowed;
        ArrayList extra = new ArrayList<>();
        Iterator allowedIterator = allowedList.iterator();
        while (allowedIterator.hasNext()) {
            Object item = allowedIterator.next();
            if (!VpnUtil.e((String) item).equals("cyritia")) {
                extra.add(item);
            }
        }
        return CollectionsKt.distinct(w4.l_2.N(kept, extra));
    }

    /**
     * Packs start into the high 32 bits and end into the low 32: (3, 7) gives 0x0000000300000007.
     * Either value below 0 throws, naming both.
     */
    public static final long packRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message);
        }
        int companionKey = K_2.c_3;
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Reads the "Answer" array of a DNS JSON reply and returns the TXT data strings that, after
     * filtering, begin with "ab1."; a missing array or any Throwable gives an empty list.
     */
    public static List parseTxtAnswers(String json) {
        w4.t_2 empty = w4.t_2.e;
        Object fallback = empty;
        Object result;
        try {
            JSONArray answers = new JSONObject(json).optJSONArray("Answer");
            if (answers == null) {
                return empty;
            }
            P4.e_2 indices = intRangeUntil(0, answers.length());
            ArrayList records = new ArrayList<>();
            result = records;
            Iterator iterator = indices.iterator();
            while (((P4.f_2) iterator).g) {
                JSONObject answer = answers.getJSONObject(((P4.f_2) iterator).a());
                int type = answer.optInt("type");
                String record = null;
                // Type 16 is a DNS TXT record
                if (type == 16) {
                    String data = answer.optString("data");
                    Intrinsics.checkNotNullExpressionValue(data, "optString(...)");
                    StringBuilder builder = new StringBuilder();
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        char ch = data.charAt(i);
                        // Each character is kept only when M3.i_2.d contains it, and the prefix
                        // test runs on the filtered text.
                        if (M3.i_2.d.contains(ch)) {
                            builder.append(ch);
                        }
                    }
                    String cleaned = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
                    if (StringsKt.startsWith(cleaned, "ab1.", false)) {
                        record = cleaned;
                    }
                }
                if (record != null) {
                    records.add(record);
                }
            }
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (List) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
    }

    /**
     * Empty by default; a subclass may override it, and nothing in this class calls it.
     */
    public void onStateChanged(boolean enabled) {}

    /**
     * This and the five abstract methods that follow have no callers in this class; a concrete
     * subclass must implement all six.
     */
    public abstract void onRecordsChanged(y1_2 first, y1_2 second);

    public abstract void onThreadFailed(y1_2 record, Thread thread);

    public abstract boolean onRequestAccepted(z1_2 request, G0_2 expected, G0_2 update);

    public abstract boolean onRequestReplaced(z1_2 request, Object expected, Object update);

    public abstract boolean onRecordsSwapped(z1_2 request, y1_2 expected, y1_2 update);

    public abstract void setCancelled(boolean cancelled);

    /** start until end (Kotlin's until): empty when end is Int.MIN_VALUE. */
    public static ranges.IntRange until(int start, int end) {
        // Builds start..end - 1 as a ranges.IntRange; for Integer.MIN_VALUE, end - 1 would wrap,
        // so the 1..0 range is returned, whose first value is above its last.
        return end <= Integer.MIN_VALUE ? new ranges.IntRange(1, 0) : new ranges.IntRange(start, end - 1);
    }

    /** The content lambda in a full-width card (restarted by app.ui.compose.ComposableRouter mode 2). */
    public static void ContentCard(R.b_2 content, o_2 composer, int changed) {
        // content.real and composer.real are passed on, and changed is replaced by 0.
        MainScreenPartsKt.ContentCardBody(content.real, composer.real, 0);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(FillElement modifier, kotlin.jvm.functions.Function1 onDraw, o_2 composer, int changed) {
        // Forwards all four arguments unchanged to n5.l_2.b.
        n5.l_2.b(modifier, onDraw, composer, changed);
    }

    /** modifier.clip(shape), as the recovery and bypass screens call it. */
    public static V.o_2 clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        // Forwards both arguments to helpers.Misc.clip and returns its result.
        return helpers.Misc.clip(modifier, shape);
    }
}
