/*
 * Three distinct, stateless instances that differ only by identity, since equals is not
 * overridden.
 */
package app.billing;

public final class SingletonHolder {
    public static final SingletonHolder FIRST = new SingletonHolder();
    public static final SingletonHolder SECOND = new SingletonHolder();
    public static final SingletonHolder THIRD = new SingletonHolder();
}
