/*
 * One class holds seven item bodies, chosen by caseIndex, each reading captured1 and captured2 as
 * different types. Case 0 draws the bypass action button, 1 the expand row for presets, 2 the
 * search field, 3 the probe result card, 5 a text button label, 4 an account message and the
 * default case a subscription message. Every body that draws a callback first reads a stored
 * object through composer.L() and builds a new one only when an input reports a change or the
 * stored value is the marker J.k_2.a, then saves it with composer.f0(). These reads and writes sit
 * between composer.V() and composer.p(false), so the same calls must stay paired.
 */
package app.bypass;

import G.A0_2;
import G.L0_2;
import G.Y0_2;

import J.U_2;
import J.a0_2;

import app.account.AccountViewModel;
import app.account.DelayedViewModelAction;
import app.account.ActivationStatus;

import app.di.ActionTask;
import app.di.FunctionAdapter;
import app.di.StateUpdateProvider;

import app.embedded.EmergencyConfigLoader;

import app.invite.InviteTextLambda;

import app.subscription.DelayedResetAction;
import app.subscription.SubscriptionUiState;
import app.subscription.SubscriptionViewModel;

import app.ui.AppHelpers;
import app.ui.compose.ComposeStateLambda;
import app.ui3.AppUi;
import app.ui4.AppUiHelpers;

import java.util.Map;

import r.K_2;
import r.Q_2;

import theme.AppColors;
import theme.ThemeColors;
import theme.ThemeColorsHolder;

