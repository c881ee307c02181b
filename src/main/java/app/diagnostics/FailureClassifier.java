package app.diagnostics;

import S4.d_2;
import S4.e_2;
import S4.f_2;

import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;

import w4.y_2;

/**
 * Классифицирует строку ошибки движка в [Verdict] (stage, err_class).
 *
 * Порядок проверок:
 *  1. пустая строка => engine_start/other;
 *  2. начинается с "Server unreachable" => tcp_connect; класс — слово в скобках
 *     в конце строки, если оно есть в [errorClasses], иначе unreachable;
 *  3. "failed to create vpn tunnel" или "establish() returned null"
 *     => engine_start/vpn_denied;
 *  4. запрет запуска foreground-сервиса => engine_start/bg_restricted;
 *  5. начинается с "Cyritia:" => handshake с классом timeout / refused / auth /
 *     unreachable / other;
 *  6. "timeout waiting" или "connect timed out" => engine_start/timeout;
 *  7. движок не найден, не запустился или нет конфига => engine_start/engine_error;
 *  8. прочее => engine_start/other.
 * Подстроки, кроме префиксов из п. 2 и 5, ищутся без учёта регистра.
 */
public abstract class FailureClassifier {

    /** Допустимые классы ошибок из суффикса "Server unreachable (...)". */
    public static final Set errorClasses = y_2.j(new String[]{"timeout", "refused", "reset", "dns", "other"});

    public static Verdict classify(String str) {
        String str2;
        // A null input is treated the same as an empty string, giving engine_start/other.
        if (str != null) {
            str2 = StringsKt.trim(str).toString();
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        if (str2.length() == 0) {
            return new Verdict("engine_start", "other");
        }
        String lowerCase = str2.toLowerCase(Locale.ROOT);

        // This prefix is checked before every substring rule. So "Server unreachable: connect
        // timed out" gives tcp_connect, not engine_start/timeout.
        if (StringsKt.startsWith(str2, "Server unreachable", false)) {
            // Takes the last parenthesised word at the very end, with trailing spaces allowed.
            // "Server unreachable (dns)" gives dns, while "(foo)" is not in errorClasses and falls
            // back to unreachable.
            e_2 c = f_2.a(new f_2("\\((\\w+)\\)\\s*$"), str2);
            String str3;
            if (c != null) {
                str3 = (String) ((d_2) c.a()).get(1);
            } else {
                str3 = null;
            }
            if (str3 != null) {
                str3 = errorClasses.contains(str3) ? str3 : null;
            }
            return new Verdict("tcp_connect", str3 != null ? str3 : "unreachable");
        } else if (StringsKt.contains(lowerCase, "failed to create vpn tunnel", false)) {
            return new Verdict("engine_start", "vpn_denied");
        } else if (StringsKt.contains(lowerCase, "establish() returned null", false)) {
            return new Verdict("engine_start", "vpn_denied");
        } else if (StringsKt.contains(lowerCase, "foregroundservicestartnotallowed", false)
                || (StringsKt.contains(lowerCase, "startforegroundservice", false)
                        && StringsKt.contains(lowerCase, "not allowed", false))) {
            return new Verdict("engine_start", "bg_restricted");
        } else {
            // These tests run after the vpn_denied and bg_restricted checks, so an "Cyritia:" line
            // mentioning "failed to create vpn tunnel" is classed vpn_denied. Within the handshake
            // chain, timeout wins over refused, auth and unreachable: "Cyritia: auth timed out"
            // gives timeout.
            if (StringsKt.startsWith(str2, "Cyritia:", false)) {
                String handshakeClass = (StringsKt.contains(lowerCase, "timed out", false)
                        || StringsKt.contains(lowerCase, "timeout", false)) ? "timeout" :
                        StringsKt.contains(lowerCase, "refused", false) ? "refused" :
                                (StringsKt.contains(lowerCase, "auth", false)
                                        || StringsKt.contains(lowerCase, "credential", false)
                                        || StringsKt.contains(lowerCase, "denied", false)) ? "auth" :
                                        StringsKt.contains(lowerCase, "unreachable", false) ? "unreachable" : "other";
                return new Verdict("handshake", handshakeClass);
            } else if (!StringsKt.contains(lowerCase, "timeout waiting", false)
                    && !StringsKt.contains(lowerCase, "connect timed out", false)) {
                if (StringsKt.contains(lowerCase, "binary not found", false)
                        || StringsKt.contains(lowerCase, "config not found", false)
                        || StringsKt.contains(lowerCase, "failed to start", false)
                        || StringsKt.contains(lowerCase, "config unreadable", false)) {
                    return new Verdict("engine_start", "engine_error");
                }
                return new Verdict("engine_start", "other");
            } else {
                return new Verdict("engine_start", "timeout");
            }
        }
    }
}
