/*
 * Maps plan names to Play product ids. Both the premium_-prefixed and the bare names are accepted,
 * and annual and yearly map to the same product.
 */
package app.billing;

import collectionutils.ArrayUtils;

public abstract class ProductIds {

    static {
        ArrayUtils.listOf(new String[]{"somon_vpn_monthly", "somon_vpn_3month", "somon_vpn_6month", "somon_vpn_yearly"});
    }

    // Maps a plan name to its store product id, or null for an unknown plan.
    public static String toProductId(String plan) {
        // A null plan throws NullPointerException, as any switch on a null String does; an
        // unrecognised plan returns null.
        switch (plan) {
            case "premium_monthly": case "monthly":  return "somon_vpn_monthly";
            case "premium_3month":  case "3month":   return "somon_vpn_3month";
            case "premium_6month":  case "6month":   return "somon_vpn_6month";
            case "premium_9month":  case "9month":   return "somon_vpn_9month";
            case "premium_annual":  case "annual":   return "somon_vpn_yearly";
            case "premium_yearly":  case "yearly":   return "somon_vpn_yearly";
            default:                                  return null;
        }
    }
}
