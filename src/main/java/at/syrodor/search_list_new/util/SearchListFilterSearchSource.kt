/*
 * Adapts the repository's search fetch to LocationSubmitter, wrapping a successful
 * SearchResultModel in SearchResultUpdate and returning every other result unchanged.
 */
package at.syrodor.search_list_new.util

import android.location.Location
import at.syrodor.data.repositories.search.SearchRepositoryImpl
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.LocationSubmitter
import unnamed.SearchResultModel
import unnamed.SearchResultUpdate

class SearchListFilterSearchSource(
    private val searchRepository: SearchRepositoryImpl,
) : LocationSubmitter {

    override suspend fun submitLocation(url: String, location: Location?): ConnectResult2 {
        val result = searchRepository.fetchSearchResultList(url, location)
        return when (result) {
            is ConnectSuccess<*> -> {
                // The cast throws ClassCastException if a success carries anything other than a
                // SearchResultModel.
                ConnectSuccess(SearchResultUpdate(result.value as SearchResultModel))
            }
            else -> result
        }
    }
}
