// The support section's chat row action (SupportContent): kind 0 opens the support chat with the subject.
package app.account;

import app.viewmodel.SupportViewModel;

import kotlin.jvm.functions.Function0;

public final class SubscriptionInfo implements Function0 {
    public final SupportViewModel viewModel;
    public final String subject;
    public final int kind;

    public SubscriptionInfo(SupportViewModel viewModel, String subject, int kind) {
        this.viewModel = viewModel;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.openChat(subject);
        return kotlin.Unit.INSTANCE;
    }
}
