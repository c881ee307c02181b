/*
 * Supplies per-index row content for a lazy list of apps or log entries, chosen by caseIndex. Both
 * branches compute the same flag bits, then either emit the row or call composer.Q(). Case 0 reads
 * an AppInfo at the index and shows it with ServerCard and EmptyLambdas.itemInstance; any other
 * caseIndex reads a JSONObject and shows it with ServerLogItem.
 */
package app.bypass;

import app.ui.AppHelpers;
import app.ui4.AppUiHelpers;

import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;

public final class BypassAppRowLambda extends K4.l_2 implements J4.g_2 {
    /**
     * 0 selects app rows; every other value selects log rows, so apps must then hold JSONObject
     * entries.
     */
    public final int caseIndex;
    public final List apps;

    public BypassAppRowLambda(int caseIndex, List list) {
        super(4);
        this.caseIndex = caseIndex;
        this.apps = list;
    }

    @Override
    public final Object h(Object receiver, Object indexArg, Object composerArg, Object flagsArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        int caseId = this.caseIndex;
        List list = this.apps;
        switch (caseId) {
            case 0: {
                s.d_2 lazyItemScope = (s.d_2) receiver;
                int index = ((Number) indexArg).intValue();
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // If neither bit 2 nor bit 4 is set, one is added from composer.f on the scope: 4
                // when it returns true, else 2.
                int updatedFlags = (flags & 6) == 0 ? flags | (composer.f(lazyItemScope) ? 4 : 2) : flags;
                if ((flags & 48) == 0) {
                    // Likewise bit 32 or 16 is added from composer.d on the index when neither is
                    // present.
                    updatedFlags |= composer.d(index) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128; only a value of exactly 146 (128 + 16 + 2) with
                // composer.C() true takes the else branch, e.g. flags 128 with f and d both false.
                if ((updatedFlags & 147) != 146 || !composer.C()) {
                    // The index must be within apps; List.get throws otherwise.
                    AppInfo appInfo = (AppInfo) list.get(index);
                    composer.V(820597496);
                    AppHelpers.ServerCard(appInfo, EmptyLambdas.itemInstance, composer, 48);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                s.d_2 lazyItemScope = (s.d_2) receiver;
                int index = ((Number) indexArg).intValue();
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                int updatedFlags = (flags & 6) == 0 ? flags | (composer.f(lazyItemScope) ? 4 : 2) : flags;
                if ((flags & 48) == 0) {
                    updatedFlags |= composer.d(index) ? 32 : 16;
                }
                if ((updatedFlags & 147) != 146 || !composer.C()) {
                    JSONObject entry = (JSONObject) list.get(index);
                    composer.V(-1640759267);
                    AppUiHelpers.ServerLogItem(entry, composer, 0);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
