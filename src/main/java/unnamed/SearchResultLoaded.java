package unnamed;

import at.syrodor.models.search.model.SearchResultRequestResultData;

/**
 * Loaded search result; isCached may be null when the origin is not known.
 */
public final class SearchResultLoaded extends SearchResultState {
    public final SearchResultRequestResultData resultData;
    public final Boolean isCached;

    public SearchResultLoaded(SearchResultRequestResultData requestResultData, Boolean isCached) {
        resultData = requestResultData;
        this.isCached = isCached;
    }
}
