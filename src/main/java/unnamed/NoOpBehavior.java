/*
 * Shared singleton SimilarAdsState subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpBehavior extends SimilarAdsState {
    public static final NoOpBehavior INSTANCE = new NoOpBehavior();
}
