package unnamed;

import at.syrodor.models.search.model.SearchResultRequestResultData;

/**
 * Loaded search result; openFilter tells the search entry to open the filter screen on it.
 */
public final class SearchResultLoaded extends SearchResultState {
    public final SearchResultRequestResultData data;
    public final Boolean openFilter;

    public SearchResultLoaded(SearchResultRequestResultData requestResultData, Boolean openFilter) {
        data = requestResultData;
        this.openFilter = openFilter;
    }
}
