/*
 * Orders AppInfo values by label, ignoring case, for the bypass lists. Every caseIndex runs the
 * same comparison, so case 0 for own apps and case 1 for installed presets sort alike. Labels are
 * lowercased with Locale.ROOT, which gives the same result on every device locale. A label that is
 * null makes toLowerCase throw.
 */
package app.bypass;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LabelComparator implements Comparator {
    public final int caseIndex;

    public LabelComparator(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                AppInfo appInfo = (AppInfo) first;
                String lowerCase = appInfo.label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                AppInfo otherAppInfo = (AppInfo) second;
                String otherLowerCase = otherAppInfo.label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(otherLowerCase, "toLowerCase(...)");
                // E.g. "Zoom" vs "apple" compares "zoom" with "apple" and is positive, so apple
                // sorts first, unlike a plain comparison where 'Z' precedes 'a'.
                return ComparisonsKt.compareValues(lowerCase, otherLowerCase);
            }
            case 1: {
                AppInfo appInfo = (AppInfo) first;
                String lowerCase = appInfo.label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                AppInfo otherAppInfo = (AppInfo) second;
                String otherLowerCase = otherAppInfo.label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(otherLowerCase, "toLowerCase(...)");
                // Identical to case 0; two labels differing only in case compare as equal, so
                // their order depends on the input order.
                return ComparisonsKt.compareValues(lowerCase, otherLowerCase);
            }
            default: {
                AppInfo appInfo = (AppInfo) first;
                String lowerCase = appInfo.label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                AppInfo otherAppInfo = (AppInfo) second;
                String otherLowerCase = otherAppInfo.label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(otherLowerCase, "toLowerCase(...)");
                // Any caseIndex other than 0 or 1 also lands here with the same result.
                return ComparisonsKt.compareValues(lowerCase, otherLowerCase);
            }
        }
    }
}
