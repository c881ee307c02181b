/*
 * Decides the user's region from five country hints plus a remembered RU flag, then logs a summary
 * and returns a RegionDecision. The hints are SIM country, stored IP country, Play billing
 * country, network country and locale country. Each is read in its own try, so a failure yields
 * null (false for the flag), and all are normalized before use. RU from SIM, IP, network or Play
 * wins in that order. Otherwise a set flag keeps RU, and otherwise the first non-null hint gives a
 * non-RU country. A fresh RU result sets the flag for later calls.
 */
package app.billing

import android.telephony.TelephonyManager
import android.util.Log
import app.ui2.AppUiUtils

/**
 * The parameter names don't match their types: appContext supplies the SIM country, preferences
 * the IP country, ipCountryLookup the Play country and telephonyContext the network country.
 */
class RegionResolver(
    private val appContext: SimRegionSource,
    private val preferences: IpRegionSource,
    private val ipCountryLookup: PlayRegionSource,
    private val telephonyContext: NetworkRegionSource,
    private val localeProvider: LocaleProvider,
    private val stickyPreferences: RegionStore
) {
    private val logger: (String) -> Unit = { Log.d("RegionResolver", it) }

    suspend fun resolveRegion(): RegionDecision {
        // A blank ISO code counts as missing, as does a service that isn't a TelephonyManager.
        val sim = try {
            (appContext.context.getSystemService("phone") as? TelephonyManager)
                ?.simCountryIso?.takeUnless { it.isBlank() }
        } catch (e: Exception) {
            null
        }

        val ip = try {
            // The null default means an absent key simply counts as no IP hint.
            preferences.store.prefs.getString("ip_country", null)
        } catch (e: Exception) {
            null
        }

        val play = try {
            // PlayCountryFetcher already maps its own failures to null; this catch covers anything
            // else the source throws.
            ipCountryLookup.client.resolveBillingCountry()
        } catch (e: Exception) {
            null
        }

        val net = try {
            (telephonyContext.context.getSystemService("phone") as? TelephonyManager)
                ?.networkCountryIso?.takeUnless { it.isBlank() }
        } catch (e: Exception) {
            null
        }

        val loc = try {
            (localeProvider.systemLocale.invoke() as java.util.Locale).country.takeUnless { it.isBlank() }
        } catch (e: Exception) {
            null
        }

        val previousRu = try {
            // Defaults to false so a preferences failure never forces RU.
            stickyPreferences.prefs.getBoolean("sticky_ru_seen", false)
        } catch (e: Exception) {
            false
        }

        // Every comparison below uses only these normalized values, so the checks against "RU"
        // depend on normalizeCountry's output.
        val sim2 = AppUiUtils.normalizeCountry(sim)
        val ip2 = AppUiUtils.normalizeCountry(ip)
        val play2 = AppUiUtils.normalizeCountry(play)
        val net2 = AppUiUtils.normalizeCountry(net)
        val loc2 = AppUiUtils.normalizeCountry(loc)

        // The first match wins; for example SIM=DE with IP=RU gives (true, "IP = RU").
        val ruDetected = when {
            sim2 == "RU" -> true to "SIM = RU"
            ip2 == "RU" -> true to "IP = RU"
            net2 == "RU" -> true to "Network = RU"
            play2 == "RU" -> true to "Google Play = RU"
            else -> false to null
        }

        // known is false only when every hint is null and the flag is unset, which leads to
        // UNKNOWN with source NONE.
        val known = ruDetected.first || previousRu ||
            listOf(sim2, ip2, play2, net2, loc2).any { it != null }

        val decision = if (!known) {
            regionDecision(
                region = Region.UNKNOWN,
                finalCountry = null,
                reason = "no source available - fallback",
                source = DecisionSource.NONE,
                sim = sim2,
                ip = ip2,
                network = net2,
                play = play2,
                locale = loc2
            )
        } else if (ruDetected.first) {
            // The source is recovered by matching the reason string, so these labels must stay
            // identical to the ones in ruDetected.
            regionDecision(
                region = Region.RU,
                finalCountry = "RU",
                reason = ruDetected.second!!,
                source = when (ruDetected.second) {
                    "SIM = RU" -> DecisionSource.SIM
                    "IP = RU" -> DecisionSource.IP
                    "Network = RU" -> DecisionSource.NETWORK
                    "Google Play = RU" -> DecisionSource.PLAY
                    else -> DecisionSource.NONE
                },
                sim = sim2,
                ip = ip2,
                network = net2,
                play = play2,
                locale = loc2
            )
        } else if (previousRu) {
            // Reached when no current source says RU but the flag was set earlier; for example
            // SIM=DE and IP=DE with the flag true still yield RU.
            regionDecision(
                region = Region.RU,
                finalCountry = "RU",
                reason = "sticky RU (previously seen)",
                source = DecisionSource.CACHE_STICKY_RU,
                sim = sim2,
                ip = ip2,
                network = net2,
                play = play2,
                locale = loc2
            )
        } else {
            // Same order as the RU check with locale appended; for example SIM null, IP=FR,
            // locale=DE gives NON_RU with FR from IP.
            val first = listOf(
                sim2 to DecisionSource.SIM,
                ip2 to DecisionSource.IP,
                net2 to DecisionSource.NETWORK,
                play2 to DecisionSource.PLAY,
                loc2 to DecisionSource.LOCALE
            ).firstOrNull { it.first != null }

            val finalCountry = first?.first
            // Here known is true while the flag and RU detection are false, so some hint is
            // non-null and first is non-null in practice.
            val source = first?.second ?: DecisionSource.NONE

            regionDecision(
                region = if (finalCountry != null) Region.NON_RU else Region.UNKNOWN,
                finalCountry = finalCountry,
                reason = if (finalCountry != null) {
                    "Non-RU country (${
                        when (source) {
                            DecisionSource.SIM -> "SIM"
                            DecisionSource.IP -> "IP"
                            DecisionSource.PLAY -> "Google Play"
                            DecisionSource.NETWORK -> "Network"
                            DecisionSource.LOCALE -> "Locale"
                            DecisionSource.CACHE_STICKY_RU -> "sticky"
                            DecisionSource.NONE -> "none"
                        }
                    }=$finalCountry)"
                } else {
                    "no source available - fallback"
                },
                source = source,
                sim = sim2,
                ip = ip2,
                network = net2,
                play = play2,
                locale = loc2
            )
        }

        // A fresh RU detection is remembered so later resolutions stay RU.
        if (decision.region == Region.RU && decision.source != DecisionSource.CACHE_STICKY_RU && !previousRu) {
            // Only reached when the flag was unset before. A failed write is logged and the
            // decision is still returned.
            try {
                stickyPreferences.prefs.edit().putBoolean("sticky_ru_seen", true).apply()
                stickyPreferences.prefs.edit().apply {
                    if ("ru".isBlank()) remove("cached_country") else putString("cached_country", "ru")
                }.apply()
            } catch (e: Exception) {
                Log.w("RegionResolver", "sticky persist failed: ${e.message}")
            }
        }

        // The provider line maps RU to Platega and both other regions to Google Play Billing,
        // marking UNKNOWN as a fallback.
        val msg = buildString {
            appendLine("SIM Country      : ${decision.sim ?: "UNKNOWN"}")
            appendLine("IP Country       : ${decision.ip ?: "UNKNOWN"}")
            appendLine("Network Country  : ${decision.network ?: "UNKNOWN"}")
            appendLine("Google Play      : ${decision.play ?: "UNKNOWN"}")
            appendLine("Locale           : ${decision.locale ?: "UNKNOWN"}")
            appendLine("Final Region     : ${decision.finalCountry ?: "UNKNOWN"}")
            appendLine(
                "Payment Provider : ${
                    when (decision.region) {
                        Region.RU -> "Platega"
                        Region.NON_RU -> "Google Play Billing"
                        Region.UNKNOWN -> "Google Play Billing (fallback)"
                    }
                }"
            )
            appendLine("Source           : ${decision.source}")
            append("Reason           : ${decision.reason}")
        }
        logger(msg)
        return decision
    }

    // Kotlin takes no argument names for the Java constructor; this passes them on in its order.
    private fun regionDecision(
        region: Region, finalCountry: String?, reason: String, source: DecisionSource,
        sim: String?, ip: String?, network: String?, play: String?, locale: String?
    ) = RegionDecision(region, finalCountry, reason, source, sim, ip, play, network, locale)

}
