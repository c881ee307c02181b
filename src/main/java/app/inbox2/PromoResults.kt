package app.inbox2

/** The action failed: no token, a network or server error, or an answer the app does not know. */
object DeleteDeviceLambda : PromoResult {
    override fun toString() = "Failed"
}

/** The promo code was applied. */
object HealthCheckerCompanion : PromoResult {
    override fun toString() = "PromoApplied"
}

/** The campaign was joined (the join answered with no error). */
object RegionStatus : PromoResult {
    override fun toString() = "Joined"
}

/** The campaign is not open to this account ("not_eligible"). */
object RegionResult : PromoResult {
    override fun toString() = "NotEligible"
}

/** The campaign is over or unknown ("closed", "not_found"). */
object RecurringStatusContinuation : PromoResult {
    override fun toString() = "Closed"
}

/** The account had already joined the campaign ("already_joined"). */
object CreatePaymentLambda : PromoResult {
    override fun toString() = "AlreadyJoined"
}
