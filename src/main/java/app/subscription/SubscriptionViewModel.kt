package app.subscription

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.*
import app.billing.*
import app.embedded.*
import app.subscription.restorePurchases as runRestorePurchases
import com.drarirel.app.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Payment, verification and pending-payment flags are kept here and merged into state for the
 * screen.
 */
class SubscriptionViewModel(
    internal val context: Context,
    internal val subscriptionRepo: SubscriptionRepository,
    internal val entitlementCache: EntitlementStore,
    internal val apiClient: SomonApiClient,
    internal val tokenStore: AuthPrefs,
    internal val regionResolver: RegionResolver,
    internal val playBilling: ConfigProvider,
    internal val remoteConfigStore: RemoteConfigStore,
    internal val recurringRepo: SubscriptionService,
    internal val consentStore: PaymentConsentStore,
    internal val payUnavailable: LoadingStateHolder,
) : ViewModel() {
    // Флаг «не спрашивать согласие» из хранилища согласия.
    internal val skipConsentState = MutableStateFlow(consentStore.prefs.value.getBoolean("skip", false))
    val skipPaymentConsent = skipConsentState.asStateFlow()

    internal val publicIdsState =
        MutableStateFlow(PublicIdPair(tokenStore.getPublicId(), tokenStore.getEvictedPublicId()))
    val publicIds = publicIdsState.asStateFlow()

    /**
     * Guards the reminder only for this ViewModel instance; the prefs flag checked later covers
     * later instances.
     */
    internal var reminderShown = false

    internal val processingState = MutableStateFlow(false)
    internal val errorMessage = MutableStateFlow<String?>(null)
    // The survey's message; ActionRunner case 0 clears it.
    internal val attributionMessage = MutableStateFlow<String?>(null)
    internal val verifyingState = MutableStateFlow(false)

    val entitlementState: StateFlow<SubscriptionOffer?> = entitlementCache.offerState

    internal val sourceAskedPrefs = SourceAskedHolder { context }
    internal val sourceAskedState = MutableStateFlow(false)
    val sourceAskedFlow = sourceAskedState.asStateFlow()

    // Флаг ожидающей оплаты читается синхронно при создании.
    private val paymentPrefs =
        context.getSharedPreferences("somon_payment_pending", Context.MODE_PRIVATE)
    // Отметка старше часа считается устаревшей.
    internal val pendingPaymentState = MutableStateFlow(
        paymentPrefs.getLong("pending_payment_at", 0L)
            .let { it > 0L && System.currentTimeMillis() - it < 60 * 60_000L }
    )

    // A Play purchase the backend has not confirmed yet (collectPendingPurchases), and since when.
    internal val pendingGooglePurchaseTokenState =
        MutableStateFlow(paymentPrefs.getString("pending_google_token", null))
    internal val pendingGoogleProductIdState = MutableStateFlow<String?>(null)
    internal val pendingPaymentStartedAtState = MutableStateFlow<Long?>(null)

    private val recoveryPaymentIdHolder = MutableStateFlow<String?>(null)
    val recoveryPaymentId: StateFlow<String?> = recoveryPaymentIdHolder

    // The names the extension files use for the members above.
    internal val prefs get() = paymentPrefs
    internal val recoveryIdState get() = recoveryPaymentIdHolder

    internal val paywallState = MutableStateFlow(PaymentStateValue())
    val paymentState = paywallState.asStateFlow()

    // Поток событий оплаты.
    internal val eventFlow = MutableSharedFlow<PaymentEvent>(extraBufferCapacity = 1)
    /**
     * There is no replay, so an event emitted while nothing collects is lost; one extra slot lets
     * a single event wait for a slow collector.
     */
    val sharedEventFlow = eventFlow.asSharedFlow()

    val recurringConfig = recurringRepo.recurringStatusView
    /**
     * True when the remote config enables recurring billing and the rail is Platega. The value
     * stays false until the config flow emits once, and upstream stays active 5 s after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<Boolean> = remoteConfigStore.fallbackDomains
        .combine(paywallState) { config, rail -> config.billingRecurring && rail.rail == PaymentProvider.PLATEGA }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * needsVerification is true until the entitlement was synced with the server once. A
     * missing planId is shown as "free".
     */
    val state: StateFlow<SubscriptionStateValue> = combine(
        processingState,
        errorMessage,
        verifyingState,
        pendingPaymentState,
        entitlementCache.snapshotState,
    ) { processing, error, verifying, pendingPayment, cached ->
        SubscriptionStateValue(
            processing = processing,
            entitlement = cached.liveSource,
            verifying = verifying,
            planId = cached.planId ?: "free",
            daysLeft = cached.daysLeft,
            isTrial = cached.isTrial,
            error = error,
            needsVerification = !cached.synced,
            bannerPayment = pendingPayment,
            message = emptyList(),
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SubscriptionStateValue(
        processing = false,
        entitlement = EntitlementState.EXPIRED,
        verifying = false,
        planId = "free",
        daysLeft = 0L,
        isTrial = false,
        error = null,
        needsVerification = false,
        bannerPayment = false,
        message = emptyList(),
    ))

    internal var loadJob: Job? = null

    init {
        // Play purchase results are verified with the backend as they arrive.
        viewModelScope.launch { collectPendingPurchases() }
        viewModelScope.launch {
            // Stays null when there is no access token or the request throws.
            recoveryPaymentIdHolder.value = fetchRecoveryPaymentId()
        }
        // Подтверждённая оплата снимает флаг ожидания.
        viewModelScope.launch {
            // Only HonorActivated clears the mark. The key check avoids a write when nothing is
            // pending.
            entitlementCache.refreshResultFlow.collect { result ->
                if (result is EntitlementRefreshResult.HonorActivated &&
                    paymentPrefs.contains("pending_payment_at")
                ) {
                    paymentPrefs.edit().remove("pending_payment_at").apply()
                    pendingPaymentState.value = false
                }
            }
        }
    }

    private suspend fun fetchRecoveryPaymentId(): String? {
        val token = tokenStore.getAccessToken() ?: return null
        return try {
            apiClient.getPaymentIdByRecoveryEmail(token)
        } catch (e: Exception) {
            android.util.Log.w("SubscriptionVM", "recovery id fetch failed", e)
            null
        }
    }

    internal suspend fun recoverPaymentId(): String? = fetchRecoveryPaymentId()

    internal fun markPendingPayment() = markPaymentPending()

    // A Play purchase the backend did not confirm yet waits like an external payment.
    internal fun recordPendingPayment(purchaseToken: String) {
        // The token itself is kept in prefs by the caller (pending_google_token).
        android.util.Log.i("SubscriptionVM", "play purchase pending confirmation")
        markPaymentPending()
        pendingPaymentStartedAtState.value = paymentPrefs.getLong("pending_payment_at", 0L)
    }

    // The source question is raised until the prefs hold source_asked.
    internal fun maybeAskSourceOnce() {
        if (!sourceAskedPrefs.prefs.value.getBoolean("source_asked", false)) sourceAskedState.value = true
    }

    // Отмечаем уход во внешнюю оплату.
    private fun markPaymentPending() {
        // The banner shows for one hour after this. A mark set 59 minutes before the ViewModel is
        // created gives true, and one set 61 minutes before gives false.
        paymentPrefs.edit().putLong("pending_payment_at", System.currentTimeMillis()).apply()
        pendingPaymentState.value = true
    }

    // Проверяет purchaseToken на сервере; при активации обновляет entitlement.
    private suspend fun verifyGooglePurchase(purchaseToken: String, sku: String) {
        processingState.value = true
        try {
            val token = tokenStore.getAccessToken()
            if (token == null) {
                errorMessage.value = context.getString(R.string.subscription_login_required)
                return
            }
            val result = apiClient.call<GoogleVerifyRequest, GoogleVerifyResponse>(
                endpoint = "billing/google/verify",
                payload = GoogleVerifyRequest(
                    accessToken = token,
                    purchaseToken = purchaseToken,
                    productId = sku,
                ),
                service = { apiClient.parseGoogleVerify(it) },
            )
            // On rejection the entitlement is not refreshed and the pending mark stays.
            if (!result.activated) {
                errorMessage.value = context.getString(R.string.purchase_verify_rejected)
                return
            }
            subscriptionRepo.refreshEntitlement()
            // Подтверждение получено — флаг ожидания снимаем сразу.
            paymentPrefs.edit().remove("pending_payment_at").apply()
            pendingPaymentState.value = false
            // The success text goes through errorMessage, the only message channel in state.
            errorMessage.value = context.getString(R.string.purchase_verify_success)
            showPurchaseReminder()
            // The source question is raised after each verified purchase until the prefs hold
            // source_asked.
            if (!sourceAskedPrefs.prefs.value.getBoolean("source_asked", false)) sourceAskedState.value = true
        } catch (e: Exception) {
            android.util.Log.e("SubscriptionVM", "google verify failed", e)
            errorMessage.value = context.getString(R.string.subscription_platega_unavailable)
        } finally {
            processingState.value = false
        }
    }

    fun refresh(force: Boolean) {
        // Ignored while a subscribe or verification is running.
        if (processingState.value) return
        viewModelScope.launch {
            refreshSubscription()
        }
    }

    fun subscribe(onSuccess: (String) -> Unit, method: PaymentMethod, plan: String) {
        viewModelScope.launch {
            // A Platega payment; billingRoute sends Play purchases through eventFlow instead.
            createPayment(plan, method, onSuccess)
        }
    }

    internal fun showPurchaseReminder() {
        if (reminderShown) return
        // Флаг уже показанного напоминания хранится в настройках.
        if (tokenStore.prefs.getBoolean("purchase_reminder_shown", false)) return
        reminderShown = true
        viewModelScope.launch {
            purchaseReminder()
        }
    }

    fun syncEntitlements() {
        viewModelScope.launch {
            subscriptionRepo.refreshEntitlement()
        }
    }

    fun restorePurchases() {
        // RestorePurchases.kt verifies each purchase and reports the outcome.
        if (processingState.value) return
        viewModelScope.launch {
            runRestorePurchases()
        }
    }

    fun subscribeRecurring(onSuccess: (String?) -> Unit, method: PaymentMethod, plan: String) {
        viewModelScope.launch {
            // The mark is set before the request, so it stays after a failed attempt until the
            // one-hour limit passes or an activation clears it.
            markPaymentPending()
            subscribeContinuation(plan, onSuccess)
        }
    }
}
