/*
 * Wraps one search result entity in a final field of an AbstractDefault subtype.
 */
package unnamed;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class SearchResultHolder extends AbstractDefault {
    public final SearchResultEntity searchResult;

    public SearchResultHolder(SearchResultEntity searchResultEntity) {
        super();
        this.searchResult = searchResultEntity;
    }
}
