/*
 * Holds one static R.b_2 built from a fixed integer, PlanResult.entryBody and false.
 */
package app.subscription;

public abstract class ComposeKeysA {
   public static final R.b_2 entryKey = new R.b_2(349399628, PlanResult.entryBody, false);
}
