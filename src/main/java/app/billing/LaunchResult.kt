package app.billing

/** What launching the Play purchase flow gave: Success, or a BillingError with Play's response code. */
interface LaunchResult {
    object Success : LaunchResult {
        override fun toString() = "Success"
    }
}
