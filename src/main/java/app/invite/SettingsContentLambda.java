/*
 * Renders one of three Compose screen bodies from a single two-argument lambda object, chosen by
 * classId, which each constructor fixes. The branches are: 0, the invite code screen; 1, a
 * connection status box with the hero button and details; anything else, the settings switch rows.
 * The generic fields $owner, $param, $label and $model hold different types per classId, and j
 * casts them back, so a constructor and its switch branch must agree. Each branch takes the
 * composer and an int mask from its two arguments and builds layout nodes through a fixed composer
 * call sequence. It stores click handlers in the composer so they are rebuilt only when their
 * inputs change.
 */
package app.invite;

import G.A0_2;
import G.Y0_2;
import G.v0_2;

import J.U_2;
import J.a0_2;
import J.l0_2;

import Q3.J_2;

import android.content.Context;

import V.FillElement;

import app.actions.ToggleActionLambda;
import app.components.SettingsComponentsKt;
import app.data.ActionLambda;
import app.data.SettingsRepository;
import app.di.FunctionAdapter;
import app.di.UiActionRunner;
import app.hero.ui.HeroButtonKt;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.screens.ScreenComposables;
import app.settings.SettingsViewModel;
import app.status.StatusBackgroundKt;
import app.theme.AppColorScheme;
import app.theme.AppColors;
import app.theme.Theme;
import app.vpn2.ConnectionState;
import app.vpn2.KillSwitchState;

import app.compose.graphics.T_2;

import i0.G_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import r.K_2;
import r.O_2;
import r.P_2;

import s0.F_2;

public final class SettingsContentLambda implements J4.e_2 {
   /**
    * Branch selector read by j: the String/InviteViewModel constructor sets 0, the ConnectionState
    * one sets 1 and the SettingsViewModel one sets 2, which the default branch handles.
    */
   public final int classId;
   /**
    * Holds the back-click callback for 0, the ConnectionState for 1 and the SettingsViewModel for
    * 2; j casts it without a check, so a mismatched type fails with ClassCastException.
    */
   public final Object $owner;
   /**
    * Holds the code string for 0 and the HomeViewModel for 1; for 2 it holds an optional
    * beta-switch callback, where null means j falls back to a repository setter.
    */
   public final Object $param;
   /**
    * Holds the InviteUiState holder for 0, the HomeUiState holder for 1 and the kill switch
    * enabled Boolean for 2; every use reads getValue() at render time, never a copy.
    */
   public final a0_2 $stateFlow;
   public final Context $context;
   /**
    * Holds the button label string for 0, a d.i_2 handed to the click lambda for 1 and the
    * auto-reconnect Boolean state for 2.
    */
   public final Object $label;
   /**
    * Holds the InviteViewModel behind the retry action for 0, a String state shown by
    * ConnectionDetails for 1 and the beta Boolean state for 2.
    */
   public final Object $model;
   /**
    * Passed to the share runner and ShareLambda for 0; for 1 it is a String state shown by
    * ConnectionDetails, and for 2 the nullable enforcement flag that decides the kill switch
    * subtitle.
    */
   public final a0_2 $flagState;

   /**
    * Invite-screen variant (classId 0): owner becomes the header icon button's click, and model
    * supplies the retry action.
    */
   public SettingsContentLambda(J4.a_2 owner, String param, a0_2 stateFlow, Context context, String label, InviteViewModel model, a0_2 flagState) {
      this.classId = 0;
      this.$owner = owner;
      this.$param = param;
      this.$stateFlow = stateFlow;
      this.$context = context;
      this.$label = label;
      this.$model = model;
      this.$flagState = flagState;
   }

