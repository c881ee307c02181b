package app.devices

import java.io.Serializable

/** A device row of the device management card. */
data class Device(
    val id: String,
    val name: String?,
    val status: DeviceStatus,
    val detail: String,
    val isCurrent: Boolean,
    val canRemove: Boolean,
)

/** How recently a device was seen; value is the age as shown ("5 мин"). */
sealed interface DeviceStatus

object DeviceOnline : DeviceStatus

data class DeviceRecent(val value: String) : DeviceStatus

data class DeviceIdle(val value: String) : DeviceStatus

data class DeviceOffline(val value: String) : DeviceStatus

/** A free paid slot; kept across recreation while its purchase dialog is open. */
data class DeviceSlot(val id: Long, val label: String) : Serializable

/** Whether one more device can be bought, and how the card offers it. */
sealed interface DevicePurchase

/** A slot can be bought for priceRub roubles, lasting days days. */
data class PurchaseAvailable(val priceRub: Int, val days: Int) : DevicePurchase

object PurchasePending : DevicePurchase

/** No slot can be bought; value is the limit as shown. */
data class PurchaseLimited(val value: String) : DevicePurchase

object PurchaseHidden : DevicePurchase

/** A group of devices with its slots and purchase offer, as one card. */
data class DeviceGroup(
    val title: String,
    val subtitle: String,
    val devices: List<Device>,
    val slots: List<DeviceSlot>,
    val purchase: DevicePurchase,
    val editable: Boolean,
)

object DeviceIds {
    /** A device id as the app compares and sends it: without surrounding blanks. */
    @JvmStatic
    fun normalize(id: String): String = id.trim()
}
