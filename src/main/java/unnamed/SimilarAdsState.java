package unnamed;

/**
 * State of the similar-ads widget of the ad detail, as SimilarAdsUseCaseModel sends it.
 */
public abstract class SimilarAdsState {
}
