/*
 * Decides from a status code and a text argument whether a response means the payment side is
 * unavailable: 429 and 504 always do, 502 and 503 only with matching text, any other status never.
 */
package app.api;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class PaymentUnavailableChecker {
    public static final PaymentUnavailableChecker instance = new PaymentUnavailableChecker();
    public static final List UNAVAILABLE_MESSAGES = w4.m_2.q(new String[]{"payment service unavailable", "payment service error", "platega not configured"});

    public static boolean isPaymentUnavailable(int statusCode, String headers) {
        if (statusCode == 429 || statusCode == 504) {
            return true;
        }
        if (statusCode != 502 && statusCode != 503) {
            return false;
        }
        // The text is trimmed and null is treated as empty; empty text returns false.
        String trimmed = headers != null ? StringsKt.trim(headers).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return false;
        }
        List messages = UNAVAILABLE_MESSAGES;
        if (messages == null || !messages.isEmpty()) {
            Iterator it = messages.iterator();
            while (it.hasNext()) {
                // Prefix match is case-sensitive: 503 with text payment service error: timeout is
                // true, while Payment service error is not.
                if (StringsKt.startsWith(trimmed, (String) it.next(), false)) {
                    return true;
                }
            }
        }
        // Otherwise only text starting with a brace is parsed; {"error":"payment_unavailable"}
        // returns true and a parse failure returns false.
        if (!StringsKt.startsWith(trimmed, "{", false)) {
            return false;
        }
        try {
            return Intrinsics.areEqual(new JSONObject(trimmed).optString("error", ""), "payment_unavailable");
        } catch (Exception unused) {
            return false;
        }
    }
}
