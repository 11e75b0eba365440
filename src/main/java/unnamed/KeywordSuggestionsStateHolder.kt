package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The keyword suggestions screen's state, starting empty: the typed term, the hint and the shown
 * suggestions, with the mapper from the looked-up suggestions to the shown ones.
 */
class KeywordSuggestionsStateHolder(imageLookup: ImageLookup) {

    val uiState: MutableStateFlow<KeywordSuggestionsScreenState> =
        MutableStateFlow(KeywordSuggestionsScreenState(searchTerm = "", hint = "", suggestions = emptyList()))

    private val optionMapper = CategoryStateStore(imageLookup)

    fun updateSearchTerm(searchTerm: String) {
        uiState.update { it.copy(searchTerm = searchTerm) }
    }

    fun mapSuggestions(suggestions: List<KeywordSuggestionOptionModel>): List<KeywordSuggestionOptionState> =
        suggestions.map { optionMapper.map(it) as KeywordSuggestionOptionState }
}
