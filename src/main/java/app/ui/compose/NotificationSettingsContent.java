/*
 * Builds one of three pieces of Compose UI, chosen by kind: an item's content when kind is 0, a
 * diagnostics section with a header, a button and a list when kind is 1, and four notification
 * toggle rows for any other value. Both constructors store their arguments in the same five
 * untyped fields. j casts them back to the types its branch expects, so each field means something
 * different per kind, and a mismatched object fails its cast inside j. Every branch starts with
 * the same early-return check on the changed flags, then makes its calls on the composer and
 * returns Unit.
 */
package app.ui.compose;

import G.A0_2;
import G.Y0_2;

import J.U_2;
import J.l0_2;

import M1.A_2;

import N3.G_2;

import app.billing.ui.u0_2;

import android.content.Context;

import V.FillElement;

import app.compose.graphics.T_2;

import java.util.ArrayList;
import java.util.List;

import model.Item;

import prefs.SettingsStore;

import r.K_2;
import r.O_2;
import r.P_2;
import r.v_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsContent implements J4.e_2 {
    /**
     * Chooses the branch in j: 0, 1, or any other value for the toggle rows; the list constructor
     * always sets 1.
     */
    public final int kind;
    /**
     * Holds an Item for kind 0, the diagnostics List for kind 1, and a SettingsViewModel for the
     * toggle branch.
     */
    public final Object callback;
    /**
     * Holds an ItemState for kind 0, a data.Repository for kind 1, and the state holder for the
     * connected toggle otherwise.
     */
    public final Object compose;
    /**
     * Holds an action for kind 0, the Context for kind 1, and the network toggle's state holder
     * otherwise.
     */
    public final Object items;
    /**
     * Holds the last action for kind 0, the button's text String for kind 1, and the expiry
     * toggle's state holder otherwise.
     */
    public final Object onClick;
    /**
     * Holds an action for kind 0, the icon click action for kind 1, and the disconnected toggle's
     * state holder otherwise.
     */
    public final Object source;

    /**
     * Parameters go to fields in an order that differs from their names: unused lands in compose
     * and is read by kind 0 and the toggle branch, view lands in source, and statusCallback lands
     * in items.
     */
    public NotificationSettingsContent(Object _this, Object unused, Object view, Object statusCallback, Object errorCallback, int r) {
        kind = r;
        callback = _this;
        compose = unused;
        source = view;
        items = statusCallback;
        onClick = errorCallback;
    }

    /**
     * Fixes kind to 1 and stores str in onClick and onIconClick in source, which is where case 1
     * of j reads them back.
     */
    public NotificationSettingsContent(List list, data.Repository repository, Context context, String str, J4.a_2 onIconClick) {
        kind = 1;
        callback = list;
        compose = repository;
        items = context;
        onClick = str;
        source = onIconClick;
    }

    /**
     * Every branch casts composerObject to J.o_2 and changedFlags to Number, so both must have
     * those types whatever kind is.
     */
    @Override
    public final Object j(Object composerObject, Object changedFlags) {
        // Each cached lambda below is rebuilt when the value read back from L() is this exact
        // object, compared by identity.
        U_2 emptySlot = J.k_2.a;
        switch (kind) {
            case 0: {
                J.o_2 composer = (J.o_2) composerObject;
                // Skip recomposition when nothing changed
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                // The three actions go to itemContent in the order source, items, onClick, which
                // is not the order of the field declarations.
                J4.a_2 lastAction = (J4.a_2) onClick;
                components.ItemScreens.itemContent((Item) callback, (ItemState) compose, (J4.a_2) source, (J4.a_2) items, lastAction, composer, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                J.o_2 composer = (J.o_2) composerObject;
                // Same early exit as kind 0, taken only when the low two bits equal 2 and C() is
                // true; flags 6 (binary 110) give 2 and may exit, while flags 7 give 3 and always
                // fall through.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                V.l_2 modifier = V.l_2.a;
                V.o_2 columnModifier = r.e_2.f(androidx.compose.foundation.layout.c_2.c);
                v_2 columnPolicy = r.t_2.a(r.l_2.c, V.b_2.q, composer, 0);
                int columnKey = composer.P;
                l0_2 columnLocals = composer.m();
                V.o_2 columnMaterialized = V.a_2.d(composer, columnModifier);
                u0.j_2.c_3.getClass();
                u0.n_2 nodeFactory = u0.i_2.b;
                // The column and the row each follow one sequence: read the key P, read m(), build
                // the modifier, call Z, call l with nodeFactory if O is set or i0 otherwise, then
                // write policy, locals and modifier through R.
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                J.d_2.R(composer, u0.i_2.e, columnPolicy);
                J.d_2.R(composer, u0.i_2.d, columnLocals);
                u0.h_2 setCompositeKey = u0.i_2.f;
                // The composite key is written only when O is set or L() no longer equals
                // columnKey, so an unchanged key skips the q call.
                if (composer.O || !Intrinsics.areEqual(composer.L(), columnKey)) {
                    c.b_2.q(columnKey, composer, columnKey, setCompositeKey);
                }
                J.d_2.R(composer, u0.i_2.c, columnMaterialized);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                V.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, 8.0f, 8.0f);
                V.f_2 centerVertically = V.b_2.o;
                // Everything emitted up to the p(true) that follows the title sits in this row, so
                // the icon and the title share it; moving that call changes which widgets the row
                // holds.
                P_2 rowPolicy = O_2.a(r.l_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                l0_2 rowLocals = composer.m();
                V.o_2 rowMaterialized = V.a_2.d(composer, rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                J.d_2.R(composer, u0.i_2.e, rowPolicy);
                J.d_2.R(composer, u0.i_2.d, rowLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), rowKey)) {
                    c.b_2.q(rowKey, composer, rowKey, setCompositeKey);
                }
                J.d_2.R(composer, u0.i_2.c, rowMaterialized);
                J4.a_2 onIconClick = (J4.a_2) source;
                R.b_2 iconContent = settings.b_2.a;
                A0_2.c(onIconClick, null, false, null, null, iconContent, composer, 196608, 30);
                Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.settings_diagnostics, composer), null, theme.Colors.titleText, m0.c_2.E(20), null, I0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.p(true);
                String subtitle = r5.c_2.d(com.drarirel.app.R.string.diagnostics_subtitle, composer);
                long subtitleColor = theme.Colors.subtitleText;
                // The subtitle comes after the row's p(true), so it is placed in the outer column
                // below the icon and title.
                Y0_2.b(subtitle, androidx.compose.foundation.layout.a_2.i(modifier, 20.0f, 0.0f, 2), subtitleColor, m0.c_2.E(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12.0f));
                List list = (List) callback;
                // The same list decides two things: hasItems is passed as the third argument to
                // the button call, and list.isEmpty() below chooses between the hint text and the
                // list.
                boolean hasItems = !list.isEmpty();
                K_2 contentPadding = G.p_2.a;
                theme.AppColors colors = theme.AppTheme.colors;
                G.o_2 buttonColors = G.p_2.a(colors.buttonContainer, colors.buttonContent, 0L, 0L, composer, 12);
                w.d_2 buttonShape = w.e_2.b(14);
                V.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.i(fillWidth, 20.0f, 0.0f, 2), 48);
                // The click handler is cached between V and p(false); the checks are joined with |
                // rather than ||, so h, h and f are each called on every pass in a fixed order.
                composer.V(1042659314);
                data.Repository repository = (data.Repository) compose;
                boolean repositoryChanged = composer.h(repository);
                Context context = (Context) items;
                boolean contextChanged = repositoryChanged | composer.h(context);
                String text = (String) onClick;
                boolean textChanged = contextChanged | composer.f(text);
                Object onButtonClick = composer.L();
                if (textChanged || onButtonClick == emptySlot) {
                    // The handler captures context, text and repository, and those three are
                    // exactly the values checked above; a new captured value would need its own
                    // check or the stale handler would be reused.
                    onButtonClick = new J3.p_2(context, text, repository, 5);
                    composer.f0(onButtonClick);
                }
                composer.p(false);
                // The button's label lambda captures the same text that the click handler
                // captures.
                A0_2.b((J4.a_2) onButtonClick, buttonModifier, hasItems, buttonShape, buttonColors, null, null, null, null, R.g_2.b(-447638027, new a4.k_2(text, 2), composer), composer, 805306416, 480);
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12.0f));
                // The two branches open groups with different V keys, and each one is closed by
                // its own p(false).
                if (list.isEmpty()) {
                    composer.V(-2035970817);
                    Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.diagnostics_empty, composer), androidx.compose.foundation.layout.a_2.h(modifier, 20.0f, 24), theme.Colors.hintText, m0.c_2.E(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.p(false);
                } else {
                    composer.V(-2035671078);
                    K_2 listPadding = androidx.compose.foundation.layout.a_2.c(20.0f, 20.0f, 24, 2);
                    r.i_2 spacing = new r.i_2(8.0f);
                    composer.V(1042718468);
                    // The list lambda depends only on the list, so it is rebuilt when h(list) is
                    // true or when the slot read returns emptySlot.
                    boolean listChanged = composer.h(list);
                    Object listContent = composer.L();
                    if (listChanged || listContent == emptySlot) {
                        listContent = new G_2(4, list);
                        composer.f0(listContent);
                    }
                    composer.p(false);
                    s.c_2.a(null, null, listPadding, false, spacing, null, null, false, (J4.c_2) listContent, composer, 24960);
                    // This p(false) pairs with the V(-2035671078) at the start of the branch; the
                    // inner V(1042718468) was already paired above.
                    composer.p(false);
                }
                // This final p(true) ends the column that was opened at the start of this case.
                composer.p(true);
                return Unit.INSTANCE;
            }
            default: {
                J.o_2 composer = (J.o_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                // Icons are built once and cached in their static fields
                i0.f_2 powerIcon = C2.b_2.f;
                // None of these null checks takes a lock; each builder writes its finished icon
                // back into its own static field, so later passes skip the path building.
                if (powerIcon == null) {
                    // The name string labels the icon only; this power icon is used for the
                    // connected row.
                    i0.e_2 builder = new i0.e_2("Outlined.PowerSettingsNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = i0.G_2.a;
                    long black = c0.t_2.b;
                    T_2 fill = new T_2(black);
                    e5.n_2 path = new e5.n_2(1);
                    path.j(13.0f, 3.0f);
                    path.g(-2.0f);
                    path.o(10.0f);
                    path.g(2.0f);
                    path.h(13.0f, 3.0f);
                    path.c();
                    path.j(17.83f, 5.17f);
                    path.i(-1.42f, 1.42f);
                    path.d(17.99f, 7.86f, 19.0f, 9.81f, 19.0f, 12.0f);
                    path.e(0.0f, 3.87f, -3.13f, 7.0f, -7.0f, 7.0f);
                    path.l(-7.0f, -3.13f, -7.0f, -7.0f);
                    path.e(0.0f, -2.19f, 1.01f, -4.14f, 2.58f, -5.42f);
                    path.h(6.17f, 5.17f);
                    path.d(4.23f, 6.82f, 3.0f, 9.26f, 3.0f, 12.0f);
                    path.e(0.0f, 4.97f, 4.03f, 9.0f, 9.0f, 9.0f);
                    path.l(9.0f, -4.03f, 9.0f, -9.0f);
                    path.e(0.0f, -2.74f, -1.23f, -5.18f, -3.17f, -6.83f);
                    path.c();
                    // The path list goes to the builder with a solid fill made from c0.t_2.b
                    // before b() produces the finished icon.
                    i0.e_2.a(builder, path.a, fill);
                    powerIcon = builder.b();
                    C2.b_2.f = powerIcon;
                }
                i0.f_2 connectedIcon = powerIcon;
                J.a0_2 connectedState = (J.a0_2) compose;
                String connectedTitle = r5.c_2.d(com.drarirel.app.R.string.settings_notify_connected_title, composer);
                String connectedSummary = r5.c_2.d(com.drarirel.app.R.string.settings_notify_connected_summary, composer);
                // getValue() must return a non-null Boolean, because calling booleanValue() on
                // null throws NullPointerException; the same holds for the three rows below.
                boolean connectedChecked = ((Boolean) connectedState.getValue()).booleanValue();
                app.settings.SettingsViewModel viewModel = (app.settings.SettingsViewModel) callback;
                composer.V(2055517940);
                SettingsStore connectedStore = viewModel.store;
                boolean connectedStoreChanged = composer.h(connectedStore);
                Object onConnectedChange = composer.L();
                if (connectedStoreChanged || onConnectedChange == emptySlot) {
                    // The handler is a reference bound to this store instance for
                    // setNotifConnected, whose descriptor (Z)V means it takes a boolean and
                    // returns void; it is recreated when the store object itself changes.
                    onConnectedChange = new J3.a0_2(1, connectedStore, SettingsStore.class, "setNotifConnected", "setNotifConnected(Z)V", 0, 8);
                    composer.f0(onConnectedChange);
                }
                composer.p(false);
                // Toggling the switch only calls the store setter, and this code never writes
                // connectedState, so the checked value shown always comes from the state holder.
                components.SettingsRows.switchRow(connectedIcon, connectedTitle, connectedSummary, connectedChecked, (J4.c_2) ((K4.i_2) onConnectedChange), false, 0L, composer, 0);
                // A divider follows each of the first three rows and none follows the expiry row.
                components.SettingsRows.divider(0, composer);
                i0.f_2 timeIcon = A_2.b;
                if (timeIcon == null) {
                    // This time icon is used for the disconnected row; it is built and cached the
                    // same way as the power icon.
                    i0.e_2 builder = new i0.e_2("Outlined.AccessTime", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = i0.G_2.a;
                    T_2 fill = new T_2(c0.t_2.b);
                    e5.n_2 path = new e5.n_2(1);
                    path.j(11.99f, 2.0f);
                    path.d(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.l(4.47f, 10.0f, 9.99f, 10.0f);
                    path.d(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                    path.k(17.52f, 2.0f, 11.99f, 2.0f);
                    path.c();
                    path.j(12.0f, 20.0f);
                    path.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    path.l(3.58f, -8.0f, 8.0f, -8.0f);
                    path.l(8.0f, 3.58f, 8.0f, 8.0f);
                    path.l(-3.58f, 8.0f, -8.0f, 8.0f);
                    path.c();
                    path.j(12.5f, 7.0f);
                    path.h(11.0f, 7.0f);
                    path.o(6.0f);
                    path.i(5.25f, 3.15f);
                    path.i(0.75f, -1.23f);
                    path.i(-4.5f, -2.67f);
                    path.c();
                    i0.e_2.a(builder, path.a, fill);
                    timeIcon = builder.b();
                    A_2.b = timeIcon;
                }
                i0.f_2 disconnectedIcon = timeIcon;
                // Reads the disconnected toggle's state from source, although the first
                // constructor filled that field from its view parameter.
                J.a0_2 disconnectedState = (J.a0_2) source;
                String disconnectedTitle = r5.c_2.d(com.drarirel.app.R.string.settings_notify_disconnected_title, composer);
                String disconnectedSummary = r5.c_2.d(com.drarirel.app.R.string.settings_notify_disconnected_summary, composer);
                boolean disconnectedChecked = ((Boolean) disconnectedState.getValue()).booleanValue();
                composer.V(2055532567);
                SettingsStore disconnectedStore = viewModel.store;
                boolean disconnectedStoreChanged = composer.h(disconnectedStore);
                Object onDisconnectedChange = composer.L();
                if (disconnectedStoreChanged || onDisconnectedChange == emptySlot) {
                    // Works like the connected handler but is bound to setNotifDisconnected; only
                    // the last constructor argument differs, 9 instead of 8.
                    onDisconnectedChange = new J3.a0_2(1, disconnectedStore, SettingsStore.class, "setNotifDisconnected", "setNotifDisconnected(Z)V", 0, 9);
                    composer.f0(onDisconnectedChange);
                }
                composer.p(false);
                components.SettingsRows.switchRow(disconnectedIcon, disconnectedTitle, disconnectedSummary, disconnectedChecked, (J4.c_2) ((K4.i_2) onDisconnectedChange), false, 0L, composer, 0);
                components.SettingsRows.divider(0, composer);
                i0.f_2 locationIcon = N1.u_2.d;
                // This location icon is used for the network row and is built from two fills.
                if (locationIcon == null) {
                    i0.e_2 builder = new i0.e_2("Outlined.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = i0.G_2.a;
                    long black = c0.t_2.b;
                    T_2 fill = new T_2(black);
                    e5.n_2 path = new e5.n_2(1);
                    path.j(12.0f, 2.0f);
                    path.d(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
                    path.e(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
                    path.l(7.0f, -7.75f, 7.0f, -13.0f);
                    path.e(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
                    path.c();
                    path.j(7.0f, 9.0f);
                    path.e(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f);
                    path.l(5.0f, 2.24f, 5.0f, 5.0f);
                    path.e(0.0f, 2.88f, -2.88f, 7.19f, -5.0f, 9.88f);
                    path.d(9.92f, 16.21f, 7.0f, 11.85f, 7.0f, 9.0f);
                    path.c();
                    i0.e_2.a(builder, path.a, fill);
                    T_2 innerFill = new T_2(black);
                    // The 32 only sets the ArrayList's starting capacity; four nodes are added and
                    // handed to the builder as a second path with its own fill.
                    ArrayList nodes = new ArrayList(32);
                    nodes.add(new i0.n_2(12.0f, 9.0f));
                    nodes.add(new i0.v_2(-2.5f, 0.0f));
                    nodes.add(new i0.r_2(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f));
                    nodes.add(new i0.r_2(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f));
                    i0.e_2.a(builder, nodes, innerFill);
                    locationIcon = builder.b();
                    N1.u_2.d = locationIcon;
                }
                i0.f_2 networkIcon = locationIcon;
                // Reads the network toggle's state from items, which the first constructor fills
                // from its statusCallback parameter.
                J.a0_2 networkState = (J.a0_2) items;
                String networkTitle = r5.c_2.d(com.drarirel.app.R.string.settings_notify_network_title, composer);
                String networkSummary = r5.c_2.d(com.drarirel.app.R.string.settings_notify_network_summary, composer);
                boolean networkChecked = ((Boolean) networkState.getValue()).booleanValue();
                composer.V(2055546802);
                SettingsStore networkStore = viewModel.store;
                boolean networkStoreChanged = composer.h(networkStore);
                Object onNetworkChange = composer.L();
                if (networkStoreChanged || onNetworkChange == emptySlot) {
                    // Bound to setNotifNetwork on the same store instance; it is recreated only
                    // when h reports that the store changed or when the slot is empty.
                    onNetworkChange = new J3.a0_2(1, networkStore, SettingsStore.class, "setNotifNetwork", "setNotifNetwork(Z)V", 0, 10);
                    composer.f0(onNetworkChange);
                }
                composer.p(false);
                components.SettingsRows.switchRow(networkIcon, networkTitle, networkSummary, networkChecked, (J4.c_2) ((K4.i_2) onNetworkChange), false, 0L, composer, 0);
                components.SettingsRows.divider(0, composer);
                i0.f_2 bellIcon = u0_2.e;
                if (bellIcon == null) {
                    // This bell icon is used for the expiry row and is cached in a static field of
                    // u0_2.
                    i0.e_2 builder = new i0.e_2("Outlined.NotificationsActive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = i0.G_2.a;
                    T_2 fill = new T_2(c0.t_2.b);
                    e5.n_2 path = new e5.n_2(1);
                    path.j(12.0f, 22.0f);
                    path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.g(-4.0f);
                    path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.c();
                    path.j(18.0f, 16.0f);
                    path.o(-5.0f);
                    path.e(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                    path.h(13.5f, 4.0f);
                    path.e(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                    path.l(-1.5f, 0.67f, -1.5f, 1.5f);
                    path.o(0.68f);
                    path.d(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                    path.o(5.0f);
                    path.i(-2.0f, 2.0f);
                    path.o(1.0f);
                    path.g(16.0f);
                    path.o(-1.0f);
                    path.i(-2.0f, -2.0f);
                    path.c();
                    path.j(16.0f, 17.0f);
                    path.h(8.0f, 17.0f);
                    path.o(-6.0f);
                    path.e(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                    path.l(4.0f, 2.02f, 4.0f, 4.5f);
                    path.o(6.0f);
                    path.c();
                    path.j(7.58f, 4.08f);
                    path.h(6.15f, 2.65f);
                    path.d(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f);
                    path.g(2.0f);
                    path.e(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f);
                    path.c();
                    path.j(19.97f, 10.5f);
                    path.g(2.0f);
                    path.e(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f);
                    path.i(-1.42f, 1.43f);
                    path.e(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f);
                    path.c();
                    i0.e_2.a(builder, path.a, fill);
                    bellIcon = builder.b();
                    u0_2.e = bellIcon;
                }
                i0.f_2 expiryIcon = bellIcon;
                // Reads the expiry toggle's state from onClick, so the first constructor's
                // errorCallback argument must be a J.a0_2 for this branch.
                J.a0_2 expiryState = (J.a0_2) onClick;
                String expiryTitle = r5.c_2.d(com.drarirel.app.R.string.settings_notify_expiry_title, composer);
                String expirySummary = r5.c_2.d(com.drarirel.app.R.string.settings_notify_expiry_summary, composer);
                boolean expiryChecked = ((Boolean) expiryState.getValue()).booleanValue();
                composer.V(2055561073);
                SettingsStore expiryStore = viewModel.store;
                boolean expiryStoreChanged = composer.h(expiryStore);
                Object onExpiryChange = composer.L();
                if (expiryStoreChanged || onExpiryChange == emptySlot) {
                    // Bound to setNotifExpiry; after this last switchRow the branch returns
                    // without a trailing divider.
                    onExpiryChange = new J3.a0_2(1, expiryStore, SettingsStore.class, "setNotifExpiry", "setNotifExpiry(Z)V", 0, 11);
                    composer.f0(onExpiryChange);
                }
                composer.p(false);
                components.SettingsRows.switchRow(expiryIcon, expiryTitle, expirySummary, expiryChecked, (J4.c_2) ((K4.i_2) onExpiryChange), false, 0L, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
