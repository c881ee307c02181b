/*
 * Holds one shared R.b_2 wrapping serversContent, created when the class loads.
 */
package app.inbox2;

public abstract class ServersContentHolder {

	public static final R.b_2 serversComposable =
			new R.b_2(-1308392548, ScreenContent.serversContent, false);
}
