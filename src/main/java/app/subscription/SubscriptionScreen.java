/*
 * Builds the subscription screen as one composable lambda. Its body lays out, top to bottom: a
 * title; an account card with the account id and an optional copy button; a status row whose two
 * texts come from the entitlement snapshot; a gradient extend button; an optional ad section; an
 * optional devices card; an info box with an optional retry button; and a sign-in row. All input
 * arrives through the constructor: three callbacks, a clipboard helper, the context, a view model
 * and six state holders. Four of the holders are read during composition and two are handed to
 * click actions. Click handlers are kept in composer slots and rebuilt only when the values they
 * capture change, while the two vector icons are built once and kept in static fields.
 */
package app.subscription;

import G.Y0_2;

import android.content.Context;

import V.FillElement;

import app.actions.CopyTextAction;
import app.api.ScreenActionHandler;
import app.api.VpnActionHandler;
import app.billing.EntitlementSnapshot;
import app.billing.EntitlementState;
import app.devices.CreditItem;
import app.devices.DeviceInfo;
import app.devices.DevicesResult;
import app.devices.DevicesState;
import app.embedded.EmergencyConfigLoader;
import app.state.StateAction;
import app.theme.AppColors;
import app.theme.ThemeColors;
import app.theme.ThemeColorsHolder;
import app.time.ExpiryFormatter;
import app.time.TimeConstants;
import app.vpn.AppUtils;

import com.drarirel.app.R;

