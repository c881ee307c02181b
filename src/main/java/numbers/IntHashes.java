// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package numbers;

public final class IntHashes {
    private IntHashes() {
    }

    /** Adds an int field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
