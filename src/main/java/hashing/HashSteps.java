// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package hashing;

public final class HashSteps {
    private HashSteps() {
    }

    /** Adds an int field to hash, then multiplies by factor (one data-class hashCode step). */
    public static int hashWithInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
