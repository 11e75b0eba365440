/*
 * Handles the keyboard action on the two search fields of the jobs suggestion screen, choosing the
 * behaviour by type: 0 for location, any other value for profession. Each branch reads the field
 * text, logs the action, and either writes the query straight into the screen's search suggestion
 * data or, when the autocomplete data has no matching parameters, asks jobsSuggestionsUm to fetch
 * fresh suggestions for the query. The location branch launches the search list whenever it stores
 * a result. The profession branch only stores values and then moves focus to the owner's edit
 * text.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import at.syrodor.search_suggestions.base.SearchSuggestionItem
import at.syrodor.search_suggestions.jobs.JobsSearchSuggestionScreen
import at.syrodor.whlog.LogCategory

class SearchEditorActionListener(
    val owner: JobsSearchSuggestionHolder,
    val type: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                // Triggers on search or next, or on any key-down event regardless of action id;
                // other actions reach the return true below without doing anything.
                if (actionId in listOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT) ||
                    event?.action == KeyEvent.ACTION_DOWN
                ) {
                    val screen = owner.screen as JobsSearchSuggestionScreen
                    val query = textView?.text?.toString()
                    AppLogger.trace(LogCategory.USER_ACTION, screen, "onLocationEditTextNextActionClicked called")

                    // A null or blank query clears the location query parameters and still
                    // launches the search list. The stored text is empty for null, but
                    // whitespace-only text is kept as it is, since this branch does not trim.
                    if (query.isNullOrBlank()) {
                        screen.getSearchSuggestionData2().apply {
                            locationSearchParameter = query.orEmpty()
                            locationSearchQueryParameters = null
                            screen.launchSearchList(screen.getSearchSuggestionData2())
                        }
                    } else {
                        val locationSuggestionData = screen.getLocationAutoCompleteData()
                        // Nothing happens while no location autocomplete data is loaded.
                        if (locationSuggestionData != null) {
                            val matchingParams = screen.findMatchingParameters(query, locationSuggestionData)

                            if (matchingParams != null) {
                                screen.getSearchSuggestionData2().apply {
                                    locationSearchParameter = query
                                    locationSearchQueryParameters = matchingParams
                                    screen.launchSearchList(screen.getSearchSuggestionData2())
                                }
                            } else if (JobsSearchSuggestionScreen.digitsPattern.matches(query)) {
                                val locationSuggestionItem =
                                    screen.searchSuggestionsAdapter.items.filterIsInstance<SearchSuggestionItem>().firstOrNull()
                                if (locationSuggestionItem != null) {
                                    val title = locationSuggestionItem.searchSuggestion.title
                                    val searchParameter =
                                        locationSuggestionItem.searchSuggestion.searchParameter

                                    screen.getSearchSuggestionData2().apply {
                                        locationSearchParameter = title.orEmpty()
                                        locationSearchQueryParameters = searchParameter
                                        screen.launchSearchList(screen.getSearchSuggestionData2())
                                    }
                                } else {
                                    screen.jobsSuggestionsUm.fetchLocationSuggestions(
                                        locationSuggestionData.copy(searchText = query)
                                    )
                                }
                            } else {
                                screen.jobsSuggestionsUm.fetchLocationSuggestions(
                                    locationSuggestionData.copy(searchText = query)
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Unlike the location branch, only IME_ACTION_NEXT or a key-down event triggers
                // this; search does not. The text is trimmed here, so whitespace-only input
                // becomes empty and stored keywords carry no surrounding whitespace.
                if (actionId == EditorInfo.IME_ACTION_NEXT || event?.action == KeyEvent.ACTION_DOWN) {
                    val query = textView?.text?.toString()?.trim()
                    val screen = owner.screen as JobsSearchSuggestionScreen
                    AppLogger.trace(LogCategory.USER_ACTION, screen, "onProfessionEditTextNextActionClicked called")

                    // Blank text clears the profession parameters, but unlike the location branch
                    // no search list is launched.
                    if (query.isNullOrBlank()) {
                        screen.getSearchSuggestionData2().apply {
                            professionKeyword = query.orEmpty()
                            professionSearchQueryParameters = null
                        }
                    } else {
                        val professionSuggestionData = screen.getProfessionAutoCompleteData()
                        // Missing autocomplete data leaves the stored values unchanged, though
                        // focus still moves to the owner's edit text below.
                        if (professionSuggestionData != null) {
                            val matchingParams = screen.findMatchingParameters(query, professionSuggestionData)
                            if (matchingParams != null) {
                                screen.getSearchSuggestionData2().apply {
                                    professionKeyword = query
                                    professionSearchQueryParameters = matchingParams
                                }
                            } else {
                                screen.jobsSuggestionsUm
                                    .fetchProfessionSuggestions(professionSuggestionData.copy(searchText = query))
                            }
                        }
                    }

                    (owner.binding.editText as EditText).requestFocus()
                }
            }
        }
        // Always reports the action as handled, even for actions that met neither condition, so
        // the editor's default handling never runs.
        return true
    }
}