import w4.x_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BypassItemLambda implements J4.f_2 {
    public final int caseIndex;
    /**
     * Case 0 BypassViewModel, 1 BypassAppsState, 2 BypassViewModel, 3 a nullable String, 4 an a0_2
     * holding ActivationStatus, 5 a Map of label ids, default an a0_2 holding SubscriptionUiState.
     */
    public final Object captured1;
    /**
     * Case 0 a J4.a_2 callback, 1 an a0_2 holding Boolean, 2 an a0_2 holding String, 3 a J4.e_2
     * callback, 4 AccountViewModel, 5 a String key, default SubscriptionViewModel.
     */
    public final Object captured2;

    public BypassItemLambda(Object captured, int caseIndex, Object captured2) {
        this.caseIndex = caseIndex;
        this.captured1 = captured;
        this.captured2 = captured2;
    }

    @Override
    public final Object i(Object receiver, Object composerArg, Object flagsArg) {
        V.l_2 modifierBase = V.l_2.a;
        U_2 emptyMarker = J.k_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        Object changed = this.captured2;
        Object local = this.captured1;
        switch (this.caseIndex) {
            case 0: {
                s.d_2 item = (s.d_2) receiver;
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same skip rule as the other item bodies: bits 1 and 16 masked equal to 16 plus
                // composer.C() true calls composer.Q() and draws nothing.
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    K_2 buttonDefaults = G.p_2.a;
                    int initFlag = AppColors.initFlag;
                    ThemeColors colors = ThemeColorsHolder.colors;
                    // Primary and background theme colors are passed to G.p_2.a for the button
                    // colors.
                    G.o_2 buttonColors = G.p_2.a(colors.primary, colors.background, 0L, 0L, composer, 12);
                    w.d_2 shape = w.e_2.b(14);
                    V.o_2 modifierHeightIn = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 48, 0.0f, 2);
                    composer.V(164944440);
                    BypassViewModel viewModel = (BypassViewModel) local;
                    boolean viewModelChanged = composer.h(viewModel);
                    J4.a_2 onDone = (J4.a_2) changed;
                    boolean anyChanged = viewModelChanged | composer.f(onDone);
                    Object onClick = composer.L();
                    // ActionTask with code 3 is rebuilt only when the view model or onDone reports
                    // a change, so the button keeps one click handler across calls otherwise.
                    if (anyChanged || onClick == emptyMarker) {
                        onClick = new ActionTask(viewModel, 3, onDone);
                        composer.f0(onClick);
                    }
                    J4.a_2 onClickAction = (J4.a_2) onClick;
                    composer.p(false);
                    A0_2.b(onClickAction, modifierHeightIn, false, shape, buttonColors, null, null, null, null, EmptyLambdas.contentInstance, composer, 805306416, 484);
                }
                return unit;
            }
            case 1: {
                s.d_2 item = (s.d_2) receiver;
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Installed plus missing presets, e.g. 3 installed and 2 missing gives 5, the
                    // number shown on the expand row.
                    int size = ((BypassAppsState) local).oursInstalled.size() + ((BypassAppsState) local).oursMissing;
                    a0_2 expandedState = (a0_2) changed;
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    composer.V(165010743);
                    boolean stateChanged = composer.f(expandedState);
                    Object toggle = composer.L();
                    // The StateUpdateProvider is tied to expandedState; a different state object
                    // gets a new toggle.
                    if (stateChanged || toggle == emptyMarker) {
                        toggle = new StateUpdateProvider(expandedState, 22);
                        composer.f0(toggle);
                    }
                    J4.a_2 toggleAction = (J4.a_2) toggle;
                    composer.p(false);
                    AppHelpers.ExpandCollapseRow(size, 0, composer, toggleAction, expanded);
                }
                return unit;
            }
            case 2: {
                s.d_2 item = (s.d_2) receiver;
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // The field shows the query string held in captured2, not one read from the
                    // view model.
                    String queryText = (String) ((a0_2) changed).getValue();
                    composer.V(165049001);
                    BypassViewModel viewModel = (BypassViewModel) local;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object onQuery = composer.L();
                    if (viewModelChanged || onQuery == emptyMarker) {
                        // Function reference to BypassViewModel.onQuery(String), rebuilt only when
                        // the view model instance differs.
                        onQuery = new FunctionAdapter(1, viewModel, BypassViewModel.class, "onQuery", "onQuery(Ljava/lang/String;)V", 0, 4);
                        composer.f0(onQuery);
                    }
                    K4.i_2 onQueryReference = (K4.i_2) onQuery;
                    composer.p(false);
                    AppHelpers.SearchField(queryText, (J4.c_2) onQueryReference, composer, 0);
                }
                return unit;
            }
            case 3: {
                s.d_2 item = (s.d_2) receiver;
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // A null string is passed as true to ProbeResultCard.
                    boolean isMissing = ((String) local) == null;
                    composer.V(-2081654837);
                    J4.e_2 callback = (J4.e_2) changed;
                    boolean callbackChanged = composer.f(callback);
                    Object onClick = composer.L();
                    if (callbackChanged || onClick == emptyMarker) {
                        // EmergencyConfigLoader code 5 wraps the callback; a changed callback
                        // replaces the cached wrapper.
                        onClick = new EmergencyConfigLoader(5, callback);
                        composer.f0(onClick);
                    }
                    J4.a_2 onClickAction = (J4.a_2) onClick;
                    composer.p(false);
                    AppUi.ProbeResultCard(isMissing, onClickAction, composer, 0);
                }
                return unit;
            }
            case 4: {
                l.i_2 animatedVisibilityScope = (l.i_2) receiver;
                J.o_2 composer = (J.o_2) composerArg;
                ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                ActivationStatus uiState = (ActivationStatus) ((a0_2) local).getValue();
                String message = uiState.message;
                // A null message draws nothing and sets up no effect.
                if (message != null) {
                    V.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.g(modifierBase, 16);
                    AccountViewModel accountViewModel = (AccountViewModel) changed;
                    // The action slot of L0_2.a is built from ComposeStateLambda case 2 on the
                    // account view model.
                    R.b_2 actionLambda = R.g_2.b(-326683945, new ComposeStateLambda(2, accountViewModel), composer);
                    int initFlag = AppColors.initFlag;
                    L0_2.a(modifierPadding, actionLambda, null, false, null, ThemeColorsHolder.colors.surface, AppColors.textColor, 0L, 0L, R.g_2.b(-1631613729, new InviteTextLambda(message, 4), composer), composer, 805306422);
                    composer.V(2055712230);
                    boolean viewModelChanged = composer.h(accountViewModel);
                    Object effect = composer.L();
                    if (viewModelChanged || effect == emptyMarker) {
                        // DelayedViewModelAction is kept per account view model and handed to
                        // J.d_2.f together with the message.
                        effect = new DelayedViewModelAction(accountViewModel, null);
                        composer.f0(effect);
                    }
                    J4.e_2 effectAction = (J4.e_2) effect;
                    composer.p(false);
                    J.d_2.f(composer, effectAction, message);
                }
                return unit;
            }
            case 5: {
                Q_2 rowScope = (Q_2) receiver;
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((flags & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String key = (String) changed;
                    Map labelIds = (Map) local;
                    // The label resource id is found for key in labelIds through x_2.k and must be
                    // a Number.
                    String text = r5.c_2.d(((Number) x_2.k(key, labelIds)).intValue(), composer);
                    long color = AppColors.textColor;
                    long fontSize = AppUiHelpers.packInt(15);
                    // Text color and size 15 are fixed; 3120 and 131056 are the flag values Y0_2.b
                    // receives.
                    Y0_2.b(text, androidx.compose.foundation.layout.c_2.a, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                return unit;
            }
            default: {
                l.i_2 animatedVisibilityScope = (l.i_2) receiver;
                J.o_2 composer = (J.o_2) composerArg;
                ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                SubscriptionUiState subscriptionUiState = (SubscriptionUiState) ((a0_2) local).getValue();
                String message = subscriptionUiState.message;
                // Same structure as the account case, with ComposeStateLambda case 4 and
                // DelayedResetAction on the subscription view model.
                if (message != null) {
                    V.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.g(modifierBase, 16);
                    SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) changed;
                    R.b_2 actionLambda = R.g_2.b(2075993963, new ComposeStateLambda(4, subscriptionViewModel), composer);
                    int initFlag = AppColors.initFlag;
                    L0_2.a(modifierPadding, actionLambda, null, false, null, ThemeColorsHolder.colors.surface, AppColors.textColor, 0L, 0L, R.g_2.b(-1014141853, new InviteTextLambda(message, 7), composer), composer, 805306422);
                    composer.V(951987110);
                    boolean viewModelChanged = composer.h(subscriptionViewModel);
                    Object effect = composer.L();
                    if (viewModelChanged || effect == emptyMarker) {
                        effect = new DelayedResetAction(subscriptionViewModel, null);
                        composer.f0(effect);
                    }
                    J4.e_2 effectAction = (J4.e_2) effect;
                    composer.p(false);
                    J.d_2.f(composer, effectAction, message);
                }
                return unit;
            }
        }
    }
}
