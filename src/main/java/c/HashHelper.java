// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package c;

public final class HashHelper {
    private HashHelper() {
    }

    /** Adds the hash of a boolean field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds the hash of a long field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
