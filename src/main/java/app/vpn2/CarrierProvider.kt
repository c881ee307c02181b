package app.vpn2

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Name of the mobile operator, for the per-network bucket key. Built from a context it reads the
 * telephony manager; `CarrierProvider { ... }` supplies the name from a lambda.
 */
open class CarrierProvider(@JvmField val context: Context?) {
    private var source: (() -> String?)? = null

    constructor(source: () -> String?) : this(null) {
        this.source = source
    }

    open fun currentCarrier(): String? {
        source?.let { return it() }
        val ctx = context ?: return null
        val tm = ctx.getSystemService(TelephonyManager::class.java) ?: return null
        return tm.networkOperatorName?.takeIf { it.isNotBlank() }
    }

    fun current(): String? = currentCarrier()
}
