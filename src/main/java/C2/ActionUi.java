package C2;

/** The home screen's switch row under the name StatusColumnContent calls (arguments in R8's order). */
public final class ActionUi {
    private ActionUi() {
    }

    public static void SwitchRow(int changed, J.o_2 composer, J4.a_2 onToggle, V.o_2 modifier, boolean checked) {
        N1.HomeComposables.SwitchRowBody(checked, onToggle, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, composer.real, 0);
    }

    /** An inbox item's action as the action to run; close, page and unknown actions have none (null). */
    public static app.inbox2.PromoAction toAction(app.inbox.InboxAction action) {
        if (action instanceof app.inbox.JoinAction) {
            return new app.inbox2.JoinCampaign(((app.inbox.JoinAction) action).campaignId);
        }
        if (action instanceof app.inbox.ClaimAction) {
            return new app.inbox2.ClaimReward(((app.inbox.ClaimAction) action).rewardId);
        }
        if (action instanceof app.inbox.PromoAction) {
            return new app.inbox2.ApplyPromo(((app.inbox.PromoAction) action).code);
        }
        if (action instanceof app.inbox.PayAction) {
            return new app.inbox2.OpenPay(((app.inbox.PayAction) action).plan);
        }
        if (action instanceof app.inbox.ScreenAction) {
            return new app.inbox2.OpenScreen(((app.inbox.ScreenAction) action).name);
        }
        if (action instanceof app.inbox.LinkAction) {
            return new app.inbox2.OpenUrl(((app.inbox.LinkAction) action).url);
        }
        return null;
    }
}
