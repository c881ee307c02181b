/*
 * Handles a chosen plan string. It first sets visibleState to false through
 * ComposableHelpers.setVisible, then routes by the rail held in railState. With PLATEGA, the plan
 * is only stored in pendingPlanState and nothing is started. With any other rail, it calls
 * subscribeRecurring at once with PaymentMethod.DEFAULT and a UrlOpener built from context with
 * mode 1.
 */
package app.subscription;

import android.content.Context;
import app.billing.ui.ComposableHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSelectAction implements J4.c_2 {
    public final SubscriptionViewModel viewModel;
    public final J.a0_2 visibleState;
    public final J.a0_2 railState;
    public final J.a0_2 pendingPlanState;
    public final Context context;

    public PlanSelectAction(SubscriptionViewModel subscriptionViewModel, J.a0_2 visibleState, J.a0_2 railState, J.a0_2 pendingPlanState, Context context) {
        this.viewModel = subscriptionViewModel;
        this.visibleState = visibleState;
        this.railState = railState;
        this.pendingPlanState = pendingPlanState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        String plan = (String) obj;
        // A null plan fails here, before any state changes.
        Intrinsics.checkNotNullParameter(plan, "plan");
        ComposableHelpers.setVisible(this.visibleState, false);
        PaymentMethod.Companion companion = PaymentMethod.Companion;
        // railState must hold a BillingRailState. If the cast fails, visibleState has already been
        // set false.
        PaymentProvider paymentProvider = ((BillingRailState) this.railState.getValue()).rail;
        companion.getClass();
        Intrinsics.checkNotNullParameter(paymentProvider, "rail");
        if (paymentProvider == PaymentProvider.PLATEGA) {
            this.pendingPlanState.setValue(plan);
        } else {
            UrlOpener urlOpener = new UrlOpener(this.context, 1);
            SubscriptionViewModel subscriptionViewModel = this.viewModel;
            companion.getClass();
            subscriptionViewModel.subscribeRecurring(urlOpener, PaymentMethod.DEFAULT, plan);
        }
        return Unit.INSTANCE;
    }
}
