/*
 * Holds one shared composition-local key, created once when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final CompositionLocalKey defaultRegistry = new CompositionLocalKey(
            new NodeFactory(13),
            0
    );
}
