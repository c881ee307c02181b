// Shim: the decompiled code's name for okhttp3.MediaType (a final class), wrapping the real type.
package e5;

import okhttp3.MediaType;

public final class s_2 {
    public final MediaType real;

    public s_2(MediaType real) {
        this.real = real;
    }

    public s_2(String mediaType, String[] parameterNamesAndValues) {
        this(MediaType.get(mediaType));
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** MediaType's TYPE_SUBTYPE pattern (token "/" token). */
    public static final java.util.regex.Pattern c = java.util.regex.Pattern.compile(
            "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    /** MediaType's PARAMETER pattern (";" name "=" token or quoted string). */
    public static final java.util.regex.Pattern d = java.util.regex.Pattern.compile(
            ";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");
}
