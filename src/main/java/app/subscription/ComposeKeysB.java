/*
 * Holds three static R.b_2 values, each built from a fixed integer, a body field of
 * TextButtonContent or PlanResult, and false.
 */
package app.subscription;

public abstract class ComposeKeysB {
   public static final R.b_2 monthlyKey = new R.b_2(1161246108, TextButtonContent.monthlyBody, false);
   public static final R.b_2 threeMonthKey = new R.b_2(1005265566, TextButtonContent.threeMonthBody, false);
   public static final R.b_2 yearlyKey = new R.b_2(-1199726685, PlanResult.yearlyBody, false);
}
