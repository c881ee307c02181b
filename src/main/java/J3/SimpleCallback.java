package J3;

import kotlin.Unit;

/** A merged no-argument lambda; kind 15 is the empty callback an inbox action is handed (nothing to run). */
public final class SimpleCallback implements J4.a_2 {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c() {
        return Unit.INSTANCE;
    }
}
