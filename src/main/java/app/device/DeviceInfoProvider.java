package app.device;

import android.content.Context;

/** The name the DI code uses for ContextHolder, the holder the App Set ID is looked up with. */
public final class DeviceInfoProvider extends ContextHolder {
    public DeviceInfoProvider(Context context) {
        super(context);
    }
}
