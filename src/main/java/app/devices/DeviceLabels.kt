package app.devices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.drarirel.app.R

// Labels and dialog parts of AppUiUtils.DeviceRow and DeviceGroupCard.

/** The remove button of a device row. */
@Composable
fun RemoveDeviceLabel() {
    Text(stringResource(R.string.device_delete))
}

/** The button of a free slot; it opens the purchase dialog for that slot. */
@Composable
fun SlotActionLabel() {
    Text(stringResource(R.string.device_add))
}

/** The buy button of a group: price and duration of one more device. */
@Composable
fun PurchaseButtonLabel(purchase: PurchaseAvailable) {
    Text(stringResource(R.string.device_buy_slot_price, purchase.priceRub, purchase.days))
}

/** The text of the removal dialog, under the device name. */
@Composable
fun DeviceRemovalNotice() {
    Text("Устройство будет отключено от подписки.")
}

/** The purchase dialog title: pending while no offer is available, else the slot or a new device. */
@Composable
fun PurchaseDialogTitle(offer: PurchaseAvailable?, selectedSlot: MutableState<DeviceSlot?>) {
    val slot = selectedSlot.value
    val title = when {
        offer == null -> stringResource(R.string.device_purchase_pending)
        slot != null -> stringResource(R.string.device_slot_free, slot.label)
        else -> stringResource(R.string.device_add)
    }
    Text(title)
}

/** The purchase dialog text: the consent checkbox and the remember-choice checkbox when consent is required. */
@Composable
fun PurchaseDialogText(
    requiresConsent: Boolean,
    consentChecked: MutableState<Boolean>,
    rememberChoice: MutableState<Boolean>,
) {
    Column {
        if (requiresConsent) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = consentChecked.value, onCheckedChange = { consentChecked.value = it })
                Text("Я согласен на оплату дополнительного устройства")
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = rememberChoice.value, onCheckedChange = { rememberChoice.value = it })
                Text("Больше не спрашивать")
            }
        }
    }
}

/**
 * The confirm button of the purchase dialog. With consent required it stays disabled until the
 * consent box is ticked; a ticked remember box records the skip. It closes the dialog and buys
 * for the selected slot (null: a new device).
 */
@Composable
fun PurchaseConfirmButton(
    requiresConsent: Boolean,
    consentChecked: MutableState<Boolean>,
    rememberChoice: MutableState<Boolean>,
    onRememberConsentSkip: () -> Unit,
    showPurchase: MutableState<Boolean>,
    onBuy: (DeviceSlot?) -> Unit,
    selectedSlot: MutableState<DeviceSlot?>,
) {
    TextButton(
        onClick = {
            if (requiresConsent && rememberChoice.value) {
                onRememberConsentSkip()
            }
            showPurchase.value = false
            onBuy(selectedSlot.value)
        },
        enabled = !requiresConsent || consentChecked.value,
    ) {
        Text(stringResource(R.string.device_dialog_yes))
    }
}
