/*
 * Provides one shared NoOpSingleton2 instance; it adds nothing to SingletonBase.
 */
package unnamed;

public final class NoOpSingleton2 extends SingletonBase {
    public static final NoOpSingleton2 INSTANCE = new NoOpSingleton2();
}
