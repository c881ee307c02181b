package app.subscription

/** A Platega payment method; [method] is the value payments/platega/create takes. */
enum class PaymentMethod(val method: String) {
    SBP("sbp");

    companion object {
        @JvmField
        val DEFAULT = SBP
    }
}
