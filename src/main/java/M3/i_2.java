package M3;

import java.util.HashSet;
import java.util.Set;

/** d: the characters kept from a DNS TXT answer (VpnUiUtils.parseTxtAnswers): the base64 alphabet, so quotes and spaces drop out. */
public final class i_2 {
    public static final Set<Character> d = new HashSet<>();

    static {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
        for (int i = 0; i < alphabet.length(); i++) {
            d.add(alphabet.charAt(i));
        }
    }

    private i_2() {
    }
}
