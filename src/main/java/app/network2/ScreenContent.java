/*
 * Draws the server picker screen: a header with a title and two icon buttons, a search field bound
 * to queryState, route-mode chips when there are more than three servers, and a list of server and
 * protocol entries. Each server expands into one ServerEntry per protocol returned by
 * VpnUiUtils.filterNonAmneziaProtocols. The entries are then kept by the selected RouteMode and by
 * the query, ordered with ServerComparator2, and handed to a remembered ServerListContent. The
 * selected and queryState holders are read on every pass, and the chip actions and text field
 * callback receive these same holders.
 */
package app.network2;

import G.A0_2;
import G.Q_2;
import G.Y0_2;

import J.U_2;
import J.a0_2;
import J.l0_2;

import V.FillElement;
import androidx.lifecycle.T_2;

import app.di.StateUpdater;
import app.embedded.ServerComparator2;
import app.invite.SubscriptionState;
import app.theme.AppColors;
import app.theme.ThemeColors;
import app.theme.ThemeColorsHolder;
import app.ui3.AppUi;
import app.ui5.ConfigDecoder;
import app.ui5.VpnUiUtils;
import app.vpn.model.ServerInfo;
import app.vpn2.ConnectionState;

import app.compose.graphics.L_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tunnel.C0_2;

import r.O_2;
import r.P_2;
import r.v_2;

import routing.RouteMode;

import s0.F_2;

public final class ScreenContent implements J4.e_2 {
    public final List items;
    public final String title;
    public final J4.e_2 onSelect;
    public final String subtitle;
    public final ConnectionState colors;
    public final Map groupedItems;
    /**
     * When true, both header buttons are disabled.
     */
    public final boolean compact;
    public final J4.a_2 onBack;
    /**
     * Holds the current RouteMode; its value picks which chip is drawn as selected and which
     * filter branch runs.
     */
    public final a0_2 selected;
    /**
     * Holds the search text; blank text keeps every entry.
     */
    public final a0_2 queryState;
    public final J4.a_2 onClear;
    /**
     * Forwarded for each server to VpnUiUtils.filterNonAmneziaProtocols together with that
     * server's cellularFallbackOrder.
     */
    public final boolean showAll;

