package app.inbox.ui

/**
 * What a control on the inbox item screen does; AppUiUtils.handleInboxAction carries it out.
 * Accept, decline and reply go through InboxViewModel; the others stay in the UI.
 */
sealed interface InboxAction

/** Accepts the offer [value] (a campaign id): joins the campaign. */
data class AcceptAction(val value: String) : InboxAction

/** Declines the item [value] (an inbox id): dismisses it. */
data class DeclineAction(val value: String) : InboxAction

/** Answers with [value] (a promo code): applies the code. */
data class ReplyAction(val value: String) : InboxAction

/** Opens the screen [text] names (screen:). */
data class SendTextAction(val text: String) : InboxAction

/** Opens the plan tab with the plan [deviceId] picked (pay:). */
data class SendDeviceAction(val deviceId: String) : InboxAction

/** Opens [url] in the browser. */
data class OpenUrlAction(val url: String) : InboxAction

/** Runs the screen's callback. */
data object CallbackAction : InboxAction

/** Closes the item screen. */
data object CloseAction : InboxAction

/** Does nothing. */
data object NoAction : InboxAction
