/*
 * Keeps result and label for MappingCollector.emit: f stores the value, sets label's sign bit
 * while keeping its low bits, and calls emit(null, this) again.
 */
package app.network2;

import app.home.MappingCollector;

public final class ResultContinuation extends C4.c_2 {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public ResultContinuation(MappingCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
