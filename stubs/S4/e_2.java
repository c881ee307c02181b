// Shim: the decompiled code's name for kotlin.text.MatchResult (a() = groupValues, as S4.d_2); it hands on to the real match.
package S4;

import kotlin.text.MatchResult;

public final class e_2 {
    private final MatchResult match;

    private e_2(MatchResult match) {
        this.match = match;
    }

    static e_2 of(MatchResult match) {
        return match == null ? null : new e_2(match);
    }

    public final d_2 a() {
        return new d_2(match.getGroupValues());
    }
}
