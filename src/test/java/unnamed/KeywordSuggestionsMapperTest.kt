/*
 * Checks that SuggestionsMapper flattens the groups of a keyword suggestion response into one list
 * of suggestions in group order. Each option's label, optional prefill action and search action
 * are copied, with the query parameters kept in order.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class KeywordSuggestionsMapperTest {

    /**
     * Builds an option whose search action is titled "search" followed by the label and carries
     * the given key-value pairs as query parameters.
     */
    private fun option(label: String, prefill: KeywordSuggestionPrefillActionDto?, vararg parameters: Pair<String, String>) =
        KeywordSuggestionOptionDto(
            label, null, null, null, prefill,
            KeywordSuggestionSearchActionDto("search $label", parameters.map { KeywordSuggestionQueryParameterDto(it.first, it.second) }, true),
        )

    @Test
    fun theGroupsOptionsComeInOrderWithTheirSearchParameters() {
        val response = KeywordSuggestionsResponseDto(listOf(
            KeywordSuggestionOptionGroupDto("first", listOf(option("bike", KeywordSuggestionPrefillActionDto("Bike", "bike"), "keyword" to "bike", "category" to "4"))),
            KeywordSuggestionOptionGroupDto(null, listOf(option("car", null))),
        ))

        // The option of the untitled second group still appears, directly after the options of the
        // first group.
        val model = SuggestionsMapper(AdDetailsMapper(ColorModelMapper3())).map(response)

        assertEquals(listOf("bike", "car"), model.suggestions.map { it.label })
        assertEquals(KeywordSuggestionPrefillActionModel("Bike", "bike"), model.suggestions[0].prefillAction)
        assertEquals(null, model.suggestions[1].prefillAction)
        assertEquals(
            KeywordSuggestionSearchActionModel(
                "search bike",
                listOf(KeywordSuggestionQueryParameterModel("keyword", "bike"), KeywordSuggestionQueryParameterModel("category", "4")),
                true,
            ),
            model.suggestions[0].searchAction,
        )
    }
}
