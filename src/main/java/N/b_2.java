package N;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument predicate over f. e is fixed at construction and picks the behaviour.
 */
public final class b_2 extends Lambda implements Function1 {
    public final int e;
    public final Collection f;

    public b_2(int i, Collection collection) {
        super(1);
        this.e = i;
        this.f = collection;
    }

    // e selects the predicate: 0 and 1 test membership, otherwise the list keeps only the elements of f
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.e) {
            case 0:
                return Boolean.valueOf(this.f.contains(obj));
            case 1:
                return Boolean.valueOf(this.f.contains(obj));
            default:
                // Mutates the list passed in and yields whether it changed.
                return Boolean.valueOf(((List) obj).retainAll(this.f));
        }
    }
}
