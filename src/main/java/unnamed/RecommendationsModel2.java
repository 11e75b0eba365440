package unnamed;

/**
 * State of the recommendations widget of the ad detail, as RecommendationsUseCaseModel sends it.
 */
public abstract class RecommendationsModel2 {
}
