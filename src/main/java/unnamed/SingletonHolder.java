/*
 * Exposes the single SingletonHolder, built when the class initializes, as INSTANCE.
 */
package unnamed;

public final class SingletonHolder extends SingletonBase {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
