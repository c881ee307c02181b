package welcome

/**
 * What the welcome screen knows about the account's recovery id: the id itself (fetched in this
 * session or stored before), whether a fetch runs or failed, and whether saving it was confirmed.
 */
data class RecoveryState(
    @JvmField val recoveryId: String?,
    @JvmField val isLoading: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val isConfirmed: Boolean,
    /** The server restored an existing account for this device ("welcome back"). */
    @JvmField val isRecovered: Boolean,
) {
    /** The state holds an id that can be shown, copied or exported. */
    @JvmField
    val isValid: Boolean = !recoveryId.isNullOrEmpty()

    /** The id as shown and copied; empty while there is none. */
    @JvmField
    val recoveryCode: String = recoveryId.orEmpty()

    /** The id actions (copy, QR, file, "I saved it") are enabled once an id is at hand. */
    fun canProceed(): Boolean = isValid && !isLoading
}