   @Override
   public final Object j(Object arg1, Object arg2) {
      V.l_2 baseModifier = V.l_2.a;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object param = this.$param;
      Object model = this.$model;
      Object label = this.$label;
      // Sentinel compared with values read through composer.L(); a match means nothing is stored
      // in that slot yet, so the handler is created and saved with f0.
      U_2 empty = J.k_2.a;
      Object owner = this.$owner;
      a0_2 flagState = this.$flagState;
      // classId selects which screen content this lambda renders
      switch (this.classId) {
      case 0: {
         J.o_2 composer = (J.o_2) arg1;
         // Example: arg2 = 6 gives 6 & 3 = 2, and if composer.C() also returns true, composer.Q()
         // runs instead of the body. Low bits 0, 1 or 3 always render.
         if ((((Number) arg2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
         } else {
            // The outer column wraps the header row, the body column and the trailing 24 spacer;
            // its modifier combines a layout base with a value obtained from the composer.
            V.o_2 scrollModifier = M4.a_2.G(r.e_2.f(androidx.compose.foundation.layout.c_2.c), M4.a_2.D(composer));
            r.f_2 top = r.l_2.c;
            V.e_2 start = V.b_2.q;
            r.v_2 columnPolicy = r.t_2.a(top, start, composer, 0);
            // This composer.P value is written back through c.b_2.q only when composer.O is true
            // or the value read from composer.L() differs from it.
            int columnHash = composer.P;
            l0_2 columnLocals = composer.m();
            V.o_2 columnModifier = V.a_2.d(composer, scrollModifier);
            u0.j_2.c_3.getClass();
            u0.n_2 nodeFactory = u0.i_2.b;
            // Node sequence repeated for every layout in this file: Z(), then l(nodeFactory) when
            // composer.O is true or i0() otherwise, then the measure policy, locals, hash and
            // modifier setters from u0.i_2 in that order.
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
            u0.h_2 setHash = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
               c.b_2.q(columnHash, composer, columnHash, setHash);
            }

            u0.h_2 setModifier = u0.i_2.c;
            J.d_2.R(composer, setModifier, columnModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The same 8 is passed for both padding arguments of the header row.
            float headerPadding = 8;
            V.o_2 headerModifier = androidx.compose.foundation.layout.a_2.h(fillMaxWidth, headerPadding, headerPadding);
            V.f_2 centerVertically = V.b_2.o;
            P_2 headerPolicy = O_2.a(r.l_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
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
            if (composer.O || !Intrinsics.areEqual(composer.L(), headerHash)) {
               c.b_2.q(headerHash, composer, headerHash, setHash);
            }

            J.d_2.R(composer, setModifier, headerMaterialized);
            R.b_2 backIcon = ComposableSingletons.lambda1;
            // The constructor's back callback is wired as the click of the icon button that shows
            // backIcon.
            A0_2.c((J4.a_2) owner, null, false, null, null, backIcon, composer, 196608, 30);
            String title = r5.c_2.d(com.drarirel.app.R.string.invite_title, composer);
            long primaryText = AppColors.textPrimary;
            long titleSize = m0.c_2.E(20);
            I0.k_2 bold = I0.k_2.j;
            Y0_2.b(title, null, primaryText, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                  199680, 0, 131026);
            // Closes the header row, so the body column opened next is its sibling inside the
            // outer column.
            composer.p(true);
            V.o_2 bodyModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 20, 0.0F, 2);
            float bodySpacing = 16;
            // The body column stacks children with 16 spacing; bodySpacing is reused below as the
            // card's corner size and padding.
            r.v_2 bodyPolicy = r.t_2.a(new r.i_2(bodySpacing), start, composer, 6);
            int bodyHash = composer.P;
            l0_2 bodyLocals = composer.m();
            V.o_2 bodyMaterialized = V.a_2.d(composer, bodyModifier);
            composer.Z();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.i0();
            }

            J.d_2.R(composer, setMeasurePolicy, bodyPolicy);
            J.d_2.R(composer, setLocals, bodyLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), bodyHash)) {
               c.b_2.q(bodyHash, composer, bodyHash, setHash);
            }

            J.d_2.R(composer, setModifier, bodyMaterialized);
            String subtitle = r5.c_2.d(com.drarirel.app.R.string.invite_description, composer);
            long secondaryText = AppColors.textSecondary;
            Y0_2.b(subtitle, null, secondaryText, m0.c_2.E(14), null, null, null, 0L, null, null, m0.c_2.E(20), 0, false, 0,
                  0, null, null, composer, 3072, 6, 130034);
            // Three exclusive states follow. loading is checked first, so a state with both
            // loading and failed true shows only the indicator; the content card appears only when
            // neither flag is set.
            a0_2 stateFlow = this.$stateFlow;
            if (((InviteUiState) stateFlow.getValue()).loading) {
               composer.V(543013084);
               // Box holding a size-28 progress indicator in the theme's primary colour, with 24
               // passed as its padding.
               V.o_2 loadingModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 0.0F, 24, 1);
               F_2 boxPolicy = r.p_2.e(V.b_2.i, false);
               int boxHash = composer.P;
               l0_2 boxLocals = composer.m();
               V.o_2 boxMaterialized = V.a_2.d(composer, loadingModifier);
               composer.Z();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.i0();
               }

               J.d_2.R(composer, setMeasurePolicy, boxPolicy);
               J.d_2.R(composer, setLocals, boxLocals);
               if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
                  c.b_2.q(boxHash, composer, boxHash, setHash);
               }

               J.d_2.R(composer, setModifier, boxMaterialized);
               long indicatorColor = Theme.colors.primary;
               v0_2.a(androidx.compose.foundation.layout.c_2.j(baseModifier, 28), indicatorColor, 0.0F, 0L, 0, composer, 6, 28);
               composer.p(true);
               // Closes the V(543013084) group opened for this branch, after the box node closed
               // with p(true).
               composer.p(false);
            } else if (((InviteUiState) stateFlow.getValue()).failed) {
               composer.V(543021424);
               r.v_2 errorPolicy = r.t_2.a(new r.i_2(10), start, composer, 6);
               int errorHash = composer.P;
               l0_2 errorLocals = composer.m();
               V.o_2 errorMaterialized = V.a_2.d(composer, baseModifier);
               composer.Z();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.i0();
               }

