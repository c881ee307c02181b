// R8 outline helper: the app's own compiled code (not a library), rebuilt from its call site.
package joins;

public final class StringConcat {
    private StringConcat() {
    }

    /** a + b + c, as one StringBuilder. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
