/*
 * Runs one of two view-model jobs, each passed with the fixed values null, 0 and 3 to U4.z_2.u on
 * a scope obtained from the view model. Mode 0 builds a PromoApplyJob from the text in codeState;
 * any other mode builds a RecurringCancelJob.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PromoCodeAction implements J4.a_2 {
    public final int mode;
    public final SubscriptionViewModel viewModel;
    public final J.a0_2 codeState;

    public PromoCodeAction(SubscriptionViewModel subscriptionViewModel, J.a0_2 mutableState2, int i) {
        this.mode = i;
        this.viewModel = subscriptionViewModel;
        this.codeState = mutableState2;
    }

    @Override
    public final Object c() {
        switch (mode) {
            case 0:
                J.a0_2 mutableState2 = this.codeState;
                // The trimmed copy is taken before codeState is cleared, so the job gets the
                // entered text; for example, "  ABC " becomes "ABC".
                String code = StringsKt.trim((String) mutableState2.getValue()).toString();
                Intrinsics.checkNotNullParameter(code, "code");
                U4.z_2.u(androidx.lifecycle.V_2.h(this.viewModel), null, 0, new PromoApplyJob(this.viewModel, code, null), 3);
                mutableState2.setValue("");
                return Unit.INSTANCE;
            default:
                // In this mode codeState holds a Boolean rather than a String, and it is set false
                // before the job is built.
                this.codeState.setValue(Boolean.FALSE);
                U4.z_2.u(androidx.lifecycle.V_2.h(this.viewModel), null, 0, new RecurringCancelJob(this.viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
