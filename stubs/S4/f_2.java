// Shim: the decompiled code's name for kotlin.text.Regex (static a = find$default, b = matchEntire); matches come back as S4.e_2.
package S4;

import app.text.RegexPattern;

public class f_2 extends RegexPattern {
    public f_2(String pattern) {
        super(pattern);
    }

    public static e_2 a(f_2 regex, CharSequence input) {
        return e_2.of(regex.regex.find(input, 0));
    }

    public final e_2 b(CharSequence input) {
        return e_2.of(regex.matchEntire(input));
    }
}
