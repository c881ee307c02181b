/*
 * Wraps a one-argument action and a URL into a no-argument callback. invoke passes the stored URL
 * to the stored action and returns Unit. Both branches of the switch do the same thing, so the id
 * does not change the behaviour.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ActionRunnerWithUrl implements functions.Lambda0 {
    public final int classId;
    public final Function1 $action;
    /**
     * The URL is stored without a null check and is handed unchanged to the action on every call.
     */
    public final String $url;

    public ActionRunnerWithUrl(int classId, String url, Function1 action) {
        this.classId = classId;
        this.$action = action;
        this.$url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$action.invoke(this.$url);
                return Unit.INSTANCE;
            default:
                this.$action.invoke(this.$url);
                return Unit.INSTANCE;
        }
    }
}
