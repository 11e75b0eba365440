/*
 * A search result state that holds a single search result entity.
 */
package unnamed;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class SearchResultWrapper extends SearchResultState {
    public final SearchResultEntity searchResult;

    public SearchResultWrapper(SearchResultEntity searchResultEntity) {
        this.searchResult = searchResultEntity;
    }
}
