package unnamed;

import at.syrodor.models.addetail.dto.RecommendationsResultDto;

/**
 * State of the recommendations widget of the ad detail, as RecommendationsUseCaseModel sends it.
 */
public abstract class RecommendationsModel2 {

    /** The recommended ads were loaded. */
    public static final class LoadedState extends RecommendationsModel2 {
        public final RecommendationsResultDto result;

        public LoadedState(RecommendationsResultDto result) {
            this.result = result;
        }
    }

    /** Nothing to show: the request failed, so the widget hides itself. */
    public static final class EmptyState extends RecommendationsModel2 {
        public static final EmptyState INSTANCE = new EmptyState();
    }
}
