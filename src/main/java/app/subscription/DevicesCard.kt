package app.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.devices.Device
import app.devices.DeviceGroup
import app.devices.DeviceIdle
import app.devices.DeviceOffline
import app.devices.DeviceOnline
import app.devices.DeviceRecent
import app.devices.DeviceSlot
import app.devices.DeviceStatus
import app.devices.PurchaseAvailable
import app.devices.PurchaseHidden
import app.devices.PurchaseLimited
import app.ui2.AppUiUtils
import com.drarirel.app.R

/**
 * The devices card of the subscription screen: the card SubscriptionScreen builds as DevicesCardUi,
 * drawn by AppUiUtils.DeviceGroupCard. Rows become devices (the last-seen age as their status),
 * credits become free slots, and the buy state the purchase offer: a plan button offers a slot, the
 * reached limit shows the limit, any other state hides the offer.
 */
@Composable
fun DevicesCard(
    card: DevicesCardUi,
    requiresConsent: Boolean,
    onRememberConsentSkip: () -> Any?,
    onRemove: (Any?) -> Any?,
    onBuy: (Any?) -> Any?,
    horizontalPadding: Float
) {
    val devices = card.rows.map { row ->
        row as DeviceRowUi
        Device(row.id, row.name, deviceStatus(row.seen), row.added, row.isCurrent, row.canRemove)
    }
    val slots = card.slots.map { credit ->
        credit as CreditRow
        DeviceSlot(credit.id, credit.expires)
    }
    val purchase = when (val buy = card.buy) {
        is PlanButton -> PurchaseAvailable(buy.priceRub, buy.days)
        is MaxLimit -> PurchaseLimited(buy.max.toString())
        else -> PurchaseHidden
    }
    val group = DeviceGroup(
        stringResource(R.string.subscription_devices_title),
        stringResource(R.string.subscription_devices_count, card.count, card.limit),
        devices,
        slots,
        purchase,
        card.canExtend
    )
    AppUiUtils.DeviceGroupCard(
        group,
        requiresConsent,
        { onRememberConsentSkip() },
        { id: String -> onRemove(id) },
        { slot: DeviceSlot? -> onBuy(slot) },
        horizontalPadding.dp
    )
}

/** The status line of a device row from its last-seen age: online, or minutes, hours or days ago. */
@Composable
private fun deviceStatus(seen: HandshakeTracker): DeviceStatus = when (seen) {
    is Minutes -> DeviceRecent(stringResource(R.string.device_age_minutes, seen.n))
    is Hours -> DeviceIdle(stringResource(R.string.device_age_hours, seen.n))
    is Days -> DeviceOffline(stringResource(R.string.device_age_days, seen.n))
    else -> DeviceOnline
}
