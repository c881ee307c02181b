/*
 * Holds eight static R.b_2 values, each pairing a fixed integer with the same-suffixed body field
 * of TextButtonContent or PlanResult and false.
 */
package app.subscription;

public abstract class ComposeKeysC {
   /**
    * The fields are declared alphabetically, not by number; no initializer here reads another
    * field of this class, so reordering them changes nothing.
    */
   public static final R.b_2 keyEight = new R.b_2(-1471778424, PlanResult.keyEightBody, false);
   public static final R.b_2 keyFive = new R.b_2(217995610, PlanResult.keyFiveBody, false);
   public static final R.b_2 keyFour = new R.b_2(1091683939, TextButtonContent.keyFourBody, false);
   public static final R.b_2 keyOne = new R.b_2(-417420786, TextButtonContent.keyOneBody, false);
   public static final R.b_2 keySeven = new R.b_2(734854509, TextButtonContent.keySevenBody, false);
   public static final R.b_2 keySix = new R.b_2(1472868620, PlanResult.keySixBody, false);
   public static final R.b_2 keyThree = new R.b_2(1975847581, PlanResult.keyThreeBody, false);
   public static final R.b_2 keyTwo = new R.b_2(-1353939320, TextButtonContent.keyTwoBody, false);
}
