package app.bypass;

import java.util.List;

/**
 * The list content (LazyListScope) of the split tunnelling screen (RecoveryScreen variant 0): the
 * search field, the user's own apps, the recommended apps (their title row expands them), the
 * count of recommended apps not installed, the other installed apps, and the done button.
 */
public final class RecoveryListContent implements kotlin.jvm.functions.Function1 {
    /** BypassAppsState, null until the view model built the first one. */
    public final J.a0_2 appsState;
    /** The search query (String). */
    public final J.a0_2 queryState;
    public final BypassViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDone;
    /** Whether the recommended apps are shown (Boolean). */
    public final J.a0_2 expandedState;
    /** The screen's other two states, held with the content (RecoveryScreen remembers the content on all seven). */
    public final J.a0_2 firstExtra;
    public final J.a0_2 secondExtra;

    public RecoveryListContent(J.a0_2 appsState, J.a0_2 queryState, RecoveryController viewModel, kotlin.jvm.functions.Function0 onDone,
            J.a0_2 expandedState, J.a0_2 firstExtra, J.a0_2 secondExtra) {
        this.appsState = appsState;
        this.queryState = queryState;
        this.viewModel = (BypassViewModel) viewModel;
        this.onDone = onDone;
        this.expandedState = expandedState;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        s.g_2 scope = (s.g_2) J.o_2.wrapArg(scopeArg);
        scope.a("search", null, new R.b_2(-1130524117, new BypassItemLambda(this.viewModel, 2, this.queryState), true));
        BypassAppsState state = (BypassAppsState) this.appsState.getValue();
        if (state != null) {
            List own = state.own;
            scope.a("own_title", null, new R.b_2(1457190374, new BypassHeaderLambda(state, 0), true));
            scope.b(own.size(), null, new IndexKeyLambda(0, own), new R.b_2(-1213006227, new BypassListLambda(own, this.viewModel, 0), true));
            scope.a("ours_title", null, new R.b_2(-1804126532, new BypassItemLambda(state, 1, this.expandedState), true));
            if ((Boolean) this.expandedState.getValue()) {
                List ours = state.oursInstalled;
                scope.b(ours.size(), null, new IndexKeyLambda(1, ours), new R.b_2(1050219403, new BypassAppRowLambda(0, ours), true));
                if (state.oursMissing > 0) {
                    scope.a("ours_missing", null, new R.b_2(-553410740, new BypassHeaderLambda(state, 1), true));
                }
            }
            List candidates = state.candidates;
            scope.b(candidates.size(), null, new IndexKeyLambda(2, candidates),
                    new R.b_2(-1991214675, new BypassListLambda(candidates, this.viewModel, 1), true));
        }
        scope.a("done", null, new R.b_2(336734842, new BypassItemLambda(this.viewModel, 0, this.onDone), true));
        return kotlin.Unit.INSTANCE;
    }
}
