package unnamed;

/**
 * The similar-ads widget has nothing to show: the request failed, so the widget hides itself.
 */
public final class EmptyState extends SimilarAdsState {
}
