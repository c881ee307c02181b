package app.network

import app.vpn2.NetworkType

/**
 * Key of a per-network bucket for the smart-connect stats: the network type and the carrier,
 * e.g. "CELLULAR:Beeline" or "WIFI:-" when no carrier is known.
 */
fun bucketKey(carrier: String?, networkType: NetworkType): String =
    networkType.name + ":" + (carrier?.takeIf { it.isNotBlank() } ?: "-")