import java.util.ArrayList;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubscriptionScreen implements J4.e_2 {
    /**
     * Nullable. When null, the ad section and the spacer above it are left out entirely.
     */
    public final AdData ad;
    /**
     * Runs when any part of the sign-in row at the bottom of the screen is clicked.
     */
    public final J4.a_2 onManage;
    /**
     * Runs from the gradient extend button and is also passed twice into the ad section.
     */
    public final J4.a_2 onUpgrade;
    /**
     * Captured by the copy action. A different instance here makes the composer rebuild that
     * action.
     */
    public final v0.f0_2 copyHelper;
    public final Context context;
    /**
     * Holds a nullable String. Null shows an em dash as the account id and hides both the copy
     * button and the retry button.
     */
    public final J.a0_2 emailState;
    /**
     * Holds an EntitlementSnapshot. Its synced flag, state and expiresAtMs decide the status and
     * days texts.
     */
    public final J.a0_2 subscriptionState;
    /**
     * Not read here. It is only handed to the ad dismiss action, built as StateAction with
     * argument 19.
     */
    public final J.a0_2 countState;
    /**
     * Holds a DevicesResult. Only a DevicesState value makes the devices card appear.
     */
    public final J.a0_2 historyState;
    /**
     * Captured by the refresh, plan-selection and device callbacks given to the devices card.
     */
    public final DevicesViewModel viewModel;
    /**
     * Holds a Boolean that is unboxed directly during composition, so it must not hold null while
     * the devices card is shown.
     */
    public final J.a0_2 isLoadingState;
    /**
     * Not read here. It is only handed to the retry action, built as StateAction with argument 20.
     */
    public final J.a0_2 selectedState;

    /**
     * Only stores its twelve arguments; no state holder is read until j runs.
     */
    public SubscriptionScreen(AdData ad, J4.a_2 onManage, J4.a_2 onUpgrade, v0.f0_2 copyHelper, Context context, J.a0_2 emailState, J.a0_2 subscriptionState, J.a0_2 countState, J.a0_2 historyState, DevicesViewModel viewModel, J.a0_2 isLoadingState, J.a0_2 selectedState) {
        this.ad = ad;
        this.onManage = onManage;
        this.onUpgrade = onUpgrade;
        this.copyHelper = copyHelper;
        this.context = context;
        this.emailState = emailState;
        this.subscriptionState = subscriptionState;
        this.countState = countState;
        this.historyState = historyState;
        this.viewModel = viewModel;
        this.isLoadingState = isLoadingState;
        this.selectedState = selectedState;
    }

    /**
     * Invoked with the composer and an Integer of changed bits. It returns Unit.INSTANCE on both
     * paths.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.C() is true, the whole layout
        // is bypassed and only composer.Q() runs. For example, changedArg 6 gives 6 & 3 = 2, and 7
        // gives 3, which composes.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V.l_2 baseModifier = V.l_2.a;
            // The outer modifier is derived from the fill element c and a value taken from the
            // composer. Padding of 20 and 0.0F is then applied on top of it.
            V.o_2 screenModifier = M4.a_2.G(r.e_2.f(androidx.compose.foundation.layout.c_2.c), M4.a_2.D(composer));
            float spacing20 = 20;
            V.o_2 paddedScreen = androidx.compose.foundation.layout.a_2.i(screenModifier, spacing20, 0.0F, 2);
            V.e_2 centerHorizontally = V.b_2.r;
            r.f_2 verticalArrangement = r.l_2.c;
            r.v_2 screenColumn = r.t_2.a(verticalArrangement, centerHorizontally, composer, 48);
            // Node emission pattern repeated for every nested layout below: read the key P and the
            // locals, then materialize the modifier. Next, call l(nodeFactory) when composer.O is
            // true, otherwise i0(). Finally, write the measure policy, locals and modifier through
            // the u0.i_2 setters.
            int screenKey = composer.P;
            J.l0_2 screenLocals = composer.m();
            V.o_2 screenMaterialized = V.a_2.d(composer, paddedScreen);
            u0.j_2.c_3.getClass();
            u0.n_2 nodeFactory = u0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            u0.h_2 setMeasurePolicy = u0.i_2.e;
            J.d_2.R(composer, setMeasurePolicy, screenColumn);
            u0.h_2 setLocals = u0.i_2.d;
            J.d_2.R(composer, setLocals, screenLocals);
            u0.h_2 setKeyHash = u0.i_2.f;
            // The key-hash setter runs only when O is true or the slot value differs from the
            // current key, so an unchanged key is not rewritten.
            if (composer.O || !Intrinsics.areEqual(composer.L(), screenKey)) {
                c.b_2.q(screenKey, composer, screenKey, setKeyHash);
            }
            u0.h_2 setModifier = u0.i_2.c;
            J.d_2.R(composer, setModifier, screenMaterialized);

            // Title
            float spacing14 = 14;
            // A 14-high spacer puts space between the top of the screen and the title.
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing14));
            String title = r5.c_2.d(R.string.subscription_screen_title, composer);
            long textPrimary = AppColors.textPrimary;
            long titleSize = m0.c_2.E(22);
            I0.k_2 boldWeight = I0.k_2.j;
            Y0_2.b(title, null, textPrimary, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);

            // Account card
            float spacing22 = 22;
            // The card's modifier chain is built in order: fill, clip with shape w.e_2.b(22),
            // surface background, a 1-wide border in AppColors.border with the same shape, then 12
            // padding. The shape is built twice so that the clip and the border use identical
            // corners.
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing22));
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            V.o_2 cardClip = n5.l_2.J(fillElement, w.e_2.b(spacing22));
            // The palette is read once and its surface color is reused for the card, the info box
            // and the sign-in row.
            ThemeColors palette = ThemeColorsHolder.palette;
            long surfaceColor = palette.surface;
            androidx.lifecycle.T_2 rectangleShape = app.compose.graphics.L_2.a;
            V.o_2 cardBackground = androidx.compose.foundation.a_2.b(cardClip, surfaceColor, rectangleShape);
            float strokeWidth = 1;
            long borderColor = AppColors.border;
            V.o_2 cardBorder = n5.d_2.A(cardBackground, strokeWidth, borderColor, w.e_2.b(spacing22));
            float spacing12 = 12;
            V.o_2 cardPadding = androidx.compose.foundation.layout.a_2.g(cardBorder, spacing12);
            V.e_2 startAlignment = V.b_2.q;
            r.v_2 cardColumn = r.t_2.a(verticalArrangement, startAlignment, composer, 0);
            int cardKey = composer.P;
            J.l0_2 cardLocals = composer.m();
            V.o_2 cardMaterialized = V.a_2.d(composer, cardPadding);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, cardColumn);
            J.d_2.R(composer, setLocals, cardLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), cardKey)) {
                c.b_2.q(cardKey, composer, cardKey, setKeyHash);
            }
            J.d_2.R(composer, setModifier, cardMaterialized);

            // Account row
            float spacing16 = 16;
            V.o_2 accountClip = n5.l_2.J(fillElement, w.e_2.b(spacing16));
            long accentColor = AppColors.accent;
            // The account row has its own clip, tinted background and border, built from the
            // accent color passed through c0.t_2.c with 0.1 and 0.28, then padding of 14 and 12.
            V.o_2 accountModifier = androidx.compose.foundation.layout.a_2.h(n5.d_2.A(androidx.compose.foundation.a_2.b(accountClip,
                    c0.t_2.c(0.1F, accentColor), rectangleShape), strokeWidth, c0.t_2.c(0.28F, accentColor), w.e_2.b(spacing16)), spacing14, spacing12);
            V.f_2 centerVertically = V.b_2.o;
            r.d_2 horizontalArrangement = r.l_2.a;
            r.P_2 accountRow = r.O_2.a(horizontalArrangement, centerVertically, composer, 48);
            int accountKey = composer.P;
            J.l0_2 accountLocals = composer.m();
            V.o_2 accountMaterialized = V.a_2.d(composer, accountModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, accountRow);
            J.d_2.R(composer, setLocals, accountLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), accountKey)) {
                c.b_2.q(accountKey, composer, accountKey, setKeyHash);
            }
            J.d_2.R(composer, setModifier, accountMaterialized);

            // Label and email column
            V.o_2 emailColumnModifier = r.Q_2.a(baseModifier);
            r.v_2 emailColumn = r.t_2.a(verticalArrangement, startAlignment, composer, 0);
            int emailColumnKey = composer.P;
            J.l0_2 emailColumnLocals = composer.m();
            V.o_2 emailColumnMaterialized = V.a_2.d(composer, emailColumnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, setMeasurePolicy, emailColumn);
            J.d_2.R(composer, setLocals, emailColumnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), emailColumnKey)) {
                c.b_2.q(emailColumnKey, composer, emailColumnKey, setKeyHash);
            }
            J.d_2.R(composer, setModifier, emailColumnMaterialized);
            String accountLabel = r5.c_2.d(R.string.subscription_account_id, composer);
            long accountLabelColor = c0.t_2.c(0.8F, accentColor);
            long accountLabelSize = m0.c_2.E(12);
            I0.k_2 mediumWeight = I0.k_2.i;
            Y0_2.b(accountLabel, null, accountLabelColor, accountLabelSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            float spacing3 = 3;
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing3));
            J.Y0_2 email = this.emailState;
            String emailValue = (String) email.getValue();
            // A null email renders as an em dash. The state is read again just below, and the copy
            // button depends on that second read.
            String emailText = emailValue == null ? "\u2014" : emailValue;
            Y0_2.b(emailText, null, accentColor, m0.c_2.E(17), null, boldWeight, null, m0.c_2.D(0.5), null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 12782592, 0, 130898);
            composer.p(true);
            String emailForCopy = (String) email.getValue();
            composer.V(1390688865);
            V.g_2 center = V.b_2.i;
            J.U_2 emptyMarker = J.k_2.a;
            Context ctx = context;
            // The copy button exists only for a non-null email. With no email there is nothing to
            // copy, so the row ends after the column.
            if (emailForCopy != null) {
                // Copy email button
                V.o_2 copyButtonSize = androidx.compose.foundation.layout.c_2.j(baseModifier, 48);
                composer.V(1390698798);
                v0.f0_2 clipboard = copyHelper;
                // The non-short-circuit | evaluates all three composer checks on every pass,
                // whatever the earlier ones return.
                boolean copyInputsChanged = composer.h(clipboard) | composer.f(emailForCopy) | composer.h(ctx);
                Object copyAction = composer.L();
                // The cached action is reused unless the clipboard, the email text or the context
                // changed, or the slot still holds the empty marker on the first pass.
                if (copyInputsChanged || copyAction == emptyMarker) {
                    copyAction = new CopyTextAction(clipboard, emailForCopy, ctx, 1);
                    composer.f0(copyAction);
                }
                J4.a_2 onCopy = (J4.a_2) copyAction;
                composer.p(false);
                // The 48-square outer box receives the click, while the 38-square box inside it
                // only draws the tinted frame. This keeps the touch area larger than the visible
                // icon.
                V.o_2 copyClickable = androidx.compose.foundation.a_2.f(copyButtonSize, false, null, null, onCopy, 7);
                s0.F_2 copyBox = r.p_2.e(center, false);
                int copyKey = composer.P;
                J.l0_2 copyLocals = composer.m();
                V.o_2 copyMaterialized = V.a_2.d(composer, copyClickable);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                J.d_2.R(composer, setMeasurePolicy, copyBox);
                J.d_2.R(composer, setLocals, copyLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), copyKey)) {
                    c.b_2.q(copyKey, composer, copyKey, setKeyHash);
                }
                J.d_2.R(composer, setModifier, copyMaterialized);
                V.o_2 iconBoxSize = androidx.compose.foundation.layout.c_2.j(baseModifier, 38);
                float spacing13 = 13;
                // The icon frame uses shape radius argument 13, and the accent color is passed
                // through c0.t_2.c with 0.12 for the fill and 0.25 for the border.
                V.o_2 iconBoxModifier = n5.d_2.A(androidx.compose.foundation.a_2.b(n5.l_2.J(iconBoxSize, w.e_2.b(spacing13)),
                        c0.t_2.c(0.12F, accentColor), rectangleShape), strokeWidth, c0.t_2.c(0.25F, accentColor), w.e_2.b(spacing13));
                s0.F_2 iconBox = r.p_2.e(center, false);
                int iconBoxKey = composer.P;
                J.l0_2 iconBoxLocals = composer.m();
                V.o_2 iconBoxMaterialized = V.a_2.d(composer, iconBoxModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                J.d_2.R(composer, setMeasurePolicy, iconBox);
                J.d_2.R(composer, setLocals, iconBoxLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), iconBoxKey)) {
                    c.b_2.q(iconBoxKey, composer, iconBoxKey, setKeyHash);
                }
                J.d_2.R(composer, setModifier, iconBoxMaterialized);
                // ContentCopy vector, built once and cached
                i0.f_2 copyIcon = M4.a_2.c_3;
                // The cache is a static field tested for null, so the path below runs at most once
                // per process while the field stays set. Edits to the path take effect only when
                // the field is null again.
                if (copyIcon == null) {
                    i0.e_2 iconBuilder = new i0.e_2("Outlined.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = i0.G_2.a;
                    app.compose.graphics.T_2 brush = new app.compose.graphics.T_2(c0.t_2.b);
                    // The path has three subpaths, each ending with a c() call before the next one
                    // begins with j().
                    e5.n_2 path = new e5.n_2(1);
                    path.j(16.0F, 1.0F);
                    path.h(4.0F, 1.0F);
                    path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.o(14.0F);
                    path.g(2.0F);
                    path.h(4.0F, 3.0F);
                    path.g(12.0F);
                    path.h(16.0F, 1.0F);
                    path.c();
                    path.j(19.0F, 5.0F);
                    path.h(8.0F, 5.0F);
                    path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.o(14.0F);
                    path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.g(11.0F);
                    path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.h(21.0F, 7.0F);
                    path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.c();
                    path.j(19.0F, 21.0F);
                    path.h(8.0F, 21.0F);
                    path.h(8.0F, 7.0F);
                    path.g(11.0F);
                    path.o(14.0F);
                    path.c();
                    i0.e_2.a(iconBuilder, path.a, brush);
                    copyIcon = iconBuilder.b();
                    M4.a_2.c_3 = copyIcon;
                }
                // The icon is drawn at size 17 in the accent color, with the subscription_copy_id
                // string as its content description.
                G.Q_2.a(copyIcon, r5.c_2.d(R.string.subscription_copy_id, composer), androidx.compose.foundation.layout.c_2.j(baseModifier, 17), accentColor, composer, 384, 0);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);

            // Subscription status
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing14));
            J.Y0_2 entitlement = subscriptionState;
            String statusValue;
            String daysValue;
            // An unsynced snapshot is checked first, so its state is ignored and both texts stay
            // as em dashes until synced is true.
            if (!((EntitlementSnapshot) entitlement.getValue()).synced) {
                composer.V(1208622490);
                composer.p(false);
                statusValue = "\u2014";
                daysValue = "\u2014";
            } else if (((EntitlementSnapshot) entitlement.getValue()).state == EntitlementState.TRIAL) {
                composer.V(1208762393);
                statusValue = r5.c_2.d(R.string.account_status_trial, composer);
                // TRIAL has no unlimited fallback, so whatever ExpiryFormatter returns, including
                // an em dash, is shown as is.
                daysValue = ExpiryFormatter.format(((EntitlementSnapshot) entitlement.getValue()).expiresAtMs);
                composer.p(false);
            } else if (((EntitlementSnapshot) entitlement.getValue()).state == EntitlementState.PREMIUM) {
                composer.V(1209010114);
                statusValue = r5.c_2.d(R.string.account_status_premium, composer);
                daysValue = ExpiryFormatter.format(((EntitlementSnapshot) entitlement.getValue()).expiresAtMs);
                // For PREMIUM, a formatter result of an em dash is treated as having no expiry and
                // shows the unlimited text.
                if (!daysValue.equals("\u2014")) {
                    long expiresAt = ((EntitlementSnapshot) entitlement.getValue()).expiresAtMs;
                    int lifetimeYears = TimeConstants.lifetimeYears;
                    // An expiry more than five years ahead is shown like an open-ended one
                    if (expiresAt > System.currentTimeMillis() + 157680000000L) {
                        daysValue = r5.c_2.d(R.string.subscription_days_unlimited, composer);
                    }
                } else {
                    daysValue = r5.c_2.d(R.string.subscription_days_unlimited, composer);
                }
                composer.p(false);
            } else if (((EntitlementSnapshot) entitlement.getValue()).state == EntitlementState.EXPIRED) {
                composer.V(1209636314);
                statusValue = r5.c_2.d(R.string.account_status_inactive, composer);
                daysValue = r5.c_2.d(R.string.account_status_expired, composer);
                composer.p(false);
            } else {
                composer.V(1209831676);
                statusValue = r5.c_2.d(R.string.account_status_inactive, composer);
                daysValue = r5.c_2.d(R.string.subscription_days_unlimited, composer);
                composer.p(false);
            }
            // The status row fills the card width with padding 6 and 0.0F, and its alignment comes
            // from V.b_2.n.
            V.o_2 statusModifier = androidx.compose.foundation.layout.a_2.i(fillElement, 6, 0.0F, 2);
            r.P_2 statusRow = r.O_2.a(horizontalArrangement, V.b_2.n, composer, 0);
            // From here on, the same emission pattern reaches its key, locals, factory and setters
            // through J.d_2.E, composer.y(), composer.B() and u0.i_2 method calls instead of the
            // earlier locals.
            int statusKey = J.d_2.E(composer);
            J.l0_2 statusLocals = composer.y();
            V.o_2 statusMaterialized = V.a_2.d(composer, statusModifier);
            u0.n_2 statusFactory = u0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(statusFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.c(), statusRow);
            J.d_2.R(composer, u0.i_2.e(), statusLocals);
            u0.h_2 statusKeySetter = u0.i_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), statusKey)) {
                c.b_2.q(statusKey, composer, statusKey, statusKeySetter);
            }
            J.d_2.R(composer, u0.i_2.d(), statusMaterialized);

            // Status column
            V.o_2 statusColModifier = r.Q_2.a(baseModifier);
            r.v_2 statusColumn = r.t_2.a(verticalArrangement, startAlignment, composer, 0);
            int statusColKey = J.d_2.E(composer);
            J.l0_2 statusColLocals = composer.y();
            V.o_2 statusColMaterialized = V.a_2.d(composer, statusColModifier);
            u0.n_2 statusColFactory = u0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(statusColFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.c(), statusColumn);
            J.d_2.R(composer, u0.i_2.e(), statusColLocals);
            u0.h_2 statusColKeySetter = u0.i_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), statusColKey)) {
                c.b_2.q(statusColKey, composer, statusColKey, statusColKeySetter);
            }
            J.d_2.R(composer, u0.i_2.d(), statusColMaterialized);
            // Each half of the row is a muted 12.5 label above an 18-size bold value, with a
            // 3-high spacer between them.
            String statusLabel = r5.c_2.d(R.string.subscription_status_label, composer);
            long textMuted = AppColors.textMuted;
            Y0_2.b(statusLabel, null, textMuted, m0.c_2.D(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131058);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing3));
            Y0_2.b(statusValue, null, textPrimary, m0.c_2.E(18), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            composer.r();

            // Days column
            r.v_2 daysColumn = r.t_2.a(verticalArrangement, V.b_2.s, composer, 48);
            int daysKey = J.d_2.E(composer);
            J.l0_2 daysLocals = composer.y();
            V.o_2 daysMaterialized = V.a_2.d(composer, baseModifier);
            u0.n_2 daysFactory = u0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(daysFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.c(), daysColumn);
            J.d_2.R(composer, u0.i_2.e(), daysLocals);
            u0.h_2 daysKeySetter = u0.i_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), daysKey)) {
                c.b_2.q(daysKey, composer, daysKey, daysKeySetter);
            }
            J.d_2.R(composer, u0.i_2.d(), daysMaterialized);
            Y0_2.b(r5.c_2.d(R.string.subscription_days_label, composer), null, textMuted, m0.c_2.D(12.5), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing3));
            Y0_2.b(daysValue, null, textPrimary, m0.c_2.E(18), null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            composer.r();
            composer.r();

            // Gradient button
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing16));
            // The extend button fills the width, is 52 high and clipped with shape radius 16. Its
            // background is a brush built from two fixed colors given as packed long literals.
            V.o_2 buttonBackground = androidx.compose.foundation.a_2.a(n5.l_2.J(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier),
                    52), w.e_2.b(spacing16)),
                    androidx.lifecycle.T_2.n(w4.m_2.q(new c0.t_2[]{c0.t_2.a(app.compose.graphics.L_2.d(4294959264L)),
                    c0.t_2.a(app.compose.graphics.L_2.d(4294097230L))})));
            J4.a_2 upgradeCallback = onUpgrade;
            // The whole box is clickable and calls onUpgrade, and the label is centred inside it.
            V.o_2 buttonClickable = androidx.compose.foundation.a_2.f(buttonBackground, false, null, null, upgradeCallback, 7);
            s0.F_2 buttonBox = r.p_2.e(center, false);
            int buttonKey = J.d_2.E(composer);
            J.l0_2 buttonLocals = composer.y();
            V.o_2 buttonMaterialized = V.a_2.d(composer, buttonClickable);
            u0.n_2 buttonFactory = u0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(buttonFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.c(), buttonBox);
            J.d_2.R(composer, u0.i_2.e(), buttonLocals);
            u0.h_2 buttonKeySetter = u0.i_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), buttonKey)) {
                c.b_2.q(buttonKey, composer, buttonKey, buttonKeySetter);
            }
            J.d_2.R(composer, u0.i_2.d(), buttonMaterialized);
            // The label color is a fixed literal rather than a palette color, so it does not
            // follow the theme colors.
            Y0_2.b(r5.c_2.d(R.string.subscription_extend, composer), null, app.compose.graphics.L_2.d(4282198528L), m0.c_2.E(16), null, boldWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.r();
            composer.r();

            composer.V(1132499205);
            AdData adData = ad;
            if (adData != null) {
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing16));
                composer.V(1978780795);
                Object dismissAction = composer.L();
                // Unlike the copy action, this one is created only when the slot is empty, so a
                // different countState instance would still find the first action.
                if (dismissAction == emptyMarker) {
                    dismissAction = new StateAction(countState, 19);
                    composer.f0(dismissAction);
                }
                J4.a_2 dismissCallback = (J4.a_2) dismissAction;
                composer.s();
                // upgradeCallback fills both the third and fourth parameters of AdSection.
                AppUtils.AdSection(adData, dismissCallback, upgradeCallback, upgradeCallback, 0, composer, 24624, 0);
            }
            composer.s();

            // Devices card
            DevicesResult history = (DevicesResult) historyState.getValue();
            DevicesState historyData;
            // A null value fails instanceof, just like any other DevicesResult subtype, and in
            // both cases the devices card and its spacer are left out.
            if (history instanceof DevicesState) {
                historyData = (DevicesState) history;
            } else {
                historyData = null;
            }
            composer.V(1132516040);
            if (historyData != null) {
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing16));
                // The default time zone is read once per composition and used for every device and
                // credit date below.
                TimeZone zone = TimeZone.getDefault();
                Intrinsics.checkNotNullParameter(zone, "zone");
                ArrayList deviceInfos;
                // The list is presized with the device count, because collectionSizeOrDefault
                // returns the size for a collection and falls back to 10 only for other iterables.
                ArrayList devicesUi = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceInfos = historyData.devices, 10));
                for (DeviceInfo device : (ArrayList<DeviceInfo>) deviceInfos) {
                    String deviceId = device.id;
                    String rawName = device.name;
                    // When StringsKt.isBlank returns true for the raw name, the row gets a null name
                    // instead of the raw text.
                    String displayName = StringsKt.isBlank(rawName) ? null : rawName;
                    DeviceAge lastSeen;
                    // An online device gets AgeNone regardless of lastSeenSeconds.
                    if (device.isOnline) {
                        lastSeen = AgeNone.INSTANCE;
                    } else {
                        long seconds = device.lastSeenSeconds;
                        // For example, 125 seconds gives Minutes(2), 30 seconds gives 0 raised to
                        // Minutes(1), and any negative value also gives Minutes(1). Likewise,
                        // 7,200 seconds gives Hours(2) and 90,000 seconds gives Days(1).
                        if (seconds < 3600L) {
                            lastSeen = new Minutes(Math.max(1, (int) (seconds / 60)));
                        } else if (seconds < 86400L) {
                            lastSeen = new Hours((int) (seconds / 3600));
                        } else {
                            lastSeen = new Days((int) (seconds / 86400));
                        }
                    }
                    // Added dates carry the year, while credit dates below use "dd.MM" without
                    // one.
                    String addedDate = DateFormatter2.formatDate(device.addedAt, "dd.MM.yyyy", zone);
                    boolean isCurrent = device.isCurrent;
                    // The last flag is the negation of isCurrent, so only the current device has
                    // it false.
                    devicesUi.add(new DeviceRowUi(deviceId, displayName, isCurrent, lastSeen, addedDate, !isCurrent));
                }
                ArrayList creditItems;
                ArrayList creditsUi = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(creditItems = historyData.credits, 10));
                for (CreditItem credit : (ArrayList<CreditItem>) creditItems) {
                    creditsUi.add(new CreditRow(credit.label, DateFormatter2.formatDate(credit.timestamp, "dd.MM", zone)));
                }
                String limitReason = historyData.limitReason;
                boolean canPurchase = historyData.canPurchase;
                // canPurchase wins first. Otherwise limitReason picks ActivationStatus, MaxLimit
                // or PlanUnknown. For example, canPurchase false with "max_reached" gives
                // MaxLimit(limit).
                BindState buttonState = canPurchase ? new PlanButton(historyData.planName, historyData.planPrice)
                        : limitReason.equals("no_subscription") ? ActivationStatus.INSTANCE
                        : limitReason.equals("max_reached") ? new MaxLimit(historyData.limit) : PlanUnknown.INSTANCE;
                // limitReason must be non-null whenever canPurchase is false, since equals is
                // called on it both here and in the chain above.
                boolean canExtend = canPurchase || limitReason.equals("max_reached");
                DevicesCardUi devicesUiState = new DevicesCardUi(historyData.used, historyData.total, devicesUi, creditsUi, buttonState, canExtend);
                // The cast unboxes directly, so a null in isLoadingState throws here.
                boolean loading = (Boolean) isLoadingState.getValue();
                composer.V(1978799811);
                DevicesViewModel vm = viewModel;
                boolean vmChanged = composer.h(vm);
                Object refresh = composer.L();
                // The refresh action is keyed on the view model only and is rebuilt when a
                // different instance arrives.
                if (vmChanged || refresh == emptyMarker) {
                    refresh = new EmergencyConfigLoader(7, vm);
                    composer.f0(refresh);
                }
                J4.a_2 refreshCallback = (J4.a_2) refresh;
                composer.s();
                composer.V(1978801988);
                boolean vmChangedForSelect = composer.h(vm);
                Object select = composer.L();
                // The plan-selection action takes one argument, hence the J4.c_2 cast, and is also
                // keyed on the view model only.
                if (vmChangedForSelect || select == emptyMarker) {
                    select = new ScreenActionHandler(6, vm);
                    composer.f0(select);
                }
                J4.c_2 planSelectedCallback = (J4.c_2) select;
                composer.s();
                composer.V(1978804389);
                // The device action captures both the view model and the context, so a change to
                // either rebuilds it, and | runs both checks.
                boolean vmOrContextChanged = composer.h(vm) | composer.h(ctx);
                Object deviceAction = composer.L();
                if (vmOrContextChanged || deviceAction == emptyMarker) {
                    deviceAction = new VpnActionHandler(vm, 8, ctx);
                    composer.f0(deviceAction);
                }
                J4.c_2 deviceCallback = (J4.c_2) deviceAction;
                composer.s();
                // Receives the mapped card state, the loading flag and the three cached callbacks.
                app.ui2.AppUiUtils.PurchaseScreen(devicesUiState, loading, refreshCallback, planSelectedCallback, deviceCallback, 0, composer, 196616);
            }
            composer.s();

            // Info box
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing16));
            // The info box fills the width with shape radius 20, a surface background and a border
            // in highlight passed through c0.t_2.c with 0.14, then padding 16.
            V.o_2 infoModifier = androidx.compose.foundation.layout.a_2.g(n5.d_2.A(androidx.compose.foundation.a_2.c(n5.l_2.J(androidx.compose.foundation.layout.c_2.c(baseModifier),
                    w.e_2.b(spacing20)), palette.surface), strokeWidth, c0.t_2.c(0.14F, AppColors.highlight()), w.e_2.b(spacing20)), spacing16);
            r.P_2 infoRow = r.O_2.a(horizontalArrangement, centerVertically, composer, 48);
            int infoKey = J.d_2.E(composer);
            J.l0_2 infoLocals = composer.y();
            V.o_2 infoMaterialized = V.a_2.d(composer, infoModifier);
            u0.n_2 infoFactory = u0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(infoFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.c(), infoRow);
            J.d_2.R(composer, u0.i_2.e(), infoLocals);
            u0.h_2 infoKeySetter = u0.i_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), infoKey)) {
                c.b_2.q(infoKey, composer, infoKey, infoKeySetter);
            }
            J.d_2.R(composer, u0.i_2.d(), infoMaterialized);
            // The info icon has no content description and is tinted with the highlight color at
            // size 24.
            i0.f_2 infoIcon = m0.c_2.C();
            long infoIconColor = AppColors.highlight();
            G.Q_2.a(infoIcon, null, androidx.compose.foundation.layout.c_2.j(baseModifier, 24), infoIconColor, composer, 432, 0);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, spacing14));
            String infoText = r5.c_2.d(R.string.subscription_info, composer);
            long textSecondary = AppColors.textSecondary();
            long infoFontSize = m0.c_2.E(13);
            long infoLineHeight = m0.c_2.E(18);
            // The text gets size 13 with line height 18 and takes its modifier from r.Q_2.a, which
            // places the retry button after it in the row.
            Y0_2.b(infoText, r.Q_2.a(baseModifier), textSecondary, infoFontSize, null, null, null, 0L, null, null, infoLineHeight, 0, false, 0, 0, null, null, composer, 3072,
                    6, 130032);
            composer.V(1978851851);
            // The email is read a third time here, and the retry button shows only when that read
            // is non-null.
            if ((String) email.getValue() != null) {
                r.e_2.b(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, spacing12));
                V.o_2 retrySize = androidx.compose.foundation.layout.c_2.j(baseModifier, 48);
                float spacing13 = 13;
                V.o_2 retryModifier = n5.d_2.A(androidx.compose.foundation.a_2.c(n5.l_2.J(retrySize, w.e_2.b(spacing13)),
                        c0.t_2.c(0.1F, AppColors.highlight())), strokeWidth, c0.t_2.c(0.25F, AppColors.highlight()), w.e_2.b(spacing13));
                composer.V(1978870129);
                Object retryAction = composer.L();
                // Created once on the empty marker with no dependency check, like the ad dismiss
                // action.
                if (retryAction == emptyMarker) {
                    retryAction = new StateAction(selectedState, 20);
                    composer.f0(retryAction);
                }
                J4.a_2 retryCallback = (J4.a_2) retryAction;
                composer.s();
                V.o_2 retryClickable = androidx.compose.foundation.a_2.f(retryModifier, false, null, null, retryCallback, 7);
                s0.F_2 retryBox = r.p_2.e(center, false);
                int retryKey = J.d_2.E(composer);
                J.l0_2 retryLocals = composer.y();
                V.o_2 retryMaterialized = V.a_2.d(composer, retryClickable);
                u0.n_2 retryFactory = u0.i_2.a();
                composer.Z();
                if (composer.B()) {
                    composer.l(retryFactory);
                } else {
                    composer.i0();
                }
                J.d_2.R(composer, u0.i_2.c(), retryBox);
                J.d_2.R(composer, u0.i_2.e(), retryLocals);
                u0.h_2 retryKeySetter = u0.i_2.b();
                if (composer.B() || !Intrinsics.areEqual(composer.L(), retryKey)) {
                    c.b_2.q(retryKey, composer, retryKey, retryKeySetter);
                }
                J.d_2.R(composer, u0.i_2.d(), retryMaterialized);
                i0.f_2 retryIcon = M4.a_2.v();
                String retryDesc = r5.c_2.d(R.string.subscription_retry, composer);
                long retryIconColor = AppColors.highlight();
                // The retry icon is drawn at size 26 with the subscription_retry string as its
                // content description.
                G.Q_2.a(retryIcon, retryDesc, androidx.compose.foundation.layout.c_2.j(baseModifier, 26), retryIconColor, composer, 384, 0);
                composer.r();
            }
            composer.s();
            composer.r();

            // Sign-in row
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing14));
            // The whole sign-in row is clickable and calls onManage. It uses shape radius 20, a
            // surface background, a 1-wide border in AppColors.border, and padding of 16 and 15.
            V.o_2 signInModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.f(n5.d_2.A(androidx.compose.foundation.a_2.c(n5.l_2.J(androidx.compose.foundation.layout.c_2.c(baseModifier),
                    w.e_2.b(spacing20)), palette.surface), strokeWidth, borderColor, w.e_2.b(spacing20)), false, null, null, onManage, 7), spacing16, 15);
            r.P_2 signInRow = r.O_2.a(horizontalArrangement, centerVertically, composer, 48);
            int signInKey = J.d_2.E(composer);
            J.l0_2 signInLocals = composer.y();
            V.o_2 signInMaterialized = V.a_2.d(composer, signInModifier);
            u0.n_2 signInFactory = u0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(signInFactory);
            } else {
                composer.i0();
            }
            J.d_2.R(composer, u0.i_2.c(), signInRow);
            J.d_2.R(composer, u0.i_2.e(), signInLocals);
            u0.h_2 signInKeySetter = u0.i_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), signInKey)) {
                c.b_2.q(signInKey, composer, signInKey, signInKeySetter);
            }
            J.d_2.R(composer, u0.i_2.d(), signInMaterialized);
            // Login vector, built once and cached
            i0.f_2 loginIcon = a3.u0_2.a_3;
            // This cache is a separate static field from the copy icon, and it follows the same
            // null-checked, build-once rule.
            if (loginIcon == null) {
                // Apart from the name, this builder differs from the copy icon's only in its
                // boolean argument, which is true here.
                i0.e_2 iconBuilder = new i0.e_2("AutoMirrored.Outlined.Login", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int defaultFillType = i0.G_2.a;
                app.compose.graphics.T_2 brush = new app.compose.graphics.T_2(c0.t_2.b);
                e5.n_2 path = new e5.n_2(1);
                path.j(11.0F, 7.0F);
                path.h(9.6F, 8.4F);
                path.i(2.6F, 2.6F);
                path.f(2.0F);
                path.o(2.0F);
                path.g(10.2F);
                path.i(-2.6F, 2.6F);
                path.h(11.0F, 17.0F);
                path.i(5.0F, -5.0F);
                path.h(11.0F, 7.0F);
                path.c();
                path.j(20.0F, 19.0F);
                path.g(-8.0F);
                path.o(2.0F);
                path.g(8.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.n(5.0F);
                path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.g(-8.0F);
                path.o(2.0F);
                path.g(8.0F);
                path.n(19.0F);
                path.c();
                i0.e_2.a(iconBuilder, path.a, brush);
                loginIcon = iconBuilder.b();
                a3.u0_2.a_3 = loginIcon;
            }
            // The leading login icon and the trailing navigate icon are both size 22 with no
            // content description. The first is tinted textSecondary and the second textMuted.
            long loginIconColor = AppColors.textSecondary();
            G.Q_2.a(loginIcon, null, androidx.compose.foundation.layout.c_2.j(baseModifier, spacing22), loginIconColor, composer, 432, 0);
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, spacing14));
            String signInText = r5.c_2.d(R.string.subscription_sign_in, composer);
            long signInFontSize = m0.c_2.E(15);
            // The sign-in text takes the remaining width through r.Q_2.a, which pushes the
            // navigate icon to the row's end.
            Y0_2.b(signInText, r.Q_2.a(baseModifier), textPrimary, signInFontSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131024);
            G.Q_2.a(AppUtils.navigateIcon(), null, androidx.compose.foundation.layout.c_2.j(baseModifier, spacing22), textMuted, composer, 432, 0);
            composer.r();
            composer.r();
        }
        // Returned on both the bypass path and the composing path.
        return Unit.INSTANCE;
    }
}
