package J3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The tabs of the main screen's bottom bar, in bar order; home sits in the centre. g is the label.
 * The tab content is chosen by ordinal (VpnUiUtils.MainScreen). app.di names the same values
 * LoginStep.
 */
public enum n0_2 {
    /** Invite friends (referral). */
    INVITE(2131624193),
    /** Subscription and plans. */
    PLAN(2131624196),
    /** Connect. */
    HOME(2131624197),
    /** Server list (locations). */
    SERVERS(2131624194),
    /** Profile: account, settings, inbox. */
    PROFILE(2131624195);

    /** The centre tab. */
    public static final n0_2 i = HOME;
    /** The tabs in bar order. */
    public static final EnumEntries m = EnumEntriesKt.enumEntries(values());

    /** String resource id of the label. */
    public final int g;

    n0_2(int label) {
        this.g = label;
    }
}
