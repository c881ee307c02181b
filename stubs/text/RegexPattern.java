// Shim: the decompiled code's name for kotlin.text.Regex; joined with app.text.RegexPattern.
package text;

public class RegexPattern extends app.text.RegexPattern {
    public RegexPattern(String pattern) {
        super(pattern);
    }
}
