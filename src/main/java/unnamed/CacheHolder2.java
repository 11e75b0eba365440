/*
 * Holds one shared CompositionLocalKey, created once when the class loads from an IndexedFunction
 * built with 15 and a second argument of 0.
 */
package unnamed;

public abstract class CacheHolder2 {
    public static final CompositionLocalKey cache;

    static {
        IndexedFunction indexedFunction = new IndexedFunction(15);
        cache = new CompositionLocalKey(indexedFunction, 0);
    }
}
