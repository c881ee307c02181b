// Shim: the decompiled code's name for kotlin.text.Regex (pattern = its nativePattern).
package S4;

import java.util.regex.Pattern;

public class RegexPattern extends app.text.RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        super(pattern);
        this.pattern = regex.toPattern();
    }
}
