/*
 * Stateless SingletonBase subclass whose single shared instance is created at class load.
 */
package unnamed;

public final class EmptyObjectSingleton extends SingletonBase {
    public static final EmptyObjectSingleton INSTANCE = new EmptyObjectSingleton();
}
