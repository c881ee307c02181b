package app.data;

import app.invite.InviteViewModel;
import kotlin.Unit;

/** Click actions on a view model; kind 4 reloads the invite data (the retry button of the invite screen). */
public final class ActionLambda implements J4.a_2 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 4:
                ((InviteViewModel) target).applyCode();
                break;
        }
        return Unit.INSTANCE;
    }
}
