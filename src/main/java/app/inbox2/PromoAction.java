package app.inbox2;

/**
 * What an inbox action does once resolved for the UI: ApplyPromo, ClaimReward, JoinCampaign,
 * OpenPay, OpenScreen or OpenUrl.
 */
public interface PromoAction {
}
