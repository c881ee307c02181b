/*
 * Wraps one BillingClient for subscription products behind suspend functions. Each query first
 * calls isConnected, which reuses a ready client or starts a connection and waits for its
 * callback. queryPurchases and launchBillingFlow turn Play's callback APIs into return values. The
 * outcome of a purchase arrives separately, through the listener set at construction, which maps
 * it to BillingPurchaseResult and emits it on purchaseUpdates. Plan names are mapped to product
 * ids by ProductIds before any Play query.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import app.subscription.BillingPurchaseResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Google Play Billing client: connects on demand, lists the user's subscriptions, opens the
 * purchase screen and passes on its results. Without a Play Store the connection fails, so it
 * answers unavailable: not connected, no purchases, launch refused with BILLING_UNAVAILABLE.
 */
class ConfigProvider(context: Context) {

    /**
     * extraBufferCapacity = 1 lets tryEmit succeed without suspending while one collector is slow.
     * With no collector at all, emissions are dropped, and a second result that arrives before the
     * first is taken can be lost.
     */
    private val updates = MutableSharedFlow<BillingPurchaseResult>(extraBufferCapacity = 1)
    val purchaseUpdates: SharedFlow<BillingPurchaseResult> = updates.asSharedFlow()

    /**
     * The listener is fixed at build time, so every purchase flow launched through this client
     * reports back through onPurchasesUpdated.
     */
    private val client: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** Connects when not connected yet; true once the billing service answered OK. */
    suspend fun isConnected(): Boolean {
        // A ready client skips the connect step; otherwise, each call starts a new connection
        // attempt.
        if (client.isReady) return true
        return suspendCancellableCoroutine { cont ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (result.responseCode != BillingResponseCode.OK) {
                        Log.w(TAG, "billing setup non-OK: ${result.responseCode}")
                    }
                    // The isActive check keeps the continuation from being resumed twice, since
                    // either callback of the listener may fire after the first has resumed it or
                    // after the caller was cancelled.
                    if (cont.isActive) cont.resume(result.responseCode == BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }

    /** The user's subscriptions, pending ones left out; empty when not connected or on failure. */
    @JvmName("syncPurchases")
    suspend fun queryPurchases(): List<PurchaseResult> {
        // Not being connected returns the same empty list as a failed query or an account with no
        // subscriptions.
        if (!isConnected()) return emptyList()
        val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
        return suspendCancellableCoroutine { cont ->
            client.queryPurchasesAsync(params) { result, purchases ->
                if (!cont.isActive) return@queryPurchasesAsync
                if (result.responseCode != BillingResponseCode.OK) {
                    Log.w(TAG, "queryPurchases non-OK: ${result.responseCode}")
                    cont.resume(emptyList())
                    return@queryPurchasesAsync
                }
                // Only the first product id of each purchase is used.
                cont.resume(
                    purchases.filter { it.purchaseState != Purchase.PurchaseState.PENDING }
                        .mapNotNull { p -> p.products.firstOrNull()?.let { PurchaseResult(p.purchaseToken, it) } }
                )
            }
        }
    }

    /**
     * Opens Play's purchase screen for a plan (monthly, 3month, ..., mapped by ProductIds) with the
     * product's first offer. The outcome of the purchase comes later through purchaseUpdates.
     */
    @JvmName("launchPurchase")
    suspend fun launchBillingFlow(activity: Activity, plan: String): LaunchResult {
        // An unknown plan is rejected as ITEM_UNAVAILABLE before any connection is tried. A plan
        // with no product details also gives ITEM_UNAVAILABLE, while a failed connection gives
        // BILLING_UNAVAILABLE.
        val productId = ProductIds.toProductId(plan) ?: return BillingError(BillingResponseCode.ITEM_UNAVAILABLE)
        if (!isConnected()) return BillingError(BillingResponseCode.BILLING_UNAVAILABLE)
        val details = queryProductDetails(productId) ?: return BillingError(BillingResponseCode.ITEM_UNAVAILABLE)
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // The token of the first subscription offer is attached when one exists; without offers,
        // the params are built with no offer token.
        details.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        val result = client.launchBillingFlow(activity, params)
        // Any non-OK code from launching is passed back as BillingError carrying that code.
        return if (result.responseCode == BillingResponseCode.OK) LaunchResult.Success else BillingError(result.responseCode)
    }

    private suspend fun queryProductDetails(productId: String): ProductDetails? {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        return suspendCancellableCoroutine { cont ->
            client.queryProductDetailsAsync(params) { result, details ->
                if (!cont.isActive) return@queryProductDetailsAsync
                if (result.responseCode != BillingResponseCode.OK) {
                    Log.w(TAG, "queryProductDetails non-OK: ${result.responseCode}")
                    cont.resume(null)
                    return@queryProductDetailsAsync
                }
                // Products that Play could not fetch are only logged; the list of fetched details
                // alone decides the result.
                for (missing in details.unfetchedProductList) {
                    Log.w(TAG, "queryProductDetails unfetched ${missing.productId}: ${missing.statusCode}")
                }
                // Only one product is asked for, so the first fetched detail is taken, and none
                // fetched gives null.
                cont.resume(details.productDetailsList.firstOrNull())
            }
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingResponseCode.OK ->
                for (p in purchases.orEmpty()) {
                    // Pending purchases are left out, as in queryPurchases.
                    if (p.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                    // A purchase with no product id is skipped rather than emitted.
                    val productId = p.products.firstOrNull() ?: continue
                    updates.tryEmit(BillingPurchaseResult.Success(p.purchaseToken, productId))
                }
            // Cancel emits once whatever the purchases list holds, and any other code emits Error
            // carrying Play's debug message.
            BillingResponseCode.USER_CANCELED -> updates.tryEmit(BillingPurchaseResult.Canceled)
            else -> updates.tryEmit(BillingPurchaseResult.Error(result.debugMessage))
        }
    }

    private companion object {
        const val TAG = "PlayBillingRepo"
    }
}
