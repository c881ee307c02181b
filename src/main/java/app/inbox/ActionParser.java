/*
 * Converts an action string such as "screen:inbox" into a typed InboxAction, or returns null for
 * anything outside its closed vocabulary. The input is trimmed, then split at the first colon into
 * a kind and an optional argument. The kind picks one validation rule: a set lookup for screen and
 * pay, a canonical positive long for join and claim, an https prefix for link, a regex for promo,
 * and no argument at all for page and close. Matching is case-sensitive throughout, and the text
 * after the colon is not trimmed, so "screen: inbox" fails.
 */
package app.inbox;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Set;
import text.RegexPattern;
import text.StringUtils;

/**
 * Whitelisted parser. Unknown / malformed values → null.
 */
public final class ActionParser {
    /**
     * Shared instance, also exposed as InboxAction.PARSER; parse itself is static and keeps no
     * state.
     */
    public static final ActionParser INSTANCE = new ActionParser();

    /**
     * Exact names accepted after "screen:"; membership is case-sensitive, so "Inbox" is rejected.
     */
    public static final Set SCREEN_NAMES = SetsKt.setOf(new String[]{"invite", "subscription", "locations", "settings", "devices", "inbox"});
    /**
     * Exact plan names accepted after "pay:".
     */
    public static final Set PAY_PLANS = SetsKt.setOf(new String[]{"monthly", "3month", "6month", "yearly"});
    /**
     * Anchored at both ends to 2 to 40 letters, digits, underscores or hyphens, so "A" is too
     * short and "AB-1" passes.
     */
    public static final RegexPattern PROMO_CODE_PATTERN = new RegexPattern("^[A-Za-z0-9_-]{2,40}$");

    /** Parses "kind" or "kind:argument"; anything outside the whitelist gives null. */
    public static InboxAction parse(String str) {
        InboxAction action = null;
        String trimmed;
        if (str != null) {
            trimmed = StringsKt.trim(str).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        // Null input and whitespace-only input both end up here as empty strings.
        if (trimmed.length() == 0) {
            return null;
        }
        String kind = StringUtils.substringBefore(trimmed, ':');
        String argument;
        // The argument is everything after the first colon, so "screen:inbox:x" gives the argument
        // "inbox:x", which no rule accepts.
        if (StringsKt.contains(trimmed, ':', false)) {
            argument = StringsKt.substringAfter(trimmed, ':', trimmed);
        } else {
            // No colon leaves argument null. Page and close require that, and every other kind
            // rejects it. "page:" yields an empty, non-null argument and therefore fails.
            argument = null;
        }
        // Each case re-checks the full kind with equals, so only these exact lowercase words reach
        // an action. Anything else falls to default and returns null.
        switch (kind.hashCode()) {
            case -907689876:
                if (!kind.equals("screen") || argument == null) {
                    break;
                }
                if (!SCREEN_NAMES.contains(argument)) {
                    argument = null;
                }
                if (argument != null) {
                    action = new ScreenAction(argument);
                }
                break;
            case 110760:
                if (!kind.equals("pay") || argument == null) {
                    break;
                }
                if (!PAY_PLANS.contains(argument)) {
                    argument = null;
                }
                if (argument != null) {
                    action = new PayAction(argument);
                }
                break;
            case 3267882:
                {
                    if (!kind.equals("join") || argument == null) {
                        break;
                    }
                    // toLongOrNull returns null for non-digit text or for a value beyond the long
                    // range, such as a 20-digit id, and no action is built.
                    Long campaignId = StringsKt.toLongOrNull(argument);
                    if (campaignId != null) {
                        // Example: "007" parses to 7, but "7" differs from "007", so it is
                        // rejected. "0" and "-3" fail the positive test.
                        long value = campaignId.longValue();
                        // only positive ids written in canonical form are accepted
                        if (value <= 0L || !Intrinsics.areEqual(String.valueOf(value), argument)) {
                            campaignId = null;
                        }
                        if (campaignId != null) {
                            action = new JoinAction(campaignId.longValue());
                        }
                    }
                    break;
                }
            case 3321850:
                if (!kind.equals("link") || argument == null) {
                    break;
                }
                if (!StringsKt.startsWith(argument, "https://", false)) {
                    argument = null;
                }
                if (argument != null) {
                    action = new LinkAction(argument);
                }
                break;
            case 3433103:
                // Page and close take no argument, so a colon in the input sends them to null.
                if (!kind.equals("page") || argument != null) {
                    break;
                }
                action = PageAction.INSTANCE;
                break;
            case 94742588:
                {
                    if (!kind.equals("claim") || argument == null) {
                        break;
                    }
                    // Same rule as join: a positive long written without leading zeros.
                    Long rewardId = StringsKt.toLongOrNull(argument);
                    if (rewardId != null) {
                        long value = rewardId.longValue();
                        // only positive ids written in canonical form are accepted
                        if (value <= 0L || !Intrinsics.areEqual(String.valueOf(value), argument)) {
                            rewardId = null;
                        }
                        if (rewardId != null) {
                            action = new ClaimAction(rewardId.longValue());
                        }
                    }
                    break;
                }
            case 94756344:
                if (!kind.equals("close") || argument != null) {
                    break;
                }
                action = CloseAction.INSTANCE;
                break;
            case 106940687:
                if (!kind.equals("promo") || argument == null) {
                    break;
                }
                // Rejects codes such as "a b" or a 41-character string.
                if (!PROMO_CODE_PATTERN.matches(argument)) {
                    argument = null;
                }
                if (argument != null) {
                    action = new PromoAction(argument);
                }
                break;
            default:
                break;
        }
        return action;
    }
}
