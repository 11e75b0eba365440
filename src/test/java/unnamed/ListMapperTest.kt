/*
 * Checks that ListMapper turns a location suggestions response into its model group by group. Each
 * group keeps its title, and every option passes through the option mapper that the ListMapper was
 * built with.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ListMapperTest {
    private fun option(label: String) =
        KeywordSuggestionOptionDto(label, null, null, null, null, KeywordSuggestionSearchActionDto(label, listOf(KeywordSuggestionQueryParameterDto("q", label)), false))

    @Test
    fun mapsEachGroupAndItsOptionsInOrderThroughTheOptionMapper() {
        // This option mapper uppercases labels, so uppercase labels in the result prove that each
        // option went through it.
        val mapper = ListMapper(ExtendedEntry { dto ->
            dto as KeywordSuggestionOptionDto
            KeywordSuggestionOptionModel(dto.label.uppercase(), dto.subLabel, null, null, null, KeywordSuggestionSearchActionModel(dto.label, ArrayList(), false))
        })
        val response = JobsLocationSuggestionsResponseDto(
            listOf(
                KeywordSuggestionOptionGroupDto("Cities", listOf(option("wien"), option("graz"))),
                KeywordSuggestionOptionGroupDto(null, emptyList()),
            ),
        )
        val groups = (mapper.transform(response) as JobsLocationSuggestionsResponseModel).optionGroups
            .map { it as KeywordSuggestionOptionGroupModel }
        assertEquals(listOf("Cities", null), groups.map { it.title })
        // An untitled group with no options comes through as an empty group and is not dropped.
        assertEquals(listOf(listOf("WIEN", "GRAZ"), emptyList<String>()), groups.map { g -> g.options.map { it.label } })
    }
}
