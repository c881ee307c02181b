// Shim: the decompiled code's name for kotlin.text.Regex, the supertype of its other names (S4.f_2, S4.RegexPattern, text.RegexPattern); kotlin's Regex is final, so this hands each member on to one.
package app.text;

import kotlin.text.Regex;

public class RegexPattern {
    protected final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public final String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
