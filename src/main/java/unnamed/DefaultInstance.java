/*
 * Singleton SimilarAdsState with no fields or overrides of its own, reached through INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends SimilarAdsState
{
    public static final DefaultInstance INSTANCE;

    static {
        INSTANCE = new DefaultInstance();
    }
}
