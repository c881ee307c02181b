/*
 * Holds one shared R.b_2 wrapping premiumContent, created when the class loads.
 */
package app.inbox2;

public abstract class PremiumContentHolder {

	public static final R.b_2 premiumComposable =
			new R.b_2(-138233133, ScreenContent.premiumContent, false);
}
