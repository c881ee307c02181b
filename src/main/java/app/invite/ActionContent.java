/*
 * Holds up to three arguments, one callback and a changed value, and on each call to j forwards
 * them to one of seven dialog or screen functions chosen by kind. Each constructor fixes kind: the
 * one with a String title and two callbacks sets 3, the one with three Strings sets 0, the one
 * taking a WelcomeViewModel sets 6, and the six-argument form takes any kind. j casts $first,
 * $second and $third to the types its branch expects, so the objects stored must match the chosen
 * kind.
 */
package app.invite;

import app.billing.PromoUi;
import app.billing.ui.ComposableHelpers;
import app.embedded.StateFlows;
import app.inbox.InboxItem;
import app.inbox2.PromoViewModel;
import app.login.IdLoginState;
import app.ui.AppHelpers;
import app.ui2.AppUiUtils;
import app.ui3.AppUi;
import app.vpn.AppUtils;
import welcome.WelcomeViewModel;
import kotlin.Unit;

public final class ActionContent implements J4.e_2 {
    /**
     * $first, $second and $third are untyped and their meaning depends on kind: in kind 0 they are
     * the message, action label and link, and in kind 4 they are the item, view model and a second
     * callback.
     */
    public final Object $first;
    public final int kind;
    /**
     * Stored at construction and used in place of j's own changed argument; every branch ORs it
     * with 1 before passing it through J.d_2.U.
     */
    public final int $$changed;
    public final J4.a_2 $onAction;
    public final Object $second;
    public final Object $third;

    public ActionContent(J4.a_2 onShowLanguage, J4.a_2 firstAction, J4.a_2 secondAction, WelcomeViewModel viewModel, int changed) {
        this.kind = 6;
        this.$onAction = onShowLanguage;
        this.$first = firstAction;
        this.$second = secondAction;
        this.$third = viewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        // Kinds 0 to 5 have their own branches. Any other value falls to default, including the 6
        // set by the WelcomeViewModel constructor, and every branch returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                String message = (String) this.$first;
                String actionLabel = (String) this.$second;
                String link = (String) this.$third;
                // Example: a stored $$changed of 6 gives 6 | 1 = 7 before J.d_2.U, while a value
                // whose low bit is already set passes through the OR unchanged.
                int changedFlags = J.d_2.U(this.$$changed | 1);
                // Unlike kinds 1 to 5, which cast composer to J.o_2, this branch casts it to
                // runtime.Composer. $onAction goes in the fourth position here, but in the third
                // in kinds 1, 2, 4 and 5 and in the second in kind 3.
                AppUtils.ErrorDialog(message, actionLabel, link, this.$onAction, (runtime.Composer) composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                IdLoginState state = (IdLoginState) this.$first;
                J4.c_2 onInputChange = (J4.c_2) this.$second;
                J4.a_2 onFetch = this.$onAction;
                int idChangedFlags = J.d_2.U(this.$$changed | 1);
                // $third is cast to J4.a_2 here, so for kind 1 it must hold a second callback
                // rather than a string or view model.
                AppUi.IdEntryScreen(state, onInputChange, onFetch, (J4.a_2) this.$third, (J.o_2) composer, idChangedFlags);
                return Unit.INSTANCE;
            case 2:
                String serverTitle = (String) this.$first;
                String serverMessage = (String) this.$second;
                J4.a_2 onServerAction = this.$onAction;
                PromoUi.ShowServerDialog(serverTitle, serverMessage, onServerAction, (J4.a_2) this.$third, (J.o_2) composer, J.d_2.U(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                String title = (String) this.$first;
                int brandChangedFlags = J.d_2.U(this.$$changed | 1);
                J4.a_2 onBrandAction = this.$onAction;
                J4.a_2 onDismiss = (J4.a_2) this.$second;
                V.o_2 modifier = (V.o_2) this.$third;
                AppUiUtils.BrandDialog(title, onBrandAction, onDismiss, modifier, (J.o_2) composer, brandChangedFlags);
                return Unit.INSTANCE;
            case 4:
                InboxItem item = (InboxItem) this.$first;
                PromoViewModel viewModel = (PromoViewModel) this.$second;
                J4.a_2 onItemAction = this.$onAction;
                int changedValue = this.$$changed;
                AppHelpers.NotificationItemCard(item, viewModel, onItemAction, (J4.a_2) this.$third, (J.o_2) composer, J.d_2.U(changedValue | 1));
                return Unit.INSTANCE;
            case 5:
                InboxItem screenItem = (InboxItem) this.$first;
                StateFlows stateFlows = (StateFlows) this.$second;
                J4.a_2 onScreenAction = this.$onAction;
                PromoViewModel promoViewModel = (PromoViewModel) this.$third;
                AppUiUtils.ActionScreen(screenItem, stateFlows, onScreenAction, promoViewModel, (J.o_2) composer, J.d_2.U(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // Matches the WelcomeViewModel constructor: $onAction holds onShowLanguage and
                // $third holds the view model.
                J4.a_2 onShowLanguage = this.$onAction;
                J4.a_2 firstAction = (J4.a_2) this.$first;
                J4.a_2 secondAction = (J4.a_2) this.$second;
                WelcomeViewModel welcomeViewModel = (WelcomeViewModel) this.$third;
                int dialogChangedFlags = J.d_2.U(this.$$changed | 1);
                ComposableHelpers.ObserveAndRenderDialogs(onShowLanguage, firstAction, secondAction, welcomeViewModel, (J.o_2) composer, dialogChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind is stored as given, so the caller must pair it with objects of the types its branch
     * casts to, or j throws ClassCastException.
     */
    public ActionContent(Object first, Object second, J4.a_2 onAction, Object third, int changed, int kind) {
        this.kind = kind;
        this.$first = first;
        this.$second = second;
        this.$onAction = onAction;
        this.$third = third;
        this.$$changed = changed;
    }

    /**
     * Sets kind 3: $onDismiss lands in $second and modifier in $third, matching the BrandDialog
     * branch.
     */
    public ActionContent(String $title, J4.a_2 $onAction, J4.a_2 $onDismiss, V.o_2 modifier, int i) {
        this.$first = $title;
        this.$onAction = $onAction;
        this.$second = $onDismiss;
        this.$third = modifier;
        this.$$changed = i;
        this.kind = 3;
    }

    /**
     * Sets kind 0: the three strings fill $first to $third in order, matching the ErrorDialog
     * branch.
     */
    public ActionContent(String $message, String $actionLabel, String $link, J4.a_2 $onAction, int i) {
        this.$first = $message;
        this.$second = $actionLabel;
        this.$third = $link;
        this.$onAction = $onAction;
        this.$$changed = i;
        this.kind = 0;
    }
}
