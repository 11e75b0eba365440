/*
 * Handles a click on a Storyblok-configured search entry item in two steps. First it builds Piano
 * tracking properties from the click label, the click chapter and the category id and sends them
 * through the screen. Then it routes on the URL type: external links and deeplinks open the full
 * link, and search links open either a search result list or a category filter depending on the
 * landing screen. The callback is cast to SearchEntryScreen at every use, so it must be one.
 */
package at.syrodor.search_entry.entry;

import at.syrodor.models.search.SearchListData;
import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.search.listconfig.SearchListScreenConfig;
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokLandingScreen;
import at.syrodor.models.storyblock.StoryblokUrl;
import at.syrodor.models.storyblock.StoryblokUrlType;
import at.syrodor.multistackscreenflow.BackStackStrategy;


import java.util.List;

import kotlin.collections.builders.ListBuilder;

import unnamed.CoroutineLauncher;
import unnamed.GeneralUtils;
import unnamed.SearchNavigator;
import unnamed.SearchScreenCallback;

public abstract class SearchEntryStoryblokNavigator {

    public static void openStoryblokUrl(int categoryId, SearchScreenCallback searchScreenCallback, StoryblokUrl storyblokUrl, SearchEntryStoryblokLandingScreen searchEntryStoryblokLandingScreen, String pageTitle, String clickChapter2, String clickLabel) {
        // The callback must be non-null; getClass() throws NullPointerException otherwise.
        searchScreenCallback.getClass();
        ListBuilder trackingBuilder = (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        if (clickLabel != null) {
            trackingBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("click", clickLabel));
        }
        if (clickChapter2 != null) {
            trackingBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("click_chapter2", clickChapter2));
        }
        // Category ids 2, 3 and 5 each add a fixed click_chapter1 and site_level2 pair; other ids
        // add none. For example, id 3 with click label "X" sends click=X plus the motor pair.
        if (categoryId != 2) {
            if (categoryId != 3) {
                if (categoryId == 5) {
                    trackingBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("click_chapter1", "MarketplaceStartpage"));
                    trackingBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("site_level2", "Marktplatz"));
                }
            } else {
                trackingBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("click_chapter1", "MotorStartpage"));
                trackingBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("site_level2", "Auto&Motor"));
            }
        } else {
            trackingBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("click_chapter1", "RealEstateStartpage"));
            trackingBuilder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("site_level2", "Immobilien"));
        }
        List trackingProperties = trackingBuilder.build();
        if (trackingProperties != null) {
            ((SearchEntryScreen) searchScreenCallback).sendPianoTracking(trackingProperties);
        }
        // A null URL gives index -1, so after tracking nothing is opened.
        StoryblokUrlType urlType = storyblokUrl != null ? storyblokUrl.getType() : null;
        // 1 (external link) and 2 (deeplink) open the full link, differing only in the last openUrl
        // flag, and 3 (search link) goes to search.
        int urlTypeIndex = urlType == null ? -1 : urlType == StoryblokUrlType.EXTERN ? 1 : urlType == StoryblokUrlType.DEEPLINK ? 2 : 3;
        if (urlTypeIndex != 1) {
            if (urlTypeIndex != 2) {
                if (urlTypeIndex == 3) {
                    // A null landing screen is treated like SEARCH_RESULT_LIST; any screen other
                    // than those two or FILTER returns without navigating.
                    if (searchEntryStoryblokLandingScreen != SearchEntryStoryblokLandingScreen.SEARCH_RESULT_LIST && searchEntryStoryblokLandingScreen != null) {
                        if (searchEntryStoryblokLandingScreen != SearchEntryStoryblokLandingScreen.FILTER) {
                            return;
                        }
                        // storyblokUrl is non-null here because its type was read from it.
                        String searchApiLink = storyblokUrl.getSearchApiLink();
                        SearchEntryScreen searchEntryScreen = (SearchEntryScreen) searchScreenCallback;
                        // The filter path passes the link on without the empty check that the list
                        // path makes.
                        searchEntryScreen.onCategoryFilterItemClicked(searchApiLink, categoryId);
                        return;
                    }
                    String searchApiLink = storyblokUrl.getSearchApiLink();
                    SearchEntryScreen searchEntryScreen = (SearchEntryScreen) searchScreenCallback;
                    // A null or empty search link ends the click without navigation.
                    if (!GeneralUtils.isNotNullOrEmpty(searchApiLink)) {
                        return;
                    }
                    // Opens a regular list in list mode for this category, pushed with
                    // BackStackStrategy.PUT.
                    searchEntryScreen.getSearchNavigator().openSearchList(searchEntryScreen.getScreenFlow(), new SearchListData(searchApiLink, null, null, SearchListScreenConfig.Config.REGULAR_LIST, null, null, null, null, SearchListMode.MODE_LIST, false, false, false, null, categoryId, false, false), BackStackStrategy.PUT, null);
                    return;
                }
                return;
            }
            String fullLink = storyblokUrl.getFullLink();
            // A missing page title becomes an empty string before the link is opened; deeplinks
            // pass false as the last flag.
            String titleOrEmpty = pageTitle != null ? pageTitle : "";
            ((SearchEntryScreen) searchScreenCallback).onLinkClicked(fullLink, titleOrEmpty, false);
        } else {
            String fullLink = storyblokUrl.getFullLink();
            if (pageTitle == null) {
                pageTitle = "";
            }
            ((SearchEntryScreen) searchScreenCallback).onLinkClicked(fullLink, pageTitle, true);
        }
    }
}
