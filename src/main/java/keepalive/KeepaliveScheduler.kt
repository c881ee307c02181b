package keepalive

import android.content.Context

/**
 * Holds the context the keepalive work (unique periodic work "somon_vpn_keepalive", running
 * com.drarirel.app.vpn.VpnKeepaliveWorker) is enqueued and cancelled with.
 */
class KeepaliveScheduler(@JvmField val context: Context)
