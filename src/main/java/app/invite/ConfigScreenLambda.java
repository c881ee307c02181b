/*
 * Draws one of nine small screen fragments, and the kind field picks which one each time j is
 * called with a composer and an int whose low two bits are tested. The subject and detail fields
 * carry that fragment's inputs as plain Objects, and each branch casts them to what it needs.
 * These include two caption strings, a server with its transport key, the language choices, an
 * inbox item with an optional bitmap, account, purchase and welcome actions, and a list of
 * attribution sources. Branches that lay out a column or row open a node through the same composer
 * sequence and close it with composer.p(true), and each composer.V call is matched by a
 * composer.p(false) on every path. Action objects handed to child calls are stored with
 * composer.f0 and rebuilt when a key check reports a change or the stored value is the empty
 * marker.
 */
package app.invite;

import G.A0_2;
import G.E;
import G.G_2;
import G.S_2;
import G.Y0_2;
import G.w0;
import G.y0_2;

import J.U_2;
import J.Z0_2;
import J.a0_2;
import J.l0_2;

import M1.A_2;

import android.graphics.Bitmap;

import V.FillElement;
import V.LayoutWeightElement;
import androidx.compose.material3.MinimumInteractiveModifier;

import app.account.AccountDefaults;
import app.account.AccountViewModel;
import app.account.ActionLoader;
import app.account.OptionAction;

import app.bypass.BypassItemLambda;

import app.di.ActionTask;

import app.inbox.InboxItem;

import app.subscription.ActionRunnerWithUrl;
import app.subscription.AttributionSources;
import app.subscription.PlanButton;

import app.vpn.model.ServerInfo;

import app.compose.graphics.L_2;
import app.compose.graphics.T_2;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.language.AppLanguage;

import r.O_2;
import r.P_2;

import s0.I_2;

import theme.AppColors;
import theme.ThemeColorsHolder;

import X3.C;

import welcome.WelcomeAction;
import welcome.WelcomeStyles;

/**
 * The kind value is fixed at construction and never changes, so one instance always draws the same
 * fragment. Because subject and detail are untyped, passing the wrong object for a kind only fails
 * at the cast inside j, with a ClassCastException.
 */
public final class ConfigScreenLambda implements J4.e_2 {
    /**
     * Values 0 to 8 each have their own branch in j. Every other value, negative ones included,
     * goes to the default branch.
     */
    public final int kind;
    /**
     * The meaning depends on kind. For kind 3 it is the ServerInfo whose name and status form the
     * row, and for kind 4 it is the currently chosen AppLanguage.
     */
    public final Object subject;
    /**
     * Also kind-dependent. For kind 3 it is the transport key string, for kind 2 the InboxItem,
     * and for kind 4 and kind 8 the callback that is wrapped into each remembered action.
     */
    public final Object detail;

    /**
     * Always selects the server row branch, with the server as subject and the transport key as
     * detail, the same placement the three-argument constructor gives when called with (transport,
     * 3, server).
     */
    public ConfigScreenLambda(ServerInfo server, String transport) {
        kind = 3;
        this.subject = server;
        detail = transport;
    }

