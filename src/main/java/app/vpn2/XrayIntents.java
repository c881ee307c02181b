/*
 * Builds explicit intents aimed at XrayVpnService. The connect intent carries a fixed binary name,
 * a fixed port of 10810 and an optional server name. The disconnect intent carries only its
 * action.
 */
package app.vpn2;

import android.content.Context;
import android.content.Intent;

import com.drarirel.app.vpn.XrayVpnService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class XrayIntents {
    public static Intent connectIntent(Context context, String serverName) {
        Intent intent = new Intent(context, XrayVpnService.class);
        intent.setAction("com.drarirel.app.vpn.xray.CONNECT");
        intent.putExtra("com.drarirel.app.vpn.extra.SOCKS_BINARY", "libsingbox.so");
        // The port is stored as an int extra, so a reader must use getIntExtra to retrieve it.
        intent.putExtra("com.drarirel.app.vpn.extra.SOCKS_PORT", 10810);
        // A null server name omits the extra; otherwise it is added only when StringsKt.isBlank returns
        // false.
        if (serverName != null && !StringsKt.isBlank(serverName)) {
            intent.putExtra("com.drarirel.app.vpn.extra.SERVER_NAME", serverName);
        }
        return intent;
    }

    public static Intent disconnectIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, XrayVpnService.class);
        intent.setAction("com.drarirel.app.vpn.xray.DISCONNECT");
        return intent;
    }
}
