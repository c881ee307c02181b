// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package common;

public final class AppLog {
    private AppLog() {
    }

    /** Appends the last field and the closing text of a data-class toString, and returns the text. */
    public static String build(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Appends the last field and the closing text of a data-class toString, and returns the text. */
    public static String finish(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Appends the last field and the closing text of a data-class toString, and returns the text. */
    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Appends the last field and the closing text of a data-class toString, and returns the text. */
    public static String appendLast(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Adds the hash of a boolean field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int hashWithFlag(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds the hash of a boolean field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int combineHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds the hash of a boolean field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds the hash of a long field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Adds the hash of a long field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** R8's Compose outline c.b_2.q (the composite key hash setter). */
    public static void applyCompositeKeyHash(int hash, J.o_2 composer, int value, Object setter) {
        c.b_2.q(hash, composer, value, setter);
    }

    /** R8's Compose outline c.b_2.q (the composite key hash setter). */
    public static void updateCompositionKey(int hash, J.o_2 composer, int value, Object setter) {
        c.b_2.q(hash, composer, value, setter);
    }

    /** R8's Compose outline c.b_2.j (stringResource in a replace group). */
    public static String stringResourceWithKey(J.o_2 composer, int key, int id, J.o_2 composer2, boolean node) {
        return c.b_2.j(composer, key, id, composer2, node);
    }
}
