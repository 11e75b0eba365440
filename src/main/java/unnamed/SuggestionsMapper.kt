package unnamed

/**
 * Maps the keyword suggestions response: the options of all groups, in order, each through the
 * option mapper.
 */
class SuggestionsMapper(private val optionMapper: AdDetailsMapper) {

    fun map(response: KeywordSuggestionsResponseDto): KeywordSuggestionsModel = KeywordSuggestionsModel(
        response.suggestions.flatMap { it.options }.map { optionMapper.transform(it) as KeywordSuggestionOptionModel }
    )
}
