/*
 * Models the suggestion screen as one of three parcelable states: the initial state, loaded
 * suggestions, or an error message.
 */
package at.syrodor.search.suggestions

import android.os.Parcelable

import at.syrodor.models.common.ErrorMessage

import kotlinx.android.parcel.Parcelize

sealed class SearchSuggestionsState : Parcelable {
  @Parcelize
  object Initial : SearchSuggestionsState()

  @Parcelize
  class SearchSuggestionsLoaded(val items: List<SearchSuggestion>) : SearchSuggestionsState()

  @Parcelize
  class Error(val errorMessage: ErrorMessage) : SearchSuggestionsState()
}
