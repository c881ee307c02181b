package app.api;

import android.content.Context;

import app.devices.DeviceSlot;
import app.subscription.DevicesViewModel;
import app.subscription.PayDeviceSlotKt;
import app.subscription.UrlOpener;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A one-argument UI callback, chosen by kind; the arguments come as (first, kind, second) like
 * app.api.RegionStatus. Kind 8 is the buy button of the devices card: first is the
 * DevicesViewModel, second the Context, and the argument the chosen free slot (null buys a new
 * one). It starts payDeviceSlot in the view model's scope, which opens the payment page.
 */
public final class VpnActionHandler implements J4.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public VpnActionHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 3) {
            // The language picker of the support screen: first is the Context, second the picker's open state.
            return new RegionStatus(first, 3, second).invoke(obj);
        }
        DevicesViewModel viewModel = (DevicesViewModel) this.first;
        DeviceSlot slot = (DeviceSlot) obj;
        Long slotId = slot == null ? null : slot.getId();
        UrlOpener opener = new UrlOpener((Context) this.second, 5);
        BuildersKt.launch(androidx.lifecycle.V_2.h(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PayDeviceSlotKt.payDeviceSlot(viewModel, slotId, opener, continuation));
        return Unit.INSTANCE;
    }
}
