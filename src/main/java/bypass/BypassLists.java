/*
 * Parses stored package lists and chooses between the shipped and remote package lists.
 * parsePackages turns JSON array text into a list of non-blank strings, and gives the empty list
 * for null, blank or malformed input. effectivePackages prefers a remote list only when it is
 * non-empty and not older than the shipped one.
 */
package bypass;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;

import app.ui5.l_2;
import w4.t_2;

public abstract class BypassLists {
    /**
     * Matches dotted identifiers with two or more segments, each starting with a letter, such as
     * "ru.yandex.bank".
     */
    public static final S4.f_2 domainPattern = new S4.f_2("^[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+$");

    public static final List effectivePackages(RussiaBypassConfig shipped, RemoteBypassList remoteBypassList) {
        Intrinsics.checkNotNullParameter(shipped, "shipped");
        // The remote list is used only when it is present, non-empty and has a version of at least
        // shipped.version. With shipped version 3, a remote version of 2 returns the shipped
        // packages, while 3 or 4 returns the remote ones.
        return (remoteBypassList == null || remoteBypassList.packages.isEmpty() || remoteBypassList.version < shipped.version) ? shipped.packages : remoteBypassList.packages;
    }

    public static final List parsePackages(String str) {
        Object list;
        List emptyList = t_2.e;
        if (str == null) {
            return emptyList;
        }
        // Blank text is treated like missing text and falls through to the empty list.
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        if (str != null) {
            try {
                JSONArray jSONArray = new JSONArray(str);
                P4.e_2 intRangeIntRangeUntil = l_2.A0(0, jSONArray.length());
                ArrayList arrayList = new ArrayList();
                P4.f_2 it = (P4.f_2) intRangeIntRangeUntil.iterator();
                while (it.g) {
                    // Entries are read as text, with "" as the default, and blank ones are
                    // skipped, so ["a", " ", "b"] yields [a, b].
                    String strOptString = jSONArray.optString(it.a(), "");
                    Intrinsics.checkNotNull(strOptString);
                    if (StringsKt.isBlank(strOptString)) {
                        strOptString = null;
                    }
                    if (strOptString != null) {
                        arrayList.add(strOptString);
                    }
                }
                list = arrayList;
            } catch (Throwable th) {
                // Any exception from parsing is caught, so malformed text such as "[" never
                // reaches the caller as an exception.
                list = ResultKt.createFailure(th);
            }
            // A failed parse falls back to the empty list.
            if (!(list instanceof kotlin.Result.Failure)) {
                emptyList = (List) list;
            }
        }
        return emptyList;
    }
}
