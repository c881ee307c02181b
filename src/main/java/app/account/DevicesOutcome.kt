package app.account

/** Result of the account devices request: the devices state, or DevicesEmpty for HTTP 404. */
interface DevicesOutcome {
    /** The account has no devices (HTTP 404). */
    object DevicesEmpty : DevicesOutcome {
        override fun toString() = "DevicesEmpty"
    }
}
