/*
 * Models what the suggestions screen can display: a list of suggestions or an error message. Both
 * are parcelable, so a state can be saved and restored.
 */
package at.syrodor.search_suggestions.base.usecasemodel

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchSuggestion
import kotlinx.parcelize.Parcelize

abstract class SearchSuggestionsState : Parcelable {

    @Parcelize
    class Suggestions(val items: List<SearchSuggestion>) : SearchSuggestionsState()

    @Parcelize
    class Error(val errorMessage: ErrorMessage) : SearchSuggestionsState()
}
