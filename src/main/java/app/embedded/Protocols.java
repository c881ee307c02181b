/*
 * Reduces a raw transport name to a family name and compares it with an expected family.
 * TRANSPORTS is built from the four family names the switch can yield, other than other.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import w4.y_2;

import java.util.Locale;
import java.util.Set;

public abstract class Protocols
{
    public static final Set TRANSPORTS = y_2.j(new String[]{"belledor", "cyritia", "vless", "tuic"});

    // An empty or missing expected transport matches anything
    public static final boolean matchesTransport(String expected, String raw)
    {
        Intrinsics.checkNotNullParameter(raw, "raw");
        if ((expected == null) || (expected.length() == 0))
            return true;

        // Trimming and Locale.ROOT lowercasing make " VLESS " and "vless" normalize alike, and the
        // result does not depend on the device locale.
        String value = StringsKt.trim(raw).toString();
        value = value.toLowerCase(Locale.ROOT);

        switch (value) {
            case "tuic":
                value = "tuic";
                break;

            case "belledor":
                value = "belledor";
                break;

            case "cyritia":
                value = "cyritia";
                break;

            // grpc, xhttp and reality fold into vless, as does any xray_ prefix below. Unlisted
            // names become other, so an expected value of other matches every unknown transport.
            case "grpc":
            case "xhttp":
            case "reality":
            case "vless":
                value = "vless";
                break;

            default:
                if (StringsKt.startsWith(value, "xray_", false)) {
                    value = "vless";
                }
                else {
                    value = "other";
                }
        }
        // expected is compared exactly as given, never normalized, so an expected VLESS never
        // matches.
        return value.equals(expected);
    }
}
