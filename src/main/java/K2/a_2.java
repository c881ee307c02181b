/*
 * Holds the shared instance e of a type whose hashCode is a constant. equals accepts the same
 * reference, rejects other types, and otherwise returns the result of w2.q_2.h.
 */
package K2;

import java.util.Arrays;

public final class a_2 implements u2.b_2 {

    public static final a_2 e = new a_2();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof a_2)) {
            return false;
        }
        ((a_2) other).getClass();
        return w2.q_2.h(null, null) && w2.q_2.h(null, null) && w2.q_2.h(null, null) && w2.q_2.h(null, null) && w2.q_2.h(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fixed nine-slot contents on every call, so every instance yields one
        // identical hash.
        Object[] values = new Object[9];
        Boolean flag = Boolean.FALSE;
        values[0] = flag;
        values[1] = flag;
        values[2] = null;
        values[3] = flag;
        values[4] = flag;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }
}
