/*
 * Decodes one single-select filter with its overview, option groups and extra query parameters. It
 * uses the default Json instance, which rejects unknown keys, so every key in the text must be
 * declared by the DTOs involved. The explicit nulls show which fields are nullable.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SingleSelectFilterDtoTest {
    @Test
    fun theFilterReadsItsOverviewOptionGroupsAndExtraParameters() {
        // The title, hitsLabel, image and resetButton values are null here, so they have to be
        // nullable in the DTOs.
        val json = """
            {"filterType":"SingleSelectFilter","id":"condition","queryParameterName":"condition",
             "overview":{"filterOverviewType":"SingleSelectFilterOverview","title":"Condition",
                         "selectedOptionLabel":"Used","resetButton":null},
             "optionGroups":[{"id":"g","title":null,"options":[
                 {"value":"1","label":"New","hitsLabel":"12","image":null},
                 {"value":"2","label":"Used","hitsLabel":null,"image":null}]}],
             "selectedValue":"2",
             "additionalQueryParametersOnChange":[{"sort":"1"}]}
        """
        val dto = Json.decodeFromString(SingleSelectFilterDto.serializer(), json)

        assertEquals("Used", dto.overview.selectedOptionLabel)
        // single() fails unless there is exactly one group, and the labels must keep their order.
        assertEquals(listOf("New", "Used"), dto.optionGroups.single().options.map { it.label })
        assertNull(dto.optionGroups.single().title)
        assertEquals("2", dto.selectedValue)
        // The extra parameters decode as a list of string maps.
        assertEquals(listOf(mapOf("sort" to "1")), dto.additionalQueryParametersOnChange)
    }
}
