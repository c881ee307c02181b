// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package app.log;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    /** Logs prefix followed by message as a warning under tag. */
    public static void w(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    /** Adds the hash of a long field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Appends the last field and the closing text of a data-class toString, and returns the text. */
    public static String appendTail(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Adds the hash of a boolean field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
