/*
 * Decodes an overview through CategoryFilterOverview's serializer with the default Json. This
 * shows that the filterOverviewType field selects the concrete class, including for an overview
 * nested inside another one.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FilterOverviewDtoTest {
    @Test
    fun theServersTypeFieldPicksTheOverviewAndNestedOverviewsAreRead() {
        val json = """
            {"filterOverviewType":"SegmentedFilterOverview","selectedIndex":1,
             "overview":{"filterOverviewType":"MultiSelectFilterOverview","title":"Brand",
                         "selectedOptionsLabel":null,"resetButton":null}}
        """
        // The default Json rejects unknown keys, so every other key in the literal must exist on
        // the DTO. The cast fails if another overview class is chosen.
        val dto = Json.decodeFromString(CategoryFilterOverview.serializer(), json) as SegmentedFilterOverviewDto
        assertEquals(1, dto.selectedIndex)
        val nested = dto.overview as MultiSelectFilterOverviewDto
        assertEquals("Brand", nested.title)
        assertNull(nested.resetButton)
    }
}
