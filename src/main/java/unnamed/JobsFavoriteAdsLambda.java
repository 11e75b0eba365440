/*
 * Runs one of three actions for the jobs favorites screen, chosen by a fixed case index. Case 0
 * opens a jobs search list and returns Unit. Case 1 returns a new delete use-case model, and any
 * other index returns a new favorites use-case model. Both models are built from the screen's init
 * arguments.
 */
package unnamed;

import at.syrodor.favorites.screens.favoriteads.jobs.JobsFavoriteAdsScreen;
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.FavoritesJobsDeleteUseCaseModel;
import at.syrodor.favorites.screens.favoriteads.jobs.parcelables.JobsFavoritesUseCaseModel;
import at.syrodor.models.search.SearchListData;
import at.syrodor.models.search.config.SearchConfig;
import at.syrodor.models.search.listconfig.SearchListScreenConfig;
import at.syrodor.models.vertical.Vertical;
import at.syrodor.models.vertical.VerticalResult;
import at.syrodor.tracking.piano.WhPianoImpl;

import java.util.List;

public final class JobsFavoriteAdsLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Index 0 opens the search, 1 builds the delete model, and any other value, negative ones
     * included, builds the favorites model.
     */
    public final int caseIndex;
    public final JobsFavoriteAdsScreen screen;

    public JobsFavoriteAdsLambda(JobsFavoriteAdsScreen screen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        JobsFavoriteAdsScreen screen = this.screen;
        switch (index) {
            case 0:
                String jobsSearchUrl;
                // Reading the lazy values forces their initialization on the first call.
                SearchConfig searchConfig = ((SearchDataHolder) screen.headerLazy.getValue()).searchConfig;
                if (searchConfig != null) {
                    jobsSearchUrl = searchConfig.getJobsSearchUrl();
                } else {
                    jobsSearchUrl = null;
                }
                // Without a jobs search URL, because the config or its URL is null, nothing
                // happens and Unit is still returned.
                if (jobsSearchUrl != null) {
                    // The jobs UI state is reset to idle before the click is tracked and
                    // navigation starts.
                    screen.uiStateJobs.setValue(screen, JobsFavoriteAdsScreen.$$delegatedProperties[0], IdleUmState.INSTANCE);
                    TrackingHolder2 provider = ((ProviderHolder3) screen.trackingLazy.getValue()).provider;
                    List searchClickPianoProps = PianoTrackingProperties5.searchClickPianoProps;
                    ((WhPianoImpl) provider).trackClick(searchClickPianoProps);
                    SearchListScreenConfig.Config config = SearchListScreenConfig.Config.REGULAR_LIST;
                    VerticalResult verticalResult = ((AdDetailConfig) screen.contentLazy.getValue()).verticalResult;
                    String description;
                    String subtitle;
                    // The subtitle is the description of vertical 1. It falls back to "" when the
                    // result, the vertical or the description is null, so the list data never gets
                    // a null subtitle.
                    if (verticalResult != null) {
                        Vertical vertical = verticalResult.getVertical(1);
                        if (vertical != null) {
                            description = vertical.getDescription();
                        } else {
                            description = null;
                        }
                    } else {
                        description = null;
                    }
                    subtitle = description != null ? description : "";
                    // The list is built from the search URL, the regular list config and the
                    // subtitle; the other arguments are passed as shown.
                    SearchListData searchListData = new SearchListData(jobsSearchUrl, null, null, config, subtitle, null, null, null, null, false, false, false, null, 1, false, false, 56806, null);
                    SearchNavigator searchNavigator = (SearchNavigator) screen.getFolderSelectionNavigator();
                    ScreenNavigator host = screen.host;
                    // Navigation runs through the screen's host with the two trailing arguments
                    // set to null.
                    searchNavigator.openJobsSearchList(host, searchListData, null, null);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                LogAdapter logAdapter = JobsFavoriteAdsScreen.logger;
                // A new model object is created on each invoke.
                return new FavoritesJobsDeleteUseCaseModel(screen.initArgs);
            default:
                LogAdapter logAdapter2 = JobsFavoriteAdsScreen.logger;
                return new JobsFavoritesUseCaseModel(screen.initArgs);
        }
    }
}
