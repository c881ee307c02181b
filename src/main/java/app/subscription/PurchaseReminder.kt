package app.subscription

internal suspend fun SubscriptionViewModel.purchaseReminder() {
    try {
        val storedPaymentId = tokenStore.loadPaymentId()
        // Only ask for a recovered id when none is stored; otherwise fall back to the stored one.
        val resolvedPaymentId = if (storedPaymentId.isNullOrBlank()) {
            recoverPaymentId()
        } else {
            null
        }?.trim()?.ifEmpty { null }
            ?: storedPaymentId?.trim()?.ifEmpty { null }
        // Nothing is saved or shown when neither source yields a non-blank id.
        if (resolvedPaymentId != null) {
            // Only a recovered id is persisted; a stored id is never rewritten.
            if (storedPaymentId.isNullOrBlank()) {
                tokenStore.savePaymentId(resolvedPaymentId)
            }
            tokenStore.prefs.edit().putBoolean("purchase_reminder_shown", true).apply()
            recoveryIdState.value = resolvedPaymentId
        }
    } finally {
        // Reset even when loading, recovery or saving throws.
        reminderShown = false
    }
}
