package app.account

import app.devices.DevicesResult

/**
 * Result of the account devices request: the devices state, or DevicesEmpty for HTTP 404. Both
 * are a DevicesResult, the type the devices card reads.
 */
interface DevicesOutcome : DevicesResult {
    /** The account has no devices (HTTP 404). */
    object DevicesEmpty : DevicesOutcome {
        override fun toString() = "DevicesEmpty"
    }
}
