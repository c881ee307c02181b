package format;

import java.util.Locale;

/**
 * Filters what is typed into the account id field: the id alphabet is upper case letters and
 * digits, so any other character (dashes, spaces) is dropped and letters are upper-cased.
 */
public final class IdFilter {
    private IdFilter() {
    }

    public static String filter(String input) {
        String upper = input.toUpperCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder(upper.length());
        for (int i = 0; i < upper.length(); i++) {
            char c = upper.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
