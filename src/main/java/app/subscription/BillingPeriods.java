/*
 * Returns the given billing period when validPeriods holds it, and "monthly" for null or any other
 * string.
 */
package app.subscription;

import java.util.Set;

public abstract class BillingPeriods {
    public static final Set validPeriods = w4.y_2.j(new String[]{"monthly", "3month", "6month", "yearly"});

    public static String normalizePeriod(String str) {
        String value = null;
        
        if (str != null) {
           // "Yearly" fails the exact, case-sensitive match and falls back to "monthly".
           if(!validPeriods.contains(str)){
              str = null;
           }
           if(str!= null){
              value = str;
           }
        }
        if(value == null){
           value = "monthly";
        }
        return value;
    }
}
