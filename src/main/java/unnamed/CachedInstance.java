/*
 * Exposes one shared INSTANCE of a RecommendationsModel2 subclass that adds no members of its own.
 */
package unnamed;

public final class CachedInstance extends RecommendationsModel2 {
    public static final CachedInstance INSTANCE = new CachedInstance();
}
