/*
 * SimilarAdsState variant that carries a single search result entity and nothing else.
 */
package unnamed;

import at.syrodor.models.search.entities.SearchResultEntity;

public final class SearchResultItem extends SimilarAdsState {
   public final SearchResultEntity result;

   public SearchResultItem(SearchResultEntity result) {
      this.result = result;
   }
}
