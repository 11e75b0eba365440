/*
 * Sends Piano page-display events for a search list screen. trackScreen branches on the ordinal of
 * the screen config. Some ordinals go through sendSearchProperties, which sends a page property, a
 * site_level2 property derived from the vertical and any custom tagging variables. Ordinals 3 and
 * 4 send a fixed list or grid property set. Ordinals 9 and 11, and a null config, send nothing.
 */
package unnamed;

import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.search.entities.SearchResultEntity;
import at.syrodor.models.search.listconfig.SearchListScreenConfig;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models.tagging.TaggingPage;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.tracking.piano.WhPianoImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SearchPianoTracker {
    public final TrackingHolder2 pianoTracker;

    public SearchPianoTracker(TrackingHolder2 pianoTracker) {
        this.pianoTracker = pianoTracker;
    }

    public final void sendSearchProperties(SearchResultEntity searchResultEntity, SearchListMode searchListMode, TaggingPage taggingPage) {
        // In MODE_NOT_APPLICABLE nothing is sent.
        if (searchListMode != SearchListMode.MODE_NOT_APPLICABLE) {
            List jobsPageProperties = PianoTrackingProperties3.jobsPageProperties;
            int verticalId = searchResultEntity.getVerticalId();
            WhPianoProperty pageProperty = new WhPianoProperty("page", taggingPage.piano);
            // Vertical ids 1 to 3 each have their own section name; any other id, such as 0 or 4,
            // falls back to Marktplatz.
            String siteLevel2 = verticalId != 1 ? (verticalId != 2 ? (verticalId != 3 ? "Marktplatz" : "Auto&Motor") : "Immobilien") : "Job&Karriere";
            List list = com.uber.rxdogtag.r.N(new WhPianoProperty[]{pageProperty, new WhPianoProperty("site_level2", siteLevel2)});
            WhPianoProperty.Companion companion = WhPianoProperty.Companion;
            TaggingData taggingData = searchResultEntity.getTaggingData();
            // Without tagging data, fromMap receives null for the custom variables.
            Map customVariables = taggingData != null ? taggingData.getXitiSiteCustomMapVariables() : null;
            // The two fixed properties come first in the sent list, followed by the custom ones.
            ArrayList properties = kotlin.collections.u.c1(list, companion.fromMap(customVariables));
            ((WhPianoImpl) this.pianoTracker).trackPageDisplay(properties);
        }
    }

    public final void trackScreen(SearchListScreenConfig searchListScreenConfig, SearchResultEntity searchResultEntity, SearchListMode searchListMode, TaggingPage taggingPage) {
        if (searchListScreenConfig == null) return;
        // The branches depend on enum positions, so reordering the config enum changes which
        // branch runs.
        switch (searchListScreenConfig.getConfig().ordinal()) {
            case 10: 
            case 8: 
            case 7: 
            case 6: 
            case 5: 
            case 2: 
            case 1: 
            case 0: {
                this.sendSearchProperties(searchResultEntity, searchListMode, taggingPage);
                return;
            }
            case 3: {
                // Only MODE_LIST selects the list set; every other mode, including
                // MODE_NOT_APPLICABLE, gets the grid set.
                List properties = searchListMode == SearchListMode.MODE_LIST ? PianoTrackingProperties3.searchListPageProperties : PianoTrackingProperties3.searchGridPageProperties;
                ((WhPianoImpl) this.pianoTracker).trackPageDisplay(properties);
                return;
            }
            case 4: {
                List properties = searchListMode == SearchListMode.MODE_LIST ? PianoTrackingProperties3.searchListPageProperties : PianoTrackingProperties3.searchGridPageProperties;
                ((WhPianoImpl) this.pianoTracker).trackPageDisplay(properties);
                return;
            }
            case 11: 
            case 9: {
                break;
            }
            default: {
                // Ordinal 12 or above reaches ThrowHelper.noWhenBranchMatched.
                ThrowHelper.noWhenBranchMatched();
                break;
            }
        }
    }
}