    /**
     * Each call returns Unit.INSTANCE whatever branch runs. The only other result is an exception,
     * from a failed cast or from the ordinal check in kind 1.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        // These three locals are shared by the branches. The modifier starts the modifier chains
        // in kinds 1, 2, 4 and 8, empty is compared against remembered values, and unit is every
        // branch's return value.
        V.l_2 modifier = V.l_2.a;
        U_2 empty = J.k_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        Object subject = this.subject;
        Object detail = this.detail;
        switch (kind) {
            case 0:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    // For example, changedArg 6 gives 6 & 3 = 2, and if composer.C() also returns
                    // true the branch calls only composer.Q() and draws nothing. With changedArg 0
                    // or 3 the content is always drawn. Every branch begins with this same test.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        V.e_2 horizontalAlignment = V.b_2.r;
                        r.d_2 arrangementVertical = r.l_2.a;
                        // A column policy built from r.i_2(14) and the horizontal alignment, with
                        // flag 54. It is written to the node just below through J.d_2.R.
                        r.v_2 columnPolicy = r.t_2.a(new r.i_2(14), horizontalAlignment, composer, 54);
                        // Both keyHash and the local map are read before composer.Z() opens the
                        // node. keyHash is later compared with composer.L(), and the map is
                        // written through J.d_2.R.
                        int keyHash = composer.P;
                        l0_2 localMap = composer.m();
                        V.o_2 materialized = V.a_2.d(composer, fillElement);
                        u0.j_2.c_3.getClass();
                        u0.n_2 constructor = u0.i_2.b;
                        composer.Z();
                        // composer.O chooses between composer.l(constructor) and composer.i0(). On
                        // both paths the J.d_2.R calls then set the policy, the local map and the
                        // materialized modifier, and the matching composer.p(true) at the branch
                        // end closes the node.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        J.d_2.R(composer, u0.i_2.e, columnPolicy);
                        J.d_2.R(composer, u0.i_2.d, localMap);
                        u0.h_2 setKeyHash = u0.i_2.f;
                        // keyHash is written through c.b_2.q when composer.O is true, or when
                        // composer.L() is not equal to the boxed keyHash. Intrinsics.areEqual uses
                        // equals, so an equal Integer left from an earlier pass skips the write.
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            c.b_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.d_2.R(composer, u0.i_2.c, materialized);
                        long textSecondary = AppColors.textSecondary;
                        long size14 = m0.c_2.E(14);
                        long size19 = m0.c_2.E(19);
                        O0.i_2 textAlign = new O0.i_2(3);
                        // detail is the upper caption, drawn in textSecondary at size 14. Its line
                        // is set from m0.c_2.E(19).
                        String text = (String) detail;
                        Y0_2.b(text, null, textSecondary, size14, null, null, null, 0L, null, textAlign, size19, 0, false, 0,
                                0, null, null, composer, 3072, 6, 129522);
                        long textPrimary = AppColors.textPrimary;
                        long size20 = m0.c_2.E(20);
                        I0.k_2 fontWeight = I0.k_2.i;
                        // This one value of 12 feeds both w.e_2.b calls and the last argument of
                        // layout.a_2.h, so changing it alters the corner shape and that spacing
                        // together.
                        float radius = 12;
                        // Rounded, bordered and padded box around the second text
                        V.o_2 boxModifier = androidx.compose.foundation.layout.a_2.h(n5.d_2.A(
                                androidx.compose.foundation.a_2.b(n5.l_2.J(fillElement, w.e_2.b(radius)),
                                        ThemeColorsHolder.palette.surface, L_2.a),
                                1, AppColors.border, w.e_2.b(radius)), 10, radius);
                        O0.i_2 textAlign2 = new O0.i_2(3);
                        // subject is the emphasised value, drawn larger at size 20 with the
                        // I0.k_2.i weight inside the box. It must be a String.
                        String text2 = (String) subject;
                        Y0_2.b(text2, boxModifier, textPrimary, size20, null, fontWeight, null, 0L, null, textAlign2, 0L, 0,
                                false, 0, 0, null, null, composer, 199680, 0, 130512);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // d must be an enum, since ordinal() is called on it. Ordinal 0 gives
                        // soft_update_later and 1 gives update_hide. Any other ordinal throws
                        // NoWhenBranchMatchedException, so a constant added to that enum needs a
                        // branch here.
                        int ordinal = ((C) detail).d.ordinal();
                        int labelRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            labelRes = com.drarirel.app.R.string.update_hide;
                        } else {
                            labelRes = com.drarirel.app.R.string.soft_update_later;
                        }
                        String text3 = r5.c_2.d(labelRes, composer);
                        long textSecondary = AppColors.textSecondary;
                        // The chain starts from the shared modifier, adds the
                        // soft_update_secondary string, then MinimumInteractiveModifier, then the
                        // a_2.f call that receives subject. subject must therefore be a J4.a_2,
                        // and the result is padded with 12.
                        V.o_2 modifierTestTag = androidx.compose.ui.platform.a_2.a(modifier, "soft_update_secondary");
                        Z0_2 materialLocal = S_2.a;
                        Y0_2.b(text3,
                                androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(
                                        modifierTestTag.e(MinimumInteractiveModifier.INSTANCE), false, null, null,
                                        (J4.a_2) subject, 7), 12),
                                textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131064);
                    }
                    return unit;
                }
            case 2:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // The column's modifier comes from M4.a_2.G applied to the shared modifier
                        // and to the value M4.a_2.D returns for this composer.
                        V.o_2 scrollModifier = M4.a_2.G(modifier, M4.a_2.D(composer));
                        r.v_2 columnPolicy = r.t_2.a(r.l_2.c, V.b_2.q, composer, 0);
                        int keyHash = composer.P;
                        l0_2 localMap = composer.m();
                        V.o_2 materialized = V.a_2.d(composer, scrollModifier);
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
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            c.b_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.d_2.R(composer, u0.i_2.c, materialized);
                        // getValue() is read on every pass and cast to Bitmap. A null value leaves
                        // out both the image and the spacer after it, and the column then starts
                        // with the body text.
                        Bitmap bitmap = (Bitmap) ((a0_2) subject).getValue();
                        // This composer.V and the composer.p(false) below bracket the image block
                        // on both paths. The body text further down uses its own pair with another
                        // key.
                        composer.V(-1792738317);
                        if (bitmap != null) {
                            c0.g_2 imageBitmap = new c0.g_2(bitmap);
                            I_2 contentScale = s0.i_2.a;
                            V.o_2 imageModifier = androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.c_2.a, 0.0F, 180, 1);
                            float spacing = 12;
                            A_2.k(imageBitmap, null, n5.l_2.J(imageModifier, w.e_2.b(spacing)), contentScale, composer,
                                    24624, 232);
                            // The spacer is drawn only together with the image and uses the same
                            // 12 as the image's w.e_2.b shape. With no bitmap there is no leading
                            // gap.
                            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                        }
                        composer.p(false);
                        composer.V(-1792722300);
                        // detail must be an InboxItem. Only its body is read here, and subject
                        // supplies the image.
                        String str = ((InboxItem) detail).body;
                        // The body text is skipped when StringsKt.isBlank reports true for it.
                        if (!StringsKt.isBlank(str)) {
                            Y0_2.b(str, null, AppColors.textSecondary, m0.c_2.E(14), null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                        V.f_2 verticalAlignment = V.b_2.o;
                        // A row policy built from r.l_2.a and the vertical alignment, with flag
                        // 48. It fills the width through fillElement2.
                        P_2 rowPolicy = O_2.a(r.l_2.a, verticalAlignment, composer, 48);
                        int keyHash = composer.P;
                        l0_2 localMap = composer.m();
                        V.o_2 materialized = V.a_2.d(composer, fillElement2);
                        u0.j_2.c_3.getClass();
                        u0.n_2 constructor = u0.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        J.d_2.R(composer, u0.i_2.e, rowPolicy);
                        J.d_2.R(composer, u0.i_2.d, localMap);
                        u0.h_2 setKeyHash = u0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            c.b_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.d_2.R(composer, u0.i_2.c, materialized);
                        ServerInfo serverInfo = (ServerInfo) subject;
                        long textColor;
                        // The online flag chooses textPrimary, and an offline server is drawn in
                        // textMuted. The same color is reused for the transport label so both
                        // texts match.
                        if (serverInfo.online) {
                            textColor = AppColors.textPrimary;
                        } else {
                            textColor = AppColors.textMuted;
                        }
                        // Every occurrence of Primary is removed without regard to case.
                        // Whitespace runs then collapse to one space and the ends are trimmed, so
                        // "Primary  Node 1" becomes "  Node 1", then " Node 1", then "Node 1".
                        // Matches inside words are removed too, so "PrimaryEU" becomes "EU".
                        String strReplace = StringsKt.replace(serverInfo.name, "Primary", "", true);
                        Pattern patternCompile = Pattern.compile("\\s+");
                        String collapsed = patternCompile.matcher(strReplace).replaceAll(" ");
                        String strTrim = StringsKt.trim(collapsed).toString();
                        // The country comes first, joined by " · ". Country "DE" and the cleaned
                        // name "Node 1" give "DE · Node 1". An empty cleaned name leaves "DE · ".
                        String str2 = serverInfo.country + " · " + strTrim;
                        long size15 = m0.c_2.E(15);
                        I0.k_2 fontWeight2 = I0.k_2.i;
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        float weight = n5.l_2.N(1.0F, Float.MAX_VALUE);
                        // Only the name text gets a LayoutWeightElement. The optional transport
                        // label after it is drawn without one and uses the same size and weight.
                        Y0_2.b(str2, new LayoutWeightElement(weight, false), textColor, size15, null, fontWeight2, null,
                                0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
                        String transport = (String) detail;
                        Locale locale = Locale.US;
                        // Locale.US keeps the lower-casing the same on every device locale, so an
                        // upper-case key still matches its lower-case case label.
                        String transportKey = transport.toLowerCase(locale);
                        // Display names for known transports; anything else is shown upper-cased
                        String transportLabel;
                        // The string switch compares with equals on the lower-cased key, and two
                        // of the keys share one label. The default upper-cases the original
                        // string, so "tcp" is shown as "TCP" and "" stays "".
                        switch (transportKey) {
                            case "xray_xhttp":
                                transportLabel = "XHTTP";
                                break;
                            case "wireguard":
                                transportLabel = "WireGuard";
                                break;
                            case "amneziawg":
                                transportLabel = "AmneziaWG";
                                break;
                            case "hysteria2":
                                transportLabel = "Hysteria2";
                                break;
                            case "xray_hysteria2":
                                transportLabel = "Hysteria2";
                                break;
                            case "vless":
                                transportLabel = "VLESS";
                                break;
                            case "xray_reality_tcp":
                                transportLabel = "Reality TCP";
                                break;
                            case "xray_reality_grpc":
                                transportLabel = "Reality gRPC";
                                break;
                            case "xray_reality":
                                transportLabel = "Reality";
                                break;
                            default:
                                transportLabel = transport.toUpperCase(locale);
                                break;
                        }
                        // With transport "" the default label is also "", so the row holds only
                        // the name text. This composer.V and composer.p(false) pair is called on
                        // both paths.
                        composer.V(1064238575);
                        // The separator and label are emitted only when StringsKt.isBlank reports false
                        // for the label.
                        if (!StringsKt.isBlank(transportLabel)) {
                            Y0_2.b(" · ".concat(transportLabel), null, textColor, m0.c_2.E(15), null, fontWeight2, null,
                                    0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 4:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        r.v_2 columnPolicy = r.t_2.a(r.l_2.c, V.b_2.q, composer, 0);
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
                        J.d_2.R(composer, u0.i_2.e, columnPolicy);
                        J.d_2.R(composer, u0.i_2.d, localMap);
                        u0.h_2 setKeyHash = u0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            c.b_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.d_2.R(composer, u0.i_2.c, materialized);
                        composer.V(1578614040);
                        // One row is drawn for each entry of AppLanguage.ALL, in its iteration
                        // order, all inside one group keyed 1578614040. An empty collection leaves
                        // the column with no children.
                        for (AppLanguage option : (Iterable<AppLanguage>) AppLanguage.ALL) {
                            V.o_2 clipped = n5.l_2.J(androidx.compose.foundation.layout.c_2.a, w.e_2.b(12));
                            composer.V(-1367057716);
                            J4.c_2 onSelect = (J4.c_2) detail;
                            // The non-short-circuit | makes both composer.f calls run on every
                            // pass. The OptionAction is rebuilt when either call reports true or
                            // when the stored value is the empty marker.
                            boolean zChanged = composer.f(onSelect) | composer.f(option);
                            Object objRememberedValue = composer.L();
                            if (zChanged || objRememberedValue == empty) {
                                // The row itself gets mode 0, and the radio below gets mode 1.
                                // Both are built from the same onSelect and option, so a tap on
                                // either reaches the same callback.
                                objRememberedValue = new OptionAction(onSelect, option, 0);
                                composer.f0(objRememberedValue);
                            }
                            J4.a_2 onRowClick = (J4.a_2) objRememberedValue;
                            composer.p(false);
                            // The row's modifier chain starts from the 12-rounded full-width
                            // modifier. It adds a_2.f with the row action, then a_2.i with 6.
                            V.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(
                                    clipped, false, null, null, onRowClick, 7), 0.0F, 6, 1);
                            V.f_2 verticalAlignment2 = V.b_2.o;
                            r.d_2 arrangementVertical3 = r.l_2.a;
                            // The row policy is built from r.i_2(8) and the vertical alignment
                            // with flag 54, and the radio and label follow inside the row.
                            P_2 rowPolicy = O_2.a(new r.i_2(8), verticalAlignment2, composer, 54);
                            int rowKeyHash = composer.P;
                            l0_2 rowLocalMap = composer.m();
                            V.o_2 rowMaterialized = V.a_2.d(composer, rowModifier);
                            u0.j_2.c_3.getClass();
                            u0.n_2 rowConstructor = u0.i_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(rowConstructor);
                            } else {
                                composer.i0();
                            }
                            J.d_2.R(composer, u0.i_2.e, rowPolicy);
                            J.d_2.R(composer, u0.i_2.d, rowLocalMap);
                            u0.h_2 rowSetKeyHash = u0.i_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                                c.b_2.q(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            J.d_2.R(composer, u0.i_2.c, rowMaterialized);
                            // This is an identity comparison with subject. A row counts as
                            // selected only when its option is the very same instance as subject,
                            // and an equal but distinct object does not count.
                            boolean selected = option == (AppLanguage) subject;
                            composer.V(-1622456149);
                            boolean zChanged2 = composer.f(onSelect) | composer.f(option);
                            Object objRememberedValue2 = composer.L();
                            if (zChanged2 || objRememberedValue2 == empty) {
                                objRememberedValue2 = new OptionAction(onSelect, option, 1);
                                composer.f0(objRememberedValue2);
                            }
                            J4.a_2 onRadioClick = (J4.a_2) objRememberedValue2;
                            composer.p(false);
                            int accentArgb = AppColors.accentArgb;
                            long selectedColor = ThemeColorsHolder.palette.accent;
                            long unselectedColor = AppColors.textSecondary;
                            long disabledColor = c0.t_2.g;
                            // Resolve unspecified radio colors against the theme's cached defaults
                            E colorScheme = (E) composer.k(G_2.a);
                            // colorScheme.P holds the default radio colors. The first pass that
                            // finds it null builds a w0 from G_2.b lookups and stores it, and
                            // later passes reuse that stored value.
                            w0 defaults = colorScheme.P;
                            if (defaults == null) {
                                float radioSize = I.k_2.a;
                                long defaultSelected = G_2.b(colorScheme, 26);
                                long defaultUnselected = G_2.b(colorScheme, 19);
                                // Both disabled defaults come from the same G_2.b(colorScheme, 18)
                                // value passed with 0.38F through c0.t_2.c, so they are equal.
                                long defaultDisabledSelected = c0.t_2.c(0.38F, G_2.b(colorScheme, 18));
                                long defaultDisabledUnselected = c0.t_2.c(0.38F, G_2.b(colorScheme, 18));
                                defaults = new w0(defaultSelected, defaultUnselected, defaultDisabledSelected,
                                        defaultDisabledUnselected);
                                colorScheme.P = defaults;
                            }
                            // Any chosen color equal to 16L is replaced by the matching default.
                            // The accent and textSecondary values pass through unchanged unless
                            // they equal 16L.
                            if (selectedColor == 16L) {
                                selectedColor = defaults.a;
                            }
                            if (unselectedColor == 16L) {
                                unselectedColor = defaults.b;
                            }
                            // disabledSelectedColor is computed from disabledColor before
                            // disabledColor itself is replaced. When disabledColor is 16L, the two
                            // end up as defaults.c_3 and defaults.d.
                            long disabledSelectedColor = disabledColor != 16L ? disabledColor : defaults.c_3;
                            if (disabledColor == 16L) {
                                disabledColor = defaults.d;
                            }
                            y0_2.a(selected, onRadioClick, null, false,
                                    new w0(selectedColor, unselectedColor, disabledSelectedColor, disabledColor), null,
                                    composer, 0);
                            String str3 = option.label;
                            composer.V(-1622448577);
                            // A null label marks the system option, which is shown with the
                            // settings_language_system string. This is the same fallback that kind
                            // 5 applies to its label.
                            if (str3 == null) {
                                str3 = r5.c_2.d(com.drarirel.app.R.string.settings_language_system, composer);
                            }
                            composer.p(false);
                            Y0_2.b(str3, null, AppColors.textPrimary, m0.c_2.E(15), null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3072, 0, 131058);
                            // This closes the row node opened inside the loop. Each iteration
                            // opens and closes exactly one row.
                            composer.p(true);
                        }
                        // composer.p(false) ends the group opened by V(1578614040) before the
                        // loop, and composer.p(true) then closes the column node.
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            case 5:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Build the Outlined.Language icon once and cache it
                        i0.f_2 icon = M4.a_2.d;
                        // M4.a_2.d is a static field, so once it is set every later pass in any
                        // instance reuses that icon and the path below is not rebuilt.
                        if (icon == null) {
                            i0.e_2 iconBuilder = new i0.e_2("Outlined.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int blendMode = i0.G_2.a;
                            long black = c0.t_2.b;
                            T_2 solidBrush = new T_2(black);
                            e5.n_2 path = new e5.n_2(1);
                            path.j(11.99F, 2.0F);
                            path.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.l(4.47F, 10.0F, 9.99F, 10.0F);
                            path.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            path.k(17.52F, 2.0F, 11.99F, 2.0F);
                            path.c();
                            path.j(18.92F, 8.0F);
                            path.g(-2.95F);
                            path.e(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                            path.e(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                            path.c();
                            path.j(12.0F, 4.04F);
                            path.e(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                            path.g(-3.82F);
                            path.e(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                            path.c();
                            path.j(4.26F, 14.0F);
                            path.d(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                            path.l(0.1F, -1.36F, 0.26F, -2.0F);
                            path.g(3.38F);
                            path.e(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                            path.l(0.06F, 1.34F, 0.14F, 2.0F);
                            path.h(4.26F, 14.0F);
                            path.c();
                            path.j(5.08F, 16.0F);
                            path.g(2.95F);
                            path.e(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                            path.e(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                            path.c();
                            path.j(8.03F, 8.0F);
                            path.h(5.08F, 8.0F);
                            path.e(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                            path.d(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                            path.c();
                            path.j(12.0F, 19.96F);
                            path.e(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                            path.g(3.82F);
                            path.e(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                            path.c();
                            path.j(14.34F, 14.0F);
                            path.h(9.66F, 14.0F);
                            path.e(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                            path.l(0.07F, -1.35F, 0.16F, -2.0F);
                            path.g(4.68F);
                            path.e(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                            path.l(-0.07F, 1.34F, -0.16F, 2.0F);
                            path.c();
                            path.j(14.59F, 19.56F);
                            path.e(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                            path.g(2.95F);
                            path.e(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                            path.c();
                            path.j(16.36F, 14.0F);
                            path.e(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                            path.l(-0.06F, -1.34F, -0.14F, -2.0F);
                            path.g(3.38F);
                            path.e(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                            path.l(-0.1F, 1.36F, -0.26F, 2.0F);
                            path.g(-3.38F);
                            path.c();
                            // The finished path list is added to the builder with solidBrush.
                            // iconBuilder.b() then produces the value that is stored in M4.a_2.d.
                            i0.e_2.a(iconBuilder, path.a, solidBrush);
                            icon = iconBuilder.b();
                            M4.a_2.d = icon;
                        }
                        // detail must be an AppLanguage, and its null label falls back to
                        // settings_language_system, as in kind 4.
                        String str4 = ((AppLanguage) detail).label;
                        composer.V(2055234997);
                        if (str4 == null) {
                            str4 = r5.c_2.d(com.drarirel.app.R.string.settings_language_system, composer);
                        }
                        composer.p(false);
                        composer.V(2055238627);
                        a0_2 state = (a0_2) subject;
                        // subject must be the a0_2 that is handed to ActionLoader with mode 1. The
                        // loader is rebuilt when composer.f(state) reports true or nothing has
                        // been stored yet.
                        boolean zChanged3 = composer.f(state);
                        Object objRememberedValue3 = composer.L();
                        if (zChanged3 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new ActionLoader(state, 1);
                            composer.f0(objRememberedValue3);
                        }
                        J4.a_2 onClick = (J4.a_2) objRememberedValue3;
                        composer.p(false);
                        // The cached icon, the resolved label and the remembered loader are passed
                        // together to n5.d_2.k.
                        n5.d_2.k(icon, str4, onClick, composer, 0);
                    }
                    return unit;
                }
            case 6:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(563238765);
                        a0_2 state = (a0_2) detail;
                        boolean stateChanged = composer.f(state);
                        AccountViewModel accountViewModel = (AccountViewModel) subject;
                        // The view model is checked with composer.h and the state with composer.f.
                        // The | operator combines them so both calls always run.
                        boolean zChanged4 = stateChanged | composer.h(accountViewModel);
                        Object objRememberedValue4 = composer.L();
                        if (zChanged4 || objRememberedValue4 == empty) {
                            objRememberedValue4 = new ActionTask(accountViewModel, 7, state);
                            composer.f0(objRememberedValue4);
                        }
                        J4.a_2 onClick = (J4.a_2) objRememberedValue4;
                        composer.p(false);
                        // The remembered ActionTask, built from the view model, mode 7 and the
                        // state, comes first. AccountDefaults.Default is the tenth argument.
                        A0_2.e(onClick, null, false, null, null, null, null, null, null, AccountDefaults.Default, composer,
                                805306368, 510);
                    }
                    return unit;
                }
            case 7:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        String text;
                        // Any non-null value in subject selects device_cancel, and only a null
                        // value shows the price label.
                        if (((a0_2) subject).getValue() != null) {
                            // The cancel path passes its key and false to c.b_2.j, while the price
                            // path brackets its own lookup with composer.V and composer.p(false).
                            text = c.b_2.j(composer, 284813074, com.drarirel.app.R.string.device_cancel, composer, false);
                        } else {
                            composer.V(284815187);
                            PlanButton planButton = (PlanButton) detail;
                            // A missing plan falls back to 0 for both format arguments. A
                            // PlanButton with priceRub 299 and days 30 gives [299, 30], and a null
                            // one gives [0, 0].
                            text = r5.c_2.e(com.drarirel.app.R.string.device_buy_slot_price, new Object[]{planButton != null ? Integer.valueOf(planButton.priceRub) : 0,
                                    planButton != null ? Integer.valueOf(planButton.days) : 0}, composer);
                            composer.p(false);
                        }
                        Y0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        r.v_2 columnPolicy = r.t_2.a(r.l_2.c, V.b_2.q, composer, 0);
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
                        J.d_2.R(composer, u0.i_2.e, columnPolicy);
                        J.d_2.R(composer, u0.i_2.d, localMap);
                        u0.h_2 setKeyHash = u0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            c.b_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.d_2.R(composer, u0.i_2.c, materialized);
                        composer.V(-2078870689);
                        // One button is drawn per string in AttributionSources.sources, in list
                        // order. An empty list leaves the column empty.
                        for (String str5 : (List<String>) AttributionSources.sources) {
                            composer.V(-1584991921);
                            J4.c_2 onPick = (J4.c_2) detail;
                            // ActionRunnerWithUrl is built from mode 1, the source and onPick. It
                            // is kept across passes until either key check reports a change or
                            // nothing has been stored.
                            boolean zChanged5 = composer.f(onPick) | composer.f(str5);
                            Object objRememberedValue5 = composer.L();
                            if (zChanged5 || objRememberedValue5 == empty) {
                                objRememberedValue5 = new ActionRunnerWithUrl(1, str5, onPick);
                                composer.f0(objRememberedValue5);
                            }
                            J4.a_2 onClick = (J4.a_2) objRememberedValue5;
                            composer.p(false);
                            // Each button's content is a BypassItemLambda made from subject, mode
                            // 5 and that source string, wrapped by R.g_2.b under one fixed key.
                            // The button also receives the full-width modifier.
                            A0_2.e(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null,
                                    null, R.g_2.b(861483806, new BypassItemLambda(subject, 5, str5), composer), composer,
                                    805306416, 508);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            // Any kind outside 0 to 8 lands here. subject must be the J4.a_2 action and detail the
            // a0_2 state.
            default:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    if ((3 & ((Number) changedArg).intValue()) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(-1450943628);
                        a0_2 state = (a0_2) detail;
                        boolean stateChanged = composer.f(state);
                        J4.a_2 action = (J4.a_2) subject;
                        boolean zChanged6 = stateChanged | composer.f(action);
                        Object objRememberedValue6 = composer.L();
                        if (zChanged6 || objRememberedValue6 == empty) {
                            // WelcomeAction receives the action, the state and mode 1. It is
                            // rebuilt when either key check reports a change or nothing is stored.
                            objRememberedValue6 = new WelcomeAction(action, state, 1);
                            composer.f0(objRememberedValue6);
                        }
                        J4.a_2 onClick = (J4.a_2) objRememberedValue6;
                        composer.p(false);
                        // The remembered WelcomeAction comes first, and WelcomeStyles.Default is
                        // the tenth argument, mirroring the account button in kind 6.
                        A0_2.e(onClick, null, false, null, null, null, null, null, null, WelcomeStyles.Default, composer,
                                805306368, 510);
                    }
                    return unit;
                }
        }
    }

    /**
     * The order here is detail, then kind, then subject. Unlike the two-argument constructor, kind
     * is taken as given, so an out-of-range value reaches the default branch.
     */
    public ConfigScreenLambda(Object detail, int kind, Object subject) {
        this.kind = kind;
        this.detail = detail;
        this.subject = subject;
    }
}
