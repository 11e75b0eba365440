/*
 * Models the suggestion screen's state as a closed set of parcelable cases: nothing loaded yet, a
 * loaded suggestion list flagged as city or not, or an error.
 */
package at.syrodor.search_suggestions.base.um

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchSuggestion
import kotlinx.android.parcel.Parcelize

sealed class SearchSuggestionsState : Parcelable {

    @Parcelize
    class SearchSuggestionsLoaded(
        val items: List<SearchSuggestion>,
        val isCityRequest: Boolean
    ) :
        SearchSuggestionsState()

    @Parcelize
    class Error(val errorMessage: ErrorMessage) : SearchSuggestionsState()

    @Parcelize
    object Initial : SearchSuggestionsState()
}
