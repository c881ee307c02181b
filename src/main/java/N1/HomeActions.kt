@file:JvmName("HomeActions")

package N1

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.embedded.StateFlows
import app.inbox.InboxItem
import app.inbox2.ApplyPromo
import app.inbox2.ClaimCampaignCoroutine
import app.inbox2.ClaimReward
import app.inbox2.JoinCampaign
import app.inbox2.JoinCampaignCoroutine
import app.inbox2.MarkActedCoroutine
import app.inbox2.OpenPay
import app.inbox2.OpenScreen
import app.inbox2.OpenUrl
import app.inbox2.PromoAction
import app.inbox2.PromoViewModel
import app.inbox2.ValidateCodeCoroutine
import kotlinx.coroutines.launch

/**
 * Runs an inbox item's action (as AppUiUtils.handleInboxAction does for the Kotlin inbox screen):
 * the item is marked acted; join, claim and promo code run through PromoViewModel.refreshBanners
 * (one backend call with the access token, its result in the view model); a plan or a screen goes
 * to the launch-extras flows and the item closes (onDone); a link opens in the browser. No action
 * (close) just closes. onCallback is the empty callback: no PromoAction asks for it.
 */
fun performAction(
    context: Context,
    item: InboxItem,
    action: PromoAction?,
    viewModel: PromoViewModel,
    environment: K3.ActionEnvironment,
    onCallback: J4.a_2,
    onDone: J4.a_2,
) {
    if (action == null) {
        onDone.c()
        return
    }
    viewModel.viewModelScope.launch { MarkActedCoroutine(viewModel, item) }
    val flows = environment as StateFlows
    when (action) {
        is JoinCampaign -> viewModel.refreshBanners(delegate { token -> JoinCampaignCoroutine(viewModel, action.campaignId, token) })
        is ClaimReward -> viewModel.refreshBanners(delegate { token -> ClaimCampaignCoroutine(viewModel, action.rewardId, token) })
        is ApplyPromo -> viewModel.refreshBanners(delegate { token -> ValidateCodeCoroutine(viewModel, token, action.code) })
        is OpenPay -> {
            flows.thirdChannel.tryEmit(action.plan)
            onDone.c()
        }
        is OpenScreen -> {
            flows.fifthChannel.tryEmit(action.name)
            onDone.c()
        }
        is OpenUrl -> {
            try {
                // NEW_TASK is needed when the context is not an Activity; a link no app opens is ignored.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
            }
        }
    }
}

/** A suspend block (token) -> result as the J4.e_2 that refreshBanners runs with the token. */
@Suppress("UNCHECKED_CAST")
private fun delegate(block: suspend (String) -> Any?): J4.e_2 {
    val function = block as Function2<Any?, Any?, Any?>
    return object : J4.e_2 {
        override fun j(p1: Any?, p2: Any?): Any? = function.invoke(p1, p2)
    }
}
