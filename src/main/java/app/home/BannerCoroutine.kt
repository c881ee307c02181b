package app.home

import android.util.Log
import app.api.RemoteConfigResponse
import app.ui.AppHelpers
import app.vpn.model.BannerDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.loadBanner() {
    val nowMs = System.currentTimeMillis()

    // Keep only the server banners whose audience matches the current access state.
    val accessBanners =
        bannerRepository.getActiveBanners(false).filter { banner ->
            val expiryMs = entitlementCache.expiryEpochMs()
            val offerAvailable = entitlementCache.offer() != null
            // 259_200_000 ms is 3 days and 2_592_000_000 ms is 30 days. "expired" needs an expiry
            // of at least 1, so an expiry of 0 never matches it. An expiry in the past never
            // matches "expiring".
            when (banner.audience) {
                // Access ends within the next 3 days.
                "expiring" -> expiryMs > nowMs && expiryMs - nowMs <= 259_200_000L
                // Access ended within the last 30 days.
                "expired" -> expiryMs in 1L..nowMs && nowMs - expiryMs <= 2_592_000_000L
                "all" -> true
                "offer" -> offerAvailable
                else -> false
            }
        }

    // A client-side "update is available" banner, synthesized only when the advertised build is
    // newer than this one. It carries a negative id so it never collides with a server banner in
    // the dismiss ledger.
    val updateBanner: BannerDto? =
        (remoteConfigStore.config.value as RemoteConfigResponse)
            .let { config ->
                // 110 is this build's version code.
                if (config.latestVersionCode > 0 && 110 < config.latestVersionCode) {
                    // The version name becomes the title and is empty when the config has none.
                    val notes = config.latestVersionName.orEmpty()
                    // The id comes from the version code, for example 120 gives -120. Dismissing
                    // one update never hides the banner for a later version code.
                    bannerDto(
                        id = -(config.latestVersionCode.toLong()),
                        kind = "update",
                        title = notes,
                        body = "",
                        imageUrl = null,
                        actionLabel = null,
                        actionUrl = null,
                        priority = Int.MAX_VALUE,
                        dismissible = true,
                        updatedAt = "",
                    )
                } else {
                    null
                }
            }

    // Invitation banner: shown once the app has connected at least once and was installed at
    // least 3 days ago, as long as an invite link is configured.
    val inviteUnavailable = "https://app.example/?s=invite".isBlank()
    val everConnected = vpnStateStore.prefs.getBoolean("ever_connected", false)
    // 259_200_000 ms is 3 days. An installTimeMs of 0 blocks the banner.
    val referralBanner: BannerDto? =
        if (!inviteUnavailable && everConnected && installTimeMs > 0L && nowMs - installTimeMs >= 259_200_000L) {
            bannerDto(
                id = -1_000_000_001L,
                kind = "invite",
                title = "",
                body = "",
                imageUrl = null,
                actionLabel = null,
                actionUrl = null,
                priority = Int.MIN_VALUE,
                dismissible = true,
                updatedAt = "",
            )
        } else {
            null
        }

    // In-product Inbox card: the first "card"/"both" item becomes a banner with a negative key
    // (-2_000_000_000_000 - inbox id) so it cannot collide with the other banner ids.
    val remoteInbox = inboxRepository.inboxFlow.value
    // For example, inbox id 5 gives -2_000_000_000_005.
    val inboxBanner: BannerDto? =
        remoteInbox.firstOrNull { it.showAs == "card" || it.showAs == "both" }?.let { card ->
            bannerDto(
                id = -2_000_000_000_000L - card.id,
                kind = "inbox",
                title = card.title,
                body = card.body,
                imageUrl = card.imagePath,
                actionLabel = card.actionLabel,
                actionUrl = null,
                priority = Int.MAX_VALUE - 1,
                dismissible = true,
                updatedAt = "",
                action = "inbox",
                inboxId = card.id,
            )
        }
    // The shown card is marked as notified.
    inboxBanner?.inboxId?.let { inboxRepository.syncState(it, "notified") }

    // Items that are neither cards nor popups are shown as notifications.
    AppHelpers.showInboxNotifications(
        appContext,
        inboxRepository,
        remoteInbox.filter { it.showAs != "card" && it.showAs != "both" && it.showAs != "popup" && it.showAs != "popup_notification" },
    )

    // Pick the banner to show. Precedence:
    //   1. the update banner, unless dismissed;
    //   2. the inbox card, unless dismissed;
    //   3. the best server banner that was not dismissed;
    //   4. the invitation banner, unless dismissed.
    val dismissedIds = bannerRepository.getDismissedIds()
    // Among server banners, the highest priority wins and ties go to the higher id. A
    // non-dismissible banner stays even if its id is in the ledger. The invitation is used only
    // when no server banner remains.
    val best =
        when {
            updateBanner != null && updateBanner.id !in dismissedIds -> updateBanner
            inboxBanner != null && inboxBanner.id !in dismissedIds -> inboxBanner
            else ->
                accessBanners
                    .filterNot { it.dismissible && it.id in dismissedIds }
                    .minWithOrNull(compareBy<BannerDto>({ -it.priority }, { -it.id }))
                    ?: referralBanner
                        ?.takeIf { it.id !in dismissedIds }
        }

    // Pre-decode off the main thread so composition never drops frames.
    val image = best?.let { banner -> withContext(Dispatchers.IO) { bannerRepository.decodeImage(banner) } }

    // A null here clears the slot when no banner qualifies.
    bannerSlot.value = best?.let { BannerUi(it, image) }

    // Log once per newly surfaced banner id.
    if (best != null && (pendingBannerId != best.id)) {
        pendingBannerId = best.id
        Log.i("HomeViewModel", "BANNER_SHOWN id=${best.id} kind=${best.kind} image=${image != null}")
    }
}

/** BannerDto (a Java class) with the named arguments above; the fields left out take their defaults. */
private fun bannerDto(
    id: Long,
    kind: String,
    title: String,
    body: String,
    imageUrl: String?,
    actionLabel: String?,
    actionUrl: String?,
    priority: Int,
    dismissible: Boolean,
    updatedAt: String,
    action: String = "link",
    inboxId: Long? = null,
): BannerDto = BannerDto(id, kind, title, body, imageUrl, actionLabel, actionUrl, priority, dismissible, updatedAt, action, null, "all", inboxId, 0)
