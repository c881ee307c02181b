package app.embedded

/**
 * Where the inbox item screen hands an item's action on (AppUiUtils.handleInboxAction): MainScreen's
 * launch-extras flows; a screen name (screen:) goes to the flow MainScreen opens screens from, a
 * plan (pay:) to the one it opens the plan tab from.
 */
class EmbeddedSignals(events: StateFlows) {
    val textRequests = events.fifthChannel
    val deviceRequests = events.thirdChannel
}
