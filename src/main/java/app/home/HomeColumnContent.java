/*
 * Composes the upper part of the home screen from shared state holders. While loading it shows a
 * connecting indicator; otherwise it shows a battery warning, or failing that a boxed notice whose
 * message comes from the UI state. The banner dialog follows when neither loading nor the warning
 * is active. Callbacks handed to child composables are kept in the composer's cache and rebuilt
 * only when the inputs they capture change. Banner clicks and dismissals run through InboxAction
 * variants 0 and 1, and banner actions through BannerActionHandler.
 */
package app.home;

import android.content.Context;
import app.di.ActionInvoker;
import J3.BannerActionHandler;
import M4.HomeUi;
import Q3.PromoUi;
import X3.DialogMode;
import c.AppLog;
import l4.Dimens;
import app.ui5.ConfigDecoder;
import app.vpn2.ConnectionState;
import com.drarirel.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HomeColumnContent implements J4.f_2 {
   public final J4.a_2 onIndicatorClick;
   public final HomeViewModel viewModel;
   public final J.a0_2 loading;
   public final J.a0_2 uiState;
   public final J.a0_2 banner;
   public final J.a0_2 bannerDialogVisible;
   public final Context context;
   public final J4.c_2 onNavigate;
   public final J4.c_2 onOpenLink;
   public final J.a0_2 dialogMode;

   public HomeColumnContent(J4.a_2 onIndicatorClick, HomeViewModel viewModel, J.a0_2 loading, J.a0_2 uiState, J.a0_2 banner, J.a0_2 bannerDialogVisible, Context context, J4.c_2 onNavigate, J4.c_2 onOpenLink, J.a0_2 dialogMode) {
      this.onIndicatorClick = onIndicatorClick;
      this.viewModel = viewModel;
      this.loading = loading;
      this.uiState = uiState;
      this.banner = banner;
      this.bannerDialogVisible = bannerDialogVisible;
      this.context = context;
      this.onNavigate = onNavigate;
      this.onOpenLink = onOpenLink;
      this.dialogMode = dialogMode;
   }

   @Override
   public final Object i(Object scope, Object composer, Object changed) {
      J.o_2 composerImpl = (J.o_2) composer;
      int flags = ((Number) changed).intValue();
      // Bit 4 set with bit 0 clear, as in flags 16 or 18, lets Q be called when C() is true; any
      // flags with bit 0 set always compose.
      if ((flags & 17) == 16 && composerImpl.C()) {
         composerImpl.Q();
      } else {
         Number messageRes = null;
         m0.c_2.d(null, composerImpl, 0);
         J.Y0_2 loadingState = this.loading;
         boolean isLoading = (Boolean) loadingState.getValue();
         J.U_2 empty = J.k_2.a;
         J.Y0_2 stateHolder = this.uiState;
         HomeViewModel model = this.viewModel;
         V.l_2 modifier = V.l_2.a;
         // The three branches are exclusive and are checked in order: loading first, then the
         // battery warning, then the notice box.
         if (isLoading) {
            // Each branch opens with V under its own key and closes with p(false); a new branch
            // needs its own key and the same pairing.
            composerImpl.V(-1560668083);
            r.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.topSpacing));
            ConfigDecoder.ConnectingIndicator(this.onIndicatorClick, null, composerImpl, 0);
            composerImpl.p(false);
         } else if (((HomeUiState) stateHolder.getValue()).batteryWarning.visible) {
            composerImpl.V(-1560471884);
            r.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.topSpacing));
            String message = ((HomeUiState) stateHolder.getValue()).batteryWarning.message;
            composerImpl.V(780960304);
            boolean actionChanged = composerImpl.h(model);
            Object actionCached = composerImpl.L();
            // The invoker bound to onBatteryWarningActionClicked is created and passed to f0 only
            // when h(model) is true or L() returned the J.k_2.a sentinel; otherwise the object L()
            // returned is reused.
            if (actionChanged || actionCached == empty) {
               ActionInvoker actionInvoker = new ActionInvoker(0, model, HomeViewModel.class, "onBatteryWarningActionClicked", "onBatteryWarningActionClicked()V", 0, 10);
               composerImpl.f0(actionInvoker);
               actionCached = actionInvoker;
            }

            K4.i_2 actionReference = (K4.i_2) actionCached;
            composerImpl.p(false);
            J4.a_2 onAction = (J4.a_2) actionReference;
            composerImpl.V(780962796);
            boolean dismissChanged = composerImpl.h(model);
            Object dismissCached = composerImpl.L();
            // Same caching as the action invoker, keyed on the same model, but bound to
            // onBatteryWarningDismissed.
            if (dismissChanged || dismissCached == empty) {
               ActionInvoker dismissInvoker = new ActionInvoker(0, model, HomeViewModel.class, "onBatteryWarningDismissed", "onBatteryWarningDismissed()V", 0, 11);
               composerImpl.f0(dismissInvoker);
               dismissCached = dismissInvoker;
            }

            K4.i_2 dismissReference = (K4.i_2) dismissCached;
            composerImpl.p(false);
            HomeUi.BatteryWarning(message, onAction, (J4.a_2) dismissReference, null, composerImpl, 0);
            composerImpl.p(false);
         } else {
            composerImpl.V(-1559830184);
            V.o_2 boxModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, Dimens.horizontalPadding, 0.0F, 2), 32);
            s0.F_2 measurePolicy = r.p_2.e(V.b_2.f, false);
            int compositeKeyHash = composerImpl.P;
            J.l0_2 localMap = composerImpl.m();
            V.o_2 materialized = V.a_2.d(composerImpl, boxModifier);
            u0.n_2 constructor = u0.i_2.b;
            composerImpl.Z();
            // Same node sequence as in ConnectionBox: Z, then l or i0 by O, then measure policy,
            // locals, key hash and modifier; the node closes with p(true) at the end of this
            // branch.
            if (composerImpl.O) {
               composerImpl.l(constructor);
            } else {
               composerImpl.i0();
            }

            J.d_2.R(composerImpl, u0.i_2.e, measurePolicy);
            J.d_2.R(composerImpl, u0.i_2.d, localMap);
            u0.h_2 setKeyHash = u0.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), compositeKeyHash)) {
               AppLog.reconcileNode(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }

            J.d_2.R(composerImpl, u0.i_2.c, materialized);
            HomeUiState state = (HomeUiState) stateHolder.getValue();
            Integer stateRes = state.errorMessageRes;
            // A failed connection shows its own message, or a default one when none is set.
            if (stateRes == null || stateRes.intValue() != R.string.home_notice_service_unavailable) {
               // For example, Failed with retryInFlight true and a null stateRes leaves messageRes
               // null, so nothing is drawn in the box; Connected with any resource other than the
               // unavailable notice also draws nothing.
               ConnectionState connection = state.connection;
               if (connection == ConnectionState.Failed && !state.retryInFlight) {
                  // For example, stateRes R.string.home_notice_service_unavailable always shows. Any other value shows only for
                  // an undismissed Failed state, and a null there falls back to R.string.home_error_connect_failed.
                  messageRes = stateRes != null ? stateRes.intValue() : R.string.home_error_connect_failed;
               }
            } else {
               messageRes = stateRes;
            }

            composerImpl.V(655946812);
            if (messageRes != null) {
               String text = r5.c_2.d(messageRes.intValue(), composerImpl);
               J.Z0_2 colorsLocal = G.G_2.a;
               // Text, fill and border all derive from the same color field w: the fill passes it
               // through c0.t_2.c with 0.09 and the border with 0.22, and both shapes use corner
               // radius 14.
               long textColor = ((G.E) composerImpl.k(colorsLocal)).w;
               long fontSize = m0.c_2.E(12);
               float cornerRadius = 14;
               G.Y0_2.b(text,
                     androidx.compose.foundation.layout.a_2.h(ConfigDecoder.border(androidx.compose.foundation.a_2.b(n5.l_2.J(modifier,
                     w.e_2.b(cornerRadius)), c0.t_2.c(0.09F, ((G.E) composerImpl.k(colorsLocal)).w), app.compose.graphics.L_2.a), 1,
                     c0.t_2.c(0.22F, ((G.E) composerImpl.k(colorsLocal)).w), w.e_2.b(cornerRadius)), 12, 6), textColor, fontSize, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
            }

            // These three closes pair, in order, with V(655946812), the layout node opened above
            // and V(-1559830184).
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(false);
         }

         // The banner dialog is composed only when neither loading nor the battery warning holds
         // and the banner state is non-null, so it can appear together with the notice box.
         if (!(Boolean) loadingState.getValue() && !((HomeUiState) stateHolder.getValue()).batteryWarning.visible) {
            BannerUi current = (BannerUi) this.banner.getValue();
            if (current != null) {
               composerImpl.V(655991537);
               // The click callback is rebuilt when the banner, the model or the dialog flag
               // changes; it is InboxAction variant 0, which opens an inbox message or shows the
               // dialog.
               boolean itemChanged = composerImpl.h(current) | composerImpl.h(model);
               J.a0_2 dialogVisible = this.bannerDialogVisible;
               boolean clickChanged = itemChanged | composerImpl.f(dialogVisible);
               Object clickCached = composerImpl.L();
               if (clickChanged || clickCached == empty) {
                  clickCached = new InboxAction(current, model, dialogVisible);
                  composerImpl.f0(clickCached);
               }

               J4.a_2 onClick = (J4.a_2) clickCached;
               composerImpl.p(false);
               composerImpl.V(656000176);
               Context appContext = this.context;
               // The action handler has five inputs, namely context, banner, model, navigate and
               // openLink, and a change in any one of them rebuilds it.
               boolean handlerInputsChanged = composerImpl.h(appContext) | composerImpl.h(current) | composerImpl.h(model);
               J4.c_2 navigate = this.onNavigate;
               boolean navigateChanged = handlerInputsChanged | composerImpl.f(navigate);
               J4.c_2 openLink = this.onOpenLink;
               boolean handlerChanged = navigateChanged | composerImpl.f(openLink);
               Object handlerCached = composerImpl.L();
               if (handlerChanged || handlerCached == empty) {
                  BannerActionHandler handler = new BannerActionHandler(appContext, current, model, navigate, openLink);
                  composerImpl.f0(handler);
                  handlerCached = handler;
               }

               J4.a_2 onAction = (J4.a_2) handlerCached;
               composerImpl.p(false);
               composerImpl.V(656003938);
               // Dismiss uses InboxAction variant 1, which hides the dialog and dismisses the
               // banner by id; its cache keys are the same three inputs as those of the click
               // callback.
               boolean dismissChanged = composerImpl.f(dialogVisible) | composerImpl.h(model) | composerImpl.h(current);
               Object dismissCached = composerImpl.L();
               if (dismissChanged || dismissCached == empty) {
                  dismissCached = new InboxAction(model, current, dialogVisible);
                  composerImpl.f0(dismissCached);
               }

               J4.a_2 onDismiss = (J4.a_2) dismissCached;
               composerImpl.p(false);
               DialogMode mode = (DialogMode) this.dialogMode.getValue();
               PromoUi.ShowBannerDialog(current.banner, current.image, onClick, onAction, onDismiss, null, mode, composerImpl, 0);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
