package app.subscription

import app.state.MutableState2

/**
 * Premium users confirm the chosen period in a dialog. Other users have it saved directly. The
 * code then navigates.
 */
suspend fun processRailSelection(
    rawCode: String?,
    navigator: () -> Unit,
    settingsFlow: MutableState2<SubscriptionUiState>,
    pendingCodeFlow: MutableState2<String?>,
    dialogFlow: MutableState2<Boolean>,
    inputFlow: MutableState2<String?>,
    saveAction: suspend () -> Unit,
    enabledFlow: MutableState2<Boolean>,
    railFlow: MutableState2<BillingRailState>,
    codeFlow: MutableState2<String?>
) {
    // A null code returns with no state change and no navigation.
    if (rawCode == null) {
        return
    }

    // Every write below stores this normalized period, never the raw code.
    val pendingValue = BillingPeriods.normalizePeriod(rawCode)
    if (settingsFlow.value.isPremium) {
        pendingCodeFlow.value = pendingValue
        dialogFlow.value = true
    } else {
        inputFlow.value = pendingValue
        // A failing save does not stop the selection.
        runCatching { saveAction() }
    }

    // Only the Platega rail with the method dialog enabled keeps the code for the dialog.
    if (enabledFlow.value && railFlow.value.rail == PaymentProvider.PLATEGA) {
        codeFlow.value = pendingValue
    }

    navigator()
}
