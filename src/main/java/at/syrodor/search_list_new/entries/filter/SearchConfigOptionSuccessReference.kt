/*
 * Suspend success callback that passes each search result directly to the view model's
 * onSearchSuccess.
 */
package at.syrodor.search_list_new.entries.filter

import at.syrodor.models_new.search.SearchResultModel

class SearchConfigOptionSuccessReference(private val receiver: FilterViewModel) :
    suspend (SearchResultModel) -> Unit {
    override suspend fun invoke(searchResultModel: SearchResultModel) {
        receiver.onSearchSuccess(searchResultModel)
    }
}
