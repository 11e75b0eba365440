/*
 * Class with no state that exposes one eagerly created instance as INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
