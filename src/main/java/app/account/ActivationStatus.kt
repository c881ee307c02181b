package app.account

/**
 * The account screen's state (AccountViewModel.state): who is signed in, as read from the auth
 * prefs, and the progress of an account action (loading, the message shown for a few seconds,
 * a pending step, a finished deletion).
 */
data class ActivationStatus(
    @JvmField val provider: String = "guest",
    @JvmField val displayName: String? = null,
    @JvmField val email: String? = null,
    @JvmField val isGuest: Boolean = true,
    @JvmField val loading: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val pending: Boolean = false,
    @JvmField val deletionSuccess: Boolean = false,
    @JvmField val publicId: String? = null,
    @JvmField val profileName: String? = null,
    @JvmField val avatarUrl: String? = null,
) {
    /**
     * The Java callers' constructor: the profile values, and a mask whose bits 0-10 pick the
     * default of the field in declaration order instead of the value passed (bits 4-7 always do,
     * as those fields are not passed).
     */
    constructor(
        provider: String?, displayName: String?, email: String?, isGuest: Boolean,
        publicId: String?, profileName: String?, avatarUrl: String?, mask: Int,
    ) : this(
        if (mask and 1 != 0) "guest" else provider!!,
        if (mask and 2 != 0) null else displayName,
        if (mask and 4 != 0) null else email,
        if (mask and 8 != 0) true else isGuest,
        publicId = if (mask and 0x100 != 0) null else publicId,
        profileName = if (mask and 0x200 != 0) null else profileName,
        avatarUrl = if (mask and 0x400 != 0) null else avatarUrl,
    )

    companion object {
        /**
         * The Java callers' copy of loading, message and pending: each set bit of mask (bits 4, 5
         * and 6 for these three, all others too) keeps the field of state.
         */
        @JvmStatic
        fun copy(state: ActivationStatus, loading: Boolean, message: String?, pending: Boolean, mask: Int): ActivationStatus =
            state.copy(
                loading = if (mask and 0x10 != 0) state.loading else loading,
                message = if (mask and 0x20 != 0) state.message else message,
                pending = if (mask and 0x40 != 0) state.pending else pending,
            )
    }
}
