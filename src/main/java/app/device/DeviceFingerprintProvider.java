package app.device;

import android.content.Context;

import app.embedded.AuthPrefs;

/** The name the DI code uses for DeviceIdentityProvider. */
public final class DeviceFingerprintProvider extends DeviceIdentityProvider {
    public DeviceFingerprintProvider(Context context, AuthPrefs authPrefs) {
        super(context, authPrefs);
    }
}
