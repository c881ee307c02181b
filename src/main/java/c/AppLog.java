// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package c;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    /** Logs prefix followed by message as a warning under tag. */
    public static void w(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    /** Adds the hash of a boolean field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds the hash of a long field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Appends the last field and the closing text of a data-class toString, and returns the text. */
    public static String appendStrings(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Appends the last int field and the closing character of a toString, and returns the text. */
    public static String appendIntChar(StringBuilder builder, int value, char tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Starts a StringBuilder with prefix, value and suffix. */
    public static StringBuilder n(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** R8's Compose outline c.b_2.q (the composite key hash setter). */
    public static void setNodeValue(int hash, J.o_2 composer, int value, Object setter) {
        b_2.q(hash, composer, value, setter);
    }

    /** R8's Compose outline c.b_2.q (the composite key hash setter). */
    public static void reconcileNode(int hash, J.o_2 composer, int value, Object setter) {
        b_2.q(hash, composer, value, setter);
    }

    /** R8's Compose outline c.b_2.j (stringResource in a replace group). */
    public static String groupedString(J.o_2 composer, int key, int id, J.o_2 composer2, boolean node) {
        return b_2.j(composer, key, id, composer2, node);
    }
}
