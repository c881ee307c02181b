package common;

import java.util.List;

/**
 * One-argument lambda class merged by R8; kind picks the body. Kind 1 is DiagStore.readLines'
 * line collector: each line read is added to the list.
 */
public final class HandshakeTracker implements J4.c_2 {
    public final int kind;
    public final Object target;

    public HandshakeTracker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                ((List) this.target).add((String) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