               J.d_2.R(composer, setMeasurePolicy, errorPolicy);
               J.d_2.R(composer, setLocals, errorLocals);
               if (composer.O || !Intrinsics.areEqual(composer.L(), errorHash)) {
                  c.b_2.q(errorHash, composer, errorHash, setHash);
               }

               J.d_2.R(composer, setModifier, errorMaterialized);
               Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.invite_load_failed, composer), null, secondaryText, m0.c_2.E(13), null, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
               // The retry handler is stored in the composer and recreated only when the
               // InviteViewModel instance changes or the slot is empty, so the button keeps the
               // same lambda across passes.
               composer.V(-223770090);
               InviteViewModel viewModel = (InviteViewModel) model;
               boolean viewModelChanged = composer.h(viewModel);
               Object retry = composer.L();
               if (viewModelChanged || retry == empty) {
                  retry = new ActionLambda(4, viewModel);
                  composer.f0(retry);
               }

               J4.a_2 onRetry = (J4.a_2) retry;
               composer.p(false);
               // The retry button uses a shape built from 14, and its content comes from
               // ComposableSingletons.lambda2.
               A0_2.d(onRetry, null, false, w.e_2.b(14), null, null, null, null, null, ComposableSingletons.lambda2, composer, 805306368,
                     502);
               composer.p(true);
               composer.p(false);
            } else {
               // Content branch: a card with the code, credited days and optional progress, then
               // the footnote and the apply and share buttons.
               composer.V(-345628717);
               AppColorScheme colors = Theme.colors;
               // Card chain: fillMaxWidth, a background derived from colors.surface and 0.5F, and
               // a 1-wide AppColors.outline border, both shaped from bodySpacing (16), then
               // padding of 16 and 18.
               V.o_2 cardModifier = androidx.compose.foundation.layout.a_2.h(SettingsComponentsKt.border(androidx.compose.foundation.a_2.b(fillMaxWidth,
                     c0.t_2.c(0.5F, colors.surface), w.e_2.b(bodySpacing)), 1, AppColors.outline, w.e_2.b(bodySpacing)), bodySpacing, 18);
               r.v_2 cardPolicy = r.t_2.a(top, V.b_2.r, composer, 48);
               int cardHash = composer.P;
               l0_2 cardLocals = composer.m();
               V.o_2 cardMaterialized = V.a_2.d(composer, cardModifier);
               composer.Z();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.i0();
               }

               J.d_2.R(composer, setMeasurePolicy, cardPolicy);
               J.d_2.R(composer, setLocals, cardLocals);
               if (composer.O || !Intrinsics.areEqual(composer.L(), cardHash)) {
                  c.b_2.q(cardHash, composer, cardHash, setHash);
               }

               J.d_2.R(composer, setModifier, cardMaterialized);
               Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.invite_code_label, composer), null, secondaryText, m0.c_2.E(12), null, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
               r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 6));
               Y0_2.b(((InviteUiState) stateFlow.getValue()).code, null, primaryText, m0.c_2.E(28), null, bold, I0.q_2.c, m0.c_2.E(3),
                     null, new O0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130322);
               float smallGap = 4;
               r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, smallGap));
               // invite_code_detail is formatted with creditedDays as its single argument.
               Y0_2.b(r5.c_2.e(com.drarirel.app.R.string.invite_code_detail, new Object[]{((InviteUiState) stateFlow.getValue()).creditedDays}, composer), null, secondaryText,
                     m0.c_2.E(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                     3072, 0, 131058);
               // Both counts must be positive to show progress. creditedCount 2 with invitedCount
               // 5 yields counts (2, 5); 0 credited or 0 invited leaves counts null, so neither
               // the progress text nor its spacer is emitted.
               int current = ((InviteUiState) stateFlow.getValue()).creditedCount;
               int total = ((InviteUiState) stateFlow.getValue()).invitedCount;
               v4.h_2 counts;
               if (current > 0 && total > 0) {
                  Integer currentBoxed = current;
                  Integer totalBoxed = total;
                  counts = new v4.h_2(currentBoxed, totalBoxed);
               } else {
                  counts = null;
               }

               // The V(-223712141) group wraps only the optional progress line and is closed by
               // p(false) on both paths, whether counts is null or not.
               composer.V(-223712141);
               if (counts != null) {
                  Object[] formatArgs = new Object[2];
                  int first = ((Number) counts.e).intValue();
                  int second = ((Number) counts.f).intValue();
                  r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, smallGap));
                  // Argument order matters: invite_progress receives creditedCount first and
                  // invitedCount second, read back from counts.e and counts.f.
                  formatArgs[0] = first;
                  formatArgs[1] = second;
                  Y0_2.b(r5.c_2.e(com.drarirel.app.R.string.invite_progress, formatArgs, composer), null, primaryText, m0.c_2.E(13), null, I0.k_2.i, null, 0L,
                        null, new O0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
               }

               composer.p(false);
               // Closes the card column, so the footnote and both buttons after it are children of
               // the body column.
               composer.p(true);
               Y0_2.b(r5.c_2.d(com.drarirel.app.R.string.invite_footnote, composer), null, secondaryText, m0.c_2.E(12), null, null, null, 0L, null, null,
                     m0.c_2.E(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
               K_2 contentPadding = G.p_2.a;
               long onPrimary = colors.onPrimary;
               G.o_2 buttonColors = G.p_2.a(colors.primary, onPrimary, 0L, 0L, composer, 12);
               float buttonRadius = 14;
               w.d_2 applyShape = w.e_2.b(buttonRadius);
               float buttonHeight = 48;
               V.o_2 applyModifier = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, buttonHeight);
               composer.V(543115298);
               String code = (String) param;
               // The apply handler's keys are the code, stateFlow, context and label. The
               // non-short-circuit | runs every comparison on each pass, so the number of composer
               // calls never depends on an earlier result. Any change, or an empty slot, stores a
               // new ApplyCodeLambda built with 0.
               boolean codeChanged = composer.f(code) | composer.f(stateFlow);
               Context context = this.$context;
               boolean contextChanged = codeChanged | composer.h(context);
               String labelText = (String) label;
               boolean labelChanged = contextChanged | composer.f(labelText);
               Object apply = composer.L();
               if (labelChanged || apply == empty) {
                  apply = new ApplyCodeLambda(code, context, labelText, stateFlow, 0);
                  composer.f0(apply);
               }

               J4.a_2 onApply = (J4.a_2) apply;
               composer.p(false);
               // Full-width apply button, 48 high, with primary and onPrimary colours; its label
               // is drawn by CodeTextLambda from the same label string.
               A0_2.b(onApply, applyModifier, false, applyShape, buttonColors, null, null, null, null,
                     R.g_2.b(-579053349, new CodeTextLambda(labelText, 0), composer), composer, 805306416, 484);
               w.d_2 shareShape = w.e_2.b(buttonRadius);
               V.o_2 shareModifier = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, buttonHeight);
               composer.V(543152062);
               // The share handler is rebuilt only when the context or stateFlow changes.
               // flagState is not a key, so a stored runner keeps the flagState it was built with.
               boolean shareChanged = composer.h(context) | composer.f(stateFlow);
               Object share = composer.L();
               a0_2 shareState;
               if (!shareChanged && share != empty) {
                  shareState = flagState;
               } else {
                  // Assigning shareState inside the constructor call means both branches hand the
                  // same flagState to ShareLambda.
                  share = new UiActionRunner((Object) context, (Object) stateFlow, (Object) (shareState = flagState), 4);
                  composer.f0(share);
               }

               // The stored object is cast to Function0 and wrapped as a method reference, so
               // whatever sits in that slot must implement Function0.
               J4.a_2 onShare = ((kotlin.jvm.functions.Function0) share)::invoke;
               composer.p(false);
               A0_2.d(onShare, shareModifier, false, shareShape, null, null, null, null, null,
                     R.g_2.b(177894621, new ShareLambda(shareState, 0), composer), composer, 805306416, 500);
               composer.p(false);
            }

            // Trailing 24 spacer after whichever state branch ran; the two p(true) calls then
            // close the body column and the outer column.
            r.e_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 24));
            composer.p(true);
            composer.p(true);
         }

         return unit;
      }
      // classId 1: a horizontally centred column holding a box that layers StatusBackground and
      // HeroButton for the given ConnectionState, with ConnectionDetails below it.
      case 1: {
         J.o_2 composer = (J.o_2) arg1;
         if ((3 & ((Number) arg2).intValue()) == 2 && composer.C()) {
            composer.Q();
         } else {
            V.e_2 centerHorizontally = V.b_2.r;
            r.v_2 columnPolicy = r.t_2.a(r.l_2.c, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            l0_2 columnLocals = composer.m();
            V.o_2 columnModifier = V.a_2.d(composer, baseModifier);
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
            u0.h_2 setHash = u0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
               c.b_2.q(columnHash, composer, columnHash, setHash);
            }

            u0.h_2 setModifier = u0.i_2.c;
            J.d_2.R(composer, setModifier, columnModifier);
            F_2 boxPolicy = r.p_2.e(V.b_2.i, false);
            int boxHash = composer.P;
            l0_2 boxLocals = composer.m();
            V.o_2 boxModifier = V.a_2.d(composer, baseModifier);
            composer.Z();
            // flagState is held here and read later as the third ConnectionDetails argument.
            J.Y0_2 flag = flagState;
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.i0();
            }

            J.d_2.R(composer, setMeasurePolicy, boxPolicy);
            J.d_2.R(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
               c.b_2.q(boxHash, composer, boxHash, setHash);
            }

            J.d_2.R(composer, setModifier, boxModifier);
            ConnectionState connection = (ConnectionState) owner;
            StatusBackgroundKt.StatusBackground(connection, composer, 0);
            a0_2 stateFlow = this.$stateFlow;
            // The hero button is busy while a config is being prepared; ConnectionDetails reads
            // isConnected from the same stateFlow.
            boolean preparing = ((HomeUiState) stateFlow.getValue()).preparingConfig;
            composer.V(28464753);
            boolean stateChanged = composer.f(stateFlow);
            HomeViewModel viewModel = (HomeViewModel) param;
            // The click handler's keys are stateFlow, the HomeViewModel, the context and the
            // d.i_2, combined with | so every check runs. A new ApplyCodeLambda built with 1 is
            // stored when any key differs or the slot is empty.
            boolean viewModelChanged = stateChanged | composer.h(viewModel);
            Context context = this.$context;
            boolean contextChanged = viewModelChanged | composer.h(context);
            d.i_2 launcher = (d.i_2) label;
            boolean launcherChanged = contextChanged | composer.h(launcher);
            Object click = composer.L();
            if (launcherChanged || click == empty) {
               click = new ApplyCodeLambda(viewModel, context, launcher, stateFlow, 1);
               composer.f0(click);
            }

            J4.a_2 onClick = (J4.a_2) click;
            composer.p(false);
            HeroButtonKt.HeroButton(connection, preparing, onClick, null, composer, 0);
            // Closes the box, so ConnectionDetails sits below it in the column instead of layered
            // over the background.
            composer.p(true);
            // Both String casts need flagState and model to hold a String or null; any other type
            // throws ClassCastException.
            ScreenComposables.ConnectionDetails(connection, ((HomeUiState) stateFlow.getValue()).isConnected, (String) flag.getValue(),
                  (String) ((a0_2) model).getValue(), null, composer, 0);
            composer.p(true);
         }

         return unit;
      }
      // Any classId other than 0 or 1 runs here, and only the SettingsViewModel constructor sets
      // one (2). It renders kill switch, auto-reconnect, beta and split tunnelling rows, with a
      // divider after each of the first three.
      default: {
         J.o_2 composer = (J.o_2) arg1;
         if ((((Number) arg2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
         } else {
            i0.f_2 killSwitchIcon = m0.c_2.C();
            String killSwitchTitle = r5.c_2.d(com.drarirel.app.R.string.settings_kill_switch, composer);
            J.Y0_2 enabledState = this.$stateFlow;
            // Unboxing needs a non-null Boolean in $stateFlow, whereas the enforcement flag may be
            // null and is handled below.
            boolean enabled = (Boolean) enabledState.getValue();
            Boolean enforced = (Boolean) flagState.getValue();
            // Examples: enabled false gives OFF whatever enforced holds; enabled true gives
            // UNKNOWN with enforced null, ACTIVE with true and NOT_ENFORCED with false.
            int ordinal = (!enabled ? KillSwitchState.OFF
                  : enforced == null ? KillSwitchState.UNKNOWN
                  : enforced.booleanValue() ? KillSwitchState.ACTIVE : KillSwitchState.NOT_ENFORCED).ordinal();
            String killSwitchSubtitle;
            // Ordinals 0 to 3 pick the off, unknown, on and not-enforced strings in that order, so
            // the result depends on the constant order declared in KillSwitchState. Any other
            // ordinal closes its group and throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        composer.V(2055388521);
                        composer.p(false);
                        throw new NoWhenBranchMatchedException();
                     }

                     killSwitchSubtitle = c.b_2.j(composer, 2055392378, com.drarirel.app.R.string.settings_kill_switch_not_enforced, composer, false);
                  } else {
                     killSwitchSubtitle = c.b_2.j(composer, 2055397024, com.drarirel.app.R.string.settings_kill_switch_on, composer, false);
                  }
               } else {
                  killSwitchSubtitle = c.b_2.j(composer, 2055401691, com.drarirel.app.R.string.settings_kill_switch_unknown, composer, false);
               }
            } else {
               killSwitchSubtitle = c.b_2.j(composer, 2055406072, com.drarirel.app.R.string.settings_kill_switch_off, composer, false);
            }

            // The switch's checked value is re-read from the same enabled state that chose the
            // subtitle.
            boolean checked = (Boolean) enabledState.getValue();
            composer.V(2055411988);
            SettingsViewModel viewModel = (SettingsViewModel) owner;
            // The toggle's keys are the view model, r.w_2.a and the context; a ToggleActionLambda
            // built from viewModel, 4 and context replaces the stored one when any key changes.
            boolean viewModelChanged = composer.h(viewModel) | composer.f(r.w_2.a);
            Context context = this.$context;
            boolean contextChanged = viewModelChanged | composer.h(context);
            Object toggle = composer.L();
            if (contextChanged || toggle == empty) {
               toggle = new ToggleActionLambda(viewModel, 4, context);
               composer.f0(toggle);
            }

            J4.c_2 onKillSwitchChange = (J4.c_2) toggle;
            composer.p(false);
            SettingsComponentsKt.SettingsSwitchRow(killSwitchIcon, killSwitchTitle, killSwitchSubtitle, checked, onKillSwitchChange, false, 0L, composer, 0);
            SettingsComponentsKt.SettingsDivider(0, composer);
            // the "Outlined.Cached" vector is built once and cached
            i0.f_2 cachedIcon = ScreenComposables.cachedIcon;
            if (cachedIcon == null) {
               i0.e_2 builder = new i0.e_2("Outlined.Cached", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = G_2.a;
               T_2 fill = new T_2(c0.t_2.b);
               e5.n_2 path = new e5.n_2(1);
               path.j(19.0F, 8.0F);
               path.i(-4.0F, 4.0F);
               path.g(3.0F);
               path.e(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
               path.e(-1.01F, 0.0F, -1.97F, -0.25F, -2.8F, -0.7F);
               path.i(-1.46F, 1.46F);
               path.d(8.97F, 19.54F, 10.43F, 20.0F, 12.0F, 20.0F);
               path.e(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
               path.g(3.0F);
               path.i(-4.0F, -4.0F);
               path.c();
               path.j(6.0F, 12.0F);
               path.e(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
               path.e(1.01F, 0.0F, 1.97F, 0.25F, 2.8F, 0.7F);
               path.i(1.46F, -1.46F);
               path.d(15.03F, 4.46F, 13.57F, 4.0F, 12.0F, 4.0F);
               path.e(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
               path.f(1.0F);
               path.i(4.0F, 4.0F);
               path.i(4.0F, -4.0F);
               path.f(6.0F);
               path.c();
               i0.e_2.a(builder, path.a, fill);
               cachedIcon = builder.b();
               ScreenComposables.cachedIcon = cachedIcon;
            }

            String autoReconnectTitle = r5.c_2.d(com.drarirel.app.R.string.settings_auto_reconnect_title, composer);
            String autoReconnectSubtitle = r5.c_2.d(com.drarirel.app.R.string.settings_auto_reconnect_subtitle, composer);
            // label holds the auto-reconnect Boolean; a null value would fail unboxing.
            boolean autoReconnect = (Boolean) ((a0_2) label).getValue();
            composer.V(2055451891);
            // The setter is a FunctionAdapter bound to this repository instance's
            // setAutoReconnect, rebuilt only when viewModel.repository is a different object.
            SettingsRepository repository = viewModel.repository;
            boolean repositoryChanged = composer.h(repository);
            Object autoReconnectSetter = composer.L();
            if (repositoryChanged || autoReconnectSetter == empty) {
               autoReconnectSetter = new FunctionAdapter(1, repository, SettingsRepository.class, "setAutoReconnect", "setAutoReconnect(Z)V", 0, 6);
               composer.f0(autoReconnectSetter);
            }

            K4.i_2 autoReconnectReference = (K4.i_2) autoReconnectSetter;
            composer.p(false);
            SettingsComponentsKt.SettingsSwitchRow(cachedIcon, autoReconnectTitle, autoReconnectSubtitle, autoReconnect, (J4.c_2) autoReconnectReference, false, 0L, composer, 0);
            SettingsComponentsKt.SettingsDivider(0, composer);
            i0.f_2 betaIcon = J_2.n();
            String betaTitle = r5.c_2.d(com.drarirel.app.R.string.settings_beta_title, composer);
            String betaSubtitle = r5.c_2.d(com.drarirel.app.R.string.settings_beta_subtitle, composer);
            boolean beta = (Boolean) ((a0_2) model).getValue();
            composer.V(2055497062);
            // A non-null $param is used as the beta callback directly. Only when it is null is a
            // repository-bound setCyritiaBeta adapter created, inside its own nested V group.
            J4.c_2 onBetaChange = (J4.c_2) param;
            if (onBetaChange == null) {
               composer.V(2055497744);
               SettingsRepository betaRepository = viewModel.repository;
               boolean betaRepositoryChanged = composer.h(betaRepository);
               Object betaSetter = composer.L();
               if (betaRepositoryChanged || betaSetter == empty) {
                  betaSetter = new FunctionAdapter(1, betaRepository, SettingsRepository.class, "setCyritiaBeta", "setCyritiaBeta(Z)V", 0, 7);
                  composer.f0(betaSetter);
               }

               K4.i_2 betaReference = (K4.i_2) betaSetter;
               composer.p(false);
               onBetaChange = (J4.c_2) betaReference;
            }

            // Closes the V(2055497062) group on both paths, whether or not the nested group ran.
            composer.p(false);
            SettingsComponentsKt.SettingsSwitchRow(betaIcon, betaTitle, betaSubtitle, beta, onBetaChange, false, 0L, composer, 0);
            SettingsComponentsKt.SettingsDivider(0, composer);
            // The split tunnelling row: the profile tab shows AppHelpers.ConnectionScreen while bypassOpen holds true.
            n5.d_2.k(new i0.f_2(androidx.compose.material.icons.automirrored.outlined.CallSplitKt.getCallSplit(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE)),
                  r5.c_2.d(com.drarirel.app.R.string.bypass_title, composer), () -> { viewModel.bypassOpen.setValue(true); return kotlin.Unit.INSTANCE; }, composer, 0);
         }

         return unit;
      }
      }
   }

   /**
    * Settings variant (classId 2): param may be null, in which case j wires the beta switch to the
    * repository setter.
    */
   public SettingsContentLambda(SettingsViewModel owner, Context context, J4.c_2 param, a0_2 stateFlow, a0_2 flagState, a0_2 label, a0_2 model) {
      this.classId = 2;
      this.$owner = owner;
      this.$context = context;
      this.$param = param;
      this.$stateFlow = stateFlow;
      this.$flagState = flagState;
      this.$label = label;
      this.$model = model;
   }

   /**
    * Connection variant (classId 1): label is passed to the click handler, and flagState and model
    * feed ConnectionDetails.
    */
   public SettingsContentLambda(ConnectionState owner, a0_2 stateFlow, HomeViewModel param, Context context, d.i_2 label, a0_2 flagState, a0_2 model) {
      this.classId = 1;
      this.$owner = owner;
      this.$stateFlow = stateFlow;
      this.$param = param;
      this.$context = context;
      this.$label = label;
      this.$flagState = flagState;
      this.$model = model;
   }
}
