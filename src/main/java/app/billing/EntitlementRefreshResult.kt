package app.billing

/** What one saved entitlement refresh brought (EntitlementStore.refreshResultFlow). */
sealed class EntitlementRefreshResult {
    /** A paid entitlement became active or runs longer than before: a payment was honoured. */
    object HonorActivated : EntitlementRefreshResult()

    /** Any other refresh. */
    object Updated : EntitlementRefreshResult()
}
