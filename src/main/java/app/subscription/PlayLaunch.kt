/*
 * Starts the Play billing flow for productId; on any result other than Success it logs the result
 * and shows the connection error message.
 */
package app.subscription

import android.app.Activity
import android.util.Log
import app.billing.LaunchResult
import com.drarirel.app.R

internal suspend fun SubscriptionViewModel.playLaunch(activity: Activity, productId: String) {
    val result = playBilling.launchBillingFlow(activity, productId)
    if (result != LaunchResult.Success) {
        Log.w("SubscriptionVM", "play launch failed: $result")
        errorMessage.value = context.getString(R.string.error_check_connection)
    }
}
