// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the last field and the closing text of a data-class toString, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
