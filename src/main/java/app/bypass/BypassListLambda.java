/*
 * Supplies per-index app rows for two app lists of the bypass screen. Each row reads an AppInfo at
 * the index and draws it with ServerCard, passing a BypassRowContent built from the view model,
 * that app and a variant equal to 0 for caseIndex 0 and 1 otherwise. Both branches first add bits
 * 4 or 2 and 32 or 16 from composer.f and composer.d, then draw unless the masked flags equal 146
 * and composer.C() is true.
 */
package app.bypass;

import app.ui.AppHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class BypassListLambda extends K4.l_2 implements J4.g_2 {
    public final int caseIndex;
    /**
     * For caseIndex 0 this must be an ArrayList, because that branch casts it before reading.
     */
    public final List items;
    public final BypassViewModel viewModel;

    public BypassListLambda(List list, BypassViewModel bypassViewModel, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.items = list;
        this.viewModel = bypassViewModel;
    }

    @Override
    public final Object h(Object receiver, Object indexArg, Object composerArg, Object flagsArg) {
        switch (caseIndex) {
            case 0: {
                s.d_2 lazyItemScope = (s.d_2) receiver;
                int index = ((Number) indexArg).intValue();
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // E.g. flags 0 with composer.f false and composer.d false becomes 18; 18 & 147 is
                // 18, not 146, so the row is drawn.
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.C()) {
                    // The ArrayList cast matches BypassAppsState.candidates, which is typed
                    // ArrayList.
                    AppInfo appInfo = (AppInfo) ((ArrayList) this.items).get(index);
                    composer.V(821868465);
                    // The BypassRowContent is rebuilt for each row, so each row's content refers
                    // to its own AppInfo.
                    AppHelpers.ServerCard(appInfo, R.g_2.b(-182720355, new BypassRowContent(this.viewModel, appInfo, 0), composer), composer, 48);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                s.d_2 lazyItemScope = (s.d_2) receiver;
                int index = ((Number) indexArg).intValue();
                J.o_2 composer = (J.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.C()) {
                    // Plain List access here, so any list of AppInfo works for the other variant.
                    AppInfo appInfo = (AppInfo) this.items.get(index);
                    composer.V(819651500);
                    AppHelpers.ServerCard(appInfo, R.g_2.b(645325684, new BypassRowContent(this.viewModel, appInfo, 1), composer), composer, 48);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
