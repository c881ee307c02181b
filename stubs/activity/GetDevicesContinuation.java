// Shim: the decompiled code's name for SystemBarStyle.auto's night-mode check lambda; DETECT_DARK_MODE is the real one.
package activity;

import android.content.res.Resources;

import androidx.activity.EdgeToEdgeImpls;

import kotlin.jvm.functions.Function1;

public final class GetDevicesContinuation {
    /** The lambda's INSTANCE: is the resources' configuration in night mode. */
    public static final Function1<Resources, Boolean> DETECT_DARK_MODE = EdgeToEdgeImpls.detectDarkMode();

    private GetDevicesContinuation() {
    }
}
