package app.subscription

/** Starts Google Play's purchase screen for [planId]; launchBilling collects it. */
data class PaymentEvent(val planId: String, val method: PaymentMethod)
