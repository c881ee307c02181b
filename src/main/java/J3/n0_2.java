package J3;

import com.drarirel.app.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The tabs of the main screen's bottom bar, in bar order; home sits in the centre. g is the label.
 * The tab content is chosen by ordinal (VpnUiUtils.MainScreen). app.di names the same values
 * LoginStep.
 */
public enum n0_2 {
    /** Invite friends (referral). */
    INVITE(R.string.nav_tab_invite),
    /** Subscription and plans. */
    PLAN(R.string.subscription_screen_title),
    /** Connect. */
    HOME(R.string.nav_tab_vpn),
    /** Server list (locations). */
    SERVERS(R.string.nav_tab_locations),
    /** Profile: account, settings, inbox. */
    PROFILE(R.string.nav_tab_profile);

    /** The centre tab. */
    public static final n0_2 i = HOME;
    /** The tabs in bar order. */
    public static final EnumEntries m = EnumEntriesKt.enumEntries(values());

    /** String resource id of the label. */
    public final int g;

    /** Icon when not selected (outlined). */
    public final i0.f_2 e;
    /** Icon when selected (filled). */
    public final i0.f_2 f;

    n0_2(int label) {
        this.g = label;
        this.e = icon(ordinal(), false);
        this.f = icon(ordinal(), true);
    }

    private static i0.f_2 icon(int tab, boolean filled) {
        androidx.compose.material.icons.Icons.Outlined o = androidx.compose.material.icons.Icons.Outlined.INSTANCE;
        androidx.compose.material.icons.Icons.Filled f = androidx.compose.material.icons.Icons.Filled.INSTANCE;
        switch (tab) {
            case 0:
                return new i0.f_2(filled ? androidx.compose.material.icons.filled.ShareKt.getShare(f)
                        : androidx.compose.material.icons.outlined.ShareKt.getShare(o));
            case 1:
                return new i0.f_2(filled ? androidx.compose.material.icons.filled.StarKt.getStar(f)
                        : androidx.compose.material.icons.outlined.StarKt.getStar(o));
            case 2:
                return new i0.f_2(filled ? androidx.compose.material.icons.filled.HomeKt.getHome(f)
                        : androidx.compose.material.icons.outlined.HomeKt.getHome(o));
            case 3:
                return new i0.f_2(filled ? androidx.compose.material.icons.filled.LocationOnKt.getLocationOn(f)
                        : androidx.compose.material.icons.outlined.LocationOnKt.getLocationOn(o));
            default:
                return new i0.f_2(filled ? androidx.compose.material.icons.filled.PersonKt.getPerson(f)
                        : androidx.compose.material.icons.outlined.PersonKt.getPerson(o));
        }
    }
}
