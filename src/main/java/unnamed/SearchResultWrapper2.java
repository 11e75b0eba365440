/*
 * Wraps a single SearchResultEntity as an AbstractDefault.
 */
package unnamed;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class SearchResultWrapper2 extends AbstractDefault {
    public final SearchResultEntity searchResult;

    public SearchResultWrapper2(SearchResultEntity searchResultEntity) {
        super();
        // getClass() throws a NullPointerException at once if the entity is null.
        searchResultEntity.getClass();
        this.searchResult = searchResultEntity;
    }
}
