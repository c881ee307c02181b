package api;

import kotlin.jvm.functions.Function1;

/**
 * The message shown once the recurring payment is cancelled (kind 5, the one built): the text before
 * and after the date until which access stays.
 */
public final class ApiError implements Function1<String, String> {
    private final String before;
    private final int kind;
    private final String after;

    public ApiError(String before, int kind, String after) {
        this.before = before;
        this.kind = kind;
        this.after = after;
    }

    @Override
    public String invoke(String date) {
        return before + date + after;
    }
}
