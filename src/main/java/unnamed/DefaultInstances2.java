/*
 * Holds one shared CompositionLocalKey created from a new CategoryTreeSerializerFactory(0) and 0.
 */
package unnamed;

public abstract class DefaultInstances2 {
    public static final CompositionLocalKey defaultInstance = new CompositionLocalKey(new CategoryTreeSerializerFactory(0), 0);
}
