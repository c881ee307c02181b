package app.subscription

/** One update from the Play purchase flow (ConfigProvider.purchaseUpdates). */
sealed class BillingPurchaseResult {
    data class Success(val purchaseToken: String, val productId: String) : BillingPurchaseResult()

    object Canceled : BillingPurchaseResult()

    data class Error(val message: String) : BillingPurchaseResult()
}
