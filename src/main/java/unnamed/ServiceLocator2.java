/*
 * Holds one static composition-local key, created once when the class loads.
 */
package unnamed;

public abstract class ServiceLocator2 {
    public static final CompositionLocalKey defaultPolicy = new CompositionLocalKey(new NodeFactory(18), 1);
}
