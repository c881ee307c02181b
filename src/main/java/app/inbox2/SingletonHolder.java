/*
 * Holds one eagerly created instance in INSTANCE; the class itself has no state or behavior.
 */
package app.inbox2;

public final class SingletonHolder {

	public static final SingletonHolder INSTANCE = new SingletonHolder();
}
