package app.subscription

import app.billing.EntitlementState

/** The paywall's combined state (SubscriptionViewModel.state). */
data class SubscriptionStateValue(
    val processing: Boolean,
    val entitlement: EntitlementState,
    val verifying: Boolean,
    val planId: String,
    val daysLeft: Long,
    val isTrial: Boolean,
    val error: String?,
    val needsVerification: Boolean,
    val bannerPayment: Boolean,
    val message: List<String>,
)
