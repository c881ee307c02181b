// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package m;

public final class HashMath {
    private HashMath() {
    }

    /** Adds an int field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
