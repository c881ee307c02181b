// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package app.common;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    /** Adds the hash of value to hash, then multiplies by factor (one data-class hashCode step). */
    public static int hashCombine(int hash, Object value, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
