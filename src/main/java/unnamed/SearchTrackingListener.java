/*
 * Callbacks through which a search results screen reports events for tracking. They cover
 * bookmarks and clicks on adverts, clicks and long clicks on any list item, newly loaded items, a
 * search event with its URL and title, and pulse tracking data tied to an ad id.
 */
package unnamed;

import at.syrodor.models.search.entities.AdvertSummaryListItem;
import at.syrodor.models.search.entities.SearchListItem;
import at.syrodor.models.tracking.pulse.model.PulseData;

import java.util.List;

public interface SearchTrackingListener {
    void onAdvertBookmark(AdvertSummaryListItem advertSummaryListItem);

    void onAdvertClick(AdvertSummaryListItem advertSummaryListItem);

    void onItemClick(SearchListItem searchListItem);

    void onItemLongClick(SearchListItem searchListItem);

    void onItemsLoaded(List list);

    void onSearchEvent(int verticalId, String searchUrl, boolean flagged, String title);

    void trackPulse(PulseData pulseData, String adId);

    void trackPulseWithExtra(PulseData pulseData, String adId, String adDetailLink);
}