    public ScreenContent(List items, String title, J4.e_2 onSelect, String subtitle, ConnectionState colors, Map groupedItems, boolean compact, J4.a_2 onBack, a0_2 selected, a0_2 queryState, J4.a_2 onClear, boolean showAll) {
        this.items = items;
        this.title = title;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.colors = colors;
        this.groupedItems = groupedItems;
        this.compact = compact;
        this.onBack = onBack;
        this.selected = selected;
        this.queryState = queryState;
        this.onClear = onClear;
        this.showAll = showAll;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        J.o_2 composer = (J.o_2) composerObj;
        // With low bits 2 and C() true, only Q() runs; any other low bits, for example 0 or 3,
        // draw the screen.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V.l_2 modifier = V.l_2.a;
            V.o_2 rootModifier = r.e_2.f(androidx.compose.foundation.layout.c_2.c);
            v_2 columnPolicy = r.t_2.a(r.l_2.c, V.b_2.q, composer, 0);
            // Each nested layout below repeats this setup: take key P and locals m(), build the
            // modifier, call Z(), then l(nodeFactory) when O is true or i0() otherwise, and set
            // policy, locals, key hash and modifier through J.d_2.R.
            int columnKey = composer.P;
            l0_2 columnLocals = composer.m();
            V.o_2 columnModifier = V.a_2.d(composer, rootModifier);
            u0.j_2.c_3.getClass();
            u0.n_2 nodeFactory = u0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            u0.h_2 setMeasurePolicy = u0.i_2.e;
            J.d_2.R(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocals = u0.i_2.d;
            J.d_2.R(composer, setLocals, columnLocals);
            u0.h_2 setKeyHash = u0.i_2.f;
            // The key hash is written only when O is true or the stored value L() differs from the
            // key, so an unchanged key causes no write.
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnKey)) {
                c.b_2.q(columnKey, composer, columnKey, setKeyHash);
            }
            u0.h_2 setModifier = u0.i_2.c;
            J.d_2.R(composer, setModifier, columnModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float horizontalPadding = 20;
            float verticalPadding = 16;
            // The header spans the width with padding 20 and 16; its row is arranged with r.l_2.e
            // and centerVertically.
            V.o_2 headerModifier = androidx.compose.foundation.layout.a_2.h(fillMaxWidth, horizontalPadding, verticalPadding);
            V.f_2 centerVertically = V.b_2.o;
            P_2 headerPolicy = O_2.a(r.l_2.e, centerVertically, composer, 54);
            int headerKey = composer.P;
            l0_2 headerLocals = composer.m();
            V.o_2 headerMaterialized = V.a_2.d(composer, headerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, headerPolicy);
            J.d_2.R(composer, setLocals, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), headerKey)) {
                c.b_2.q(headerKey, composer, headerKey, setKeyHash);
            }
            J.d_2.R(composer, setModifier, headerMaterialized);
            String titleText = r5.c_2.d(com.drarirel.app.R.string.servers_title, composer);
            long textPrimary = AppColors.textPrimary;
            // The title uses the servers_title string at size 22 in textPrimary, with 199680 as
            // flags.
            Y0_2.b(titleText, null, textPrimary, m0.c_2.E(22), null, I0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            float smallSpacing = 8;
            r.i_2 buttonSpacing = new r.i_2(smallSpacing);
            V.f_2 top = V.b_2.n;
            P_2 buttonsPolicy = O_2.a(buttonSpacing, top, composer, 6);
            int buttonsKey = composer.P;
            l0_2 buttonsLocals = composer.m();
            V.o_2 buttonsModifier = V.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, buttonsPolicy);
            J.d_2.R(composer, setLocals, buttonsLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), buttonsKey)) {
                c.b_2.q(buttonsKey, composer, buttonsKey, setKeyHash);
            }
            J.d_2.R(composer, setModifier, buttonsModifier);
            boolean compact = this.compact;
            // Each button gets enabled = !compact, so compact mode disables both.
            boolean enabled = !compact;
            float buttonSize = 38;
            // Each button is sized 38, clipped with corner 12, filled with the theme surface and
            // given a border of width 1 in AppColors.border.
            V.o_2 clearSized = androidx.compose.foundation.layout.c_2.j(modifier, buttonSize);
            float buttonCorner = 12;
            V.o_2 clearClipped = VpnUiUtils.withBackground(clearSized, w.e_2.b(buttonCorner));
            ThemeColors themeColors = ThemeColorsHolder.colors;
            long clearSurface = themeColors.surface;
            T_2 rectangleShape = L_2.a;
            V.o_2 clearBackground = androidx.compose.foundation.a_2.b(clearClipped, clearSurface, rectangleShape);
            float borderWidth = 1;
            long borderColor = AppColors.border;
            V.o_2 clearModifier = ConfigDecoder.border(clearBackground, borderWidth, borderColor, w.e_2.b(buttonCorner));
            // AccessStatus receives 0 for this button and 1 for the back button, plus compact, to
            // build each icon's content.
            R.b_2 clearIcon = R.g_2.b(2016065984, new AccessStatus(0, compact), composer);
            A0_2.c(this.onClear, clearModifier, enabled, null, null, clearIcon, composer, 196608, 24);
            V.o_2 backClipped = VpnUiUtils.withBackground(androidx.compose.foundation.layout.c_2.j(modifier, buttonSize), w.e_2.b(buttonCorner));
            long surface = themeColors.surface;
            V.o_2 backModifier = ConfigDecoder.border(androidx.compose.foundation.a_2.b(backClipped, surface, rectangleShape), borderWidth, borderColor, w.e_2.b(buttonCorner));
            R.b_2 backIcon = R.g_2.b(-1296848599, new AccessStatus(1, compact), composer);
            J4.a_2 onBack = this.onBack;
            A0_2.c(onBack, backModifier, enabled, null, null, backIcon, composer, 196608, 24);
            // These two p(true) calls follow the two nested setups opened above, one for each.
            composer.p(true);
            composer.p(true);
            // The search box is inset 20 on the sides with height 46; its corner 23 is half that
            // height, and padding 16 is applied around its content.
            V.o_2 searchSized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.i(fillMaxWidth, horizontalPadding, 0.0F, 2), 46);
            float searchCorner = 23;
            V.o_2 searchModifier = androidx.compose.foundation.layout.a_2.i(ConfigDecoder.border(androidx.compose.foundation.a_2.b(VpnUiUtils.withBackground(searchSized, w.e_2.b(searchCorner)), surface, rectangleShape), borderWidth, borderColor, w.e_2.b(searchCorner)), verticalPadding, 0.0F, 2);
            P_2 searchPolicy = O_2.a(r.l_2.a, centerVertically, composer, 48);
            int searchKey = composer.P;
            l0_2 searchLocals = composer.m();
            V.o_2 searchMaterialized = V.a_2.d(composer, searchModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, searchPolicy);
            J.d_2.R(composer, setLocals, searchLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), searchKey)) {
                c.b_2.q(searchKey, composer, searchKey, setKeyHash);
            }
            J.d_2.R(composer, setModifier, searchMaterialized);
            i0.f_2 searchIcon = AppUi.searchIcon();
            long iconTint = AppColors.iconTint;
            float iconSize = 18;
            Q_2.a(searchIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, iconSize), iconTint, composer, 432, 0);
            float mediumSpacing = 10;
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(mediumSpacing));
            a0_2 queryState = this.queryState;
            // query is read once here for the field, while the filtering below reads queryState
            // again for each entry.
            String query = (String) queryState.getValue();
            D0.L_2 textStyle = new D0.L_2(textPrimary, m0.c_2.E(15), null, 0L, 0, 0L, 16777212);
            c0.T_2 cursorBrush = new c0.T_2(themeColors.cursor);
            V.o_2 fieldModifier = r.Q_2.a(modifier);
            composer.V(1768039705);
            boolean queryChanged = composer.f(queryState);
            Object rememberedQueryUpdate = composer.L();
            U_2 empty = J.k_2.a;
            // The update callback is rebuilt only when queryState differs by f or L returned the
            // sentinel empty; the same sentinel is checked again for the chip actions and the list
            // content below.
            if (queryChanged || rememberedQueryUpdate == empty) {
                rememberedQueryUpdate = new StateUpdater(queryState, 2);
                composer.f0(rememberedQueryUpdate);
            }
            J4.c_2 onQueryChange = (J4.c_2) rememberedQueryUpdate;
            composer.p(false);
            // SubscriptionState(queryState, 1) supplies the composable content passed just after
            // the cursor brush.
            x.i_2.a(query, onQueryChange, fieldModifier, false, false, textStyle, null, null, true, 0, 0, null, null, null, cursorBrush, R.g_2.b(281439661, new SubscriptionState(queryState, 1), composer), composer, 100663296, 196608, 16088);
            composer.p(true);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, mediumSpacing));
            composer.V(-1919090516);
            List items = this.items;
            int size = items.size();
            a0_2 selected = this.selected;
            // Both branches set this to 8, so the list padding is the same with or without chips.
            float listVerticalPadding;
            // The filter chips are only shown when there are more than three servers
            if (size > 3) {
                // The chip row is padded 20 and 4 and spaces chips 8 apart; listVerticalPadding is
                // set in this branch because the spacer after the row reuses it.
                C0_2 scrollState = M4.a_2.D(composer);
                V.o_2 chipsModifier = androidx.compose.foundation.layout.a_2.h(V.a_2.b(fillMaxWidth, new androidx.compose.foundation.e_2(scrollState, false, null, true, false)), horizontalPadding, 4);
                listVerticalPadding = smallSpacing;
                P_2 chipsPolicy = O_2.a(new r.i_2(listVerticalPadding), top, composer, 6);
                int chipsKey = composer.P;
                l0_2 chipsLocals = composer.m();
                V.o_2 chipsMaterialized = V.a_2.d(composer, chipsModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                J.d_2.R(composer, setMeasurePolicy, chipsPolicy);
                J.d_2.R(composer, setLocals, chipsLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), chipsKey)) {
                    c.b_2.q(chipsKey, composer, chipsKey, setKeyHash);
                }
                J.d_2.R(composer, setModifier, chipsMaterialized);
                composer.V(1768083382);
                // One chip is drawn per RouteMode entry in declaration order; each compares its
                // option with selected's value by identity, which is valid for enum constants.
                for (RouteMode option : (Iterable<RouteMode>) RouteMode.entries) {
                    boolean isSelected = option == (RouteMode) selected.getValue();
                    V.o_2 chipClipped = VpnUiUtils.withBackground(modifier, w.e_2.b(iconSize));
                    long chipBackground;
                    // A selected chip uses a fixed background colour and a border derived from the
                    // accent colour; the others use the surface colour and the plain border.
                    if (isSelected) {
                        chipBackground = L_2.d(4279774278L);
                    } else {
                        chipBackground = ThemeColorsHolder.colors.surface;
                    }
                    V.o_2 chipBordered = ConfigDecoder.border(androidx.compose.foundation.a_2.b(chipClipped, chipBackground, rectangleShape), borderWidth,
                            isSelected ? c0.t_2.c(0.3F, ThemeColorsHolder.colors.accent) : AppColors.border, w.e_2.b(iconSize));
                    composer.V(-1154108617);
                    boolean chipChanged = composer.f(selected) | composer.f(option);
                    Object rememberedChipClick = composer.L();
                    // Each chip's action is stored in its own group and rebuilt when selected or
                    // option differ, so every chip keeps an action for its own option.
                    if (chipChanged || rememberedChipClick == empty) {
                        rememberedChipClick = new app.di.ActionTask(option, 5, selected);
                        composer.f0(rememberedChipClick);
                    }
                    J4.a_2 onChipClick = (J4.a_2) rememberedChipClick;
                    composer.p(false);
                    V.o_2 chipModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(chipBordered, false, null, null, onChipClick, 7), verticalPadding, 9);
                    F_2 boxPolicy = r.p_2.e(V.b_2.e, false);
                    int boxKey = composer.P;
                    l0_2 boxLocals = composer.m();
                    V.o_2 boxModifier = V.a_2.d(composer, chipModifier);
                    u0.j_2.c_3.getClass();
                    u0.n_2 boxFactory = u0.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(boxFactory);
                    } else {
                        composer.i0();
                    }
                    J.d_2.R(composer, u0.i_2.e, boxPolicy);
                    J.d_2.R(composer, u0.i_2.d, boxLocals);
                    u0.h_2 boxKeyHash = u0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), boxKey)) {
                        c.b_2.q(boxKey, composer, boxKey, boxKeyHash);
                    }
                    J.d_2.R(composer, u0.i_2.c, boxModifier);
                    // Label text comes from option.labelRes; selected chips use the accent colour
                    // and weight I0.k_2.i, the others textSecondary and I0.k_2.h.
                    Y0_2.b(r5.c_2.d(option.labelRes, composer), null, isSelected ? ThemeColorsHolder.colors.accent : AppColors.textSecondary, m0.c_2.E(13), null,
                            isSelected ? I0.k_2.i : I0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131026);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, listVerticalPadding));
            } else {
                listVerticalPadding = smallSpacing;
            }
            composer.p(false);
            // Each server yields one ServerEntry per protocol that filterNonAmneziaProtocols
            // returns, and those entries are passed together with allEntries to w4.r_2.w.
            ArrayList allEntries = new ArrayList<>();
            for (ServerInfo server : (List<ServerInfo>) items) {
                List protocols = VpnUiUtils.effectiveProtocols(server);
                boolean showAll = this.showAll;
                ArrayList filteredProtocols = VpnUiUtils.filterNonAmneziaProtocols(protocols, server.cellularFallbackOrder, showAll);
                // collectionSizeOrDefault reads the size of this ArrayList, so the list is sized
                // to the protocol count.
                ArrayList serverEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredProtocols, 10));
                for (String protocol : (ArrayList<String>) filteredProtocols) {
                    serverEntries.add(new ServerEntry(server, protocol));
                }
                w4.r_2.w(allEntries, serverEntries);
            }
            ArrayList modeFiltered = new ArrayList<>();
            for (Object candidate : allEntries) {
                ServerEntry entry = (ServerEntry) candidate;
                boolean matches = true;
                // Ordinal 0 keeps every entry, 1 keeps entries passing isTuicProtocol, 2 keeps
                // servers whose badgeKind equals "fast" exactly, and 3 keeps entries passing
                // isRealityProtocol. For example, with ordinal 2 a badgeKind of "Fast" is dropped
                // because ignoreCase is false. Other ordinals throw NoWhenBranchMatchedException.
                switch (((RouteMode) selected.getValue()).ordinal()) {
                    case 0:
                        break;
                    case 1:
                        matches = VpnUiUtils.isTuicProtocol(entry.protocol);
                        break;
                    case 2:
                        matches = StringsKt.equals(entry.server.badgeKind, "fast", false);
                        break;
                    case 3:
                        matches = VpnUiUtils.isRealityProtocol(entry.protocol);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (matches) {
                    modeFiltered.add(candidate);
                }
            }
            ArrayList queryFiltered = new ArrayList<>();
            for (Object candidate : modeFiltered) {
                ServerEntry entry = (ServerEntry) candidate;
                // A blank query keeps every entry; otherwise an entry stays when its server name
                // or country contains the query ignoring case, so "ger" keeps a country of
                // "Germany".
                boolean isBlank = StringsKt.isBlank((String) queryState.getValue());
                if (!isBlank ? StringsKt.contains(entry.server.name, (String) queryState.getValue(), true) || StringsKt.contains(entry.server.country, (String) queryState.getValue(), true) : true) {
                    queryFiltered.add(candidate);
                }
            }
            Map groupedItems = this.groupedItems;
            // Ordering runs after both filters, so only the entries in queryFiltered are passed to
            // w4.l_2.Q with ServerComparator2(7, groupedItems).
            List sorted = w4.l_2.Q(queryFiltered, new ServerComparator2(7, groupedItems));
            // Padding is 20 on the sides and listVerticalPadding, 8, at top and bottom, with
            // r.i_2(10) passed as item spacing.
            r.K_2 contentPadding = new r.K_2(horizontalPadding, listVerticalPadding, horizontalPadding, listVerticalPadding);
            r.d_2 defaultArrangement = r.l_2.a;
            r.i_2 itemSpacing = new r.i_2(mediumSpacing);
            composer.V(-1918968278);
            String title = this.title;
            boolean titleChanged = composer.f(title);
            J4.e_2 onSelect = this.onSelect;
            // The checks use | rather than ||, so every f, h and g call runs on each pass even
            // after one reports a change; sorted is a new list each pass and is checked with h.
            boolean selectionChanged = titleChanged | composer.f(onSelect) | composer.h(sorted);
            String subtitle = this.subtitle;
            boolean subtitleChanged = selectionChanged | composer.f(subtitle);
            ConnectionState colors = this.colors;
            boolean anyChanged = subtitleChanged | composer.f(colors) | composer.h(groupedItems) | composer.h(items) | composer.g(compact) | composer.f(onBack) | composer.f(selected) | composer.f(queryState);
            Object rememberedContent = composer.L();
            if (anyChanged || rememberedContent == empty) {
                // ServerListContent receives both the ordered entries and the unfiltered items,
                // along with the callbacks and both state holders.
                rememberedContent = new ServerListContent(sorted, title, onSelect, subtitle, colors, groupedItems, items, compact, onBack, selected, queryState);
                composer.f0(rememberedContent);
            }
            J4.c_2 listContent = (J4.c_2) rememberedContent;
            composer.p(false);
            // listContent, the padding and the spacing go to s.c_2.a with 24960 as flags.
            s.c_2.a(null, null, contentPadding, false, itemSpacing, null, null, false, listContent, composer, 24960);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
