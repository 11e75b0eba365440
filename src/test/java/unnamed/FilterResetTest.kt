/*
 * Calls resetFilter on a multi-select, a range and a segmented filter model. Each must lose its
 * selection while keeping its labels, query parameter names and other fields. The segmented case
 * shows the reset reaching into child filters.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class FilterResetTest {

    @Test
    fun clearsTheSelectionOfEachFilterKindAndKeepsTheRest() {
        val multiSelect = MultiSelectFilterModel(
            "make", FilterOverviewState("Make", "Audi", null),
            listOf(MultiSelectFilterOptionGroupModel(listOf(
                MultiSelectFilterOptionModel("1", "Audi", true, "12", null),
                MultiSelectFilterOptionModel("2", "BMW", false, "3", null),
            ), null)),
            "make", null, null,
        )
        val range = RangeFilterModel(
            "price", "Price", true, RangeValueModel("from", "price_from", 100L), RangeValueModel("to", "price_to", 900L), null, "EUR"
        )
        val segmented = SegmentedFilterModel(
            "seg", SegmentedFilterOverviewModel(0, null),
            listOf(DefaultToggleFilterModel("new", "New only", true, "condition", "new"), TextFilterModel("kw", "Keyword", "", "keyword", "golf")),
        )

        val options = (resetFilter(multiSelect) as MultiSelectFilterModel).optionGroups.single().options
        // Both options end up unselected, Audi included, and keep their labels.
        assertEquals(listOf(false, false), options.map { it.isSelected })
        assertEquals(listOf("Audi", "BMW"), options.map { it.label })
        val resetRange = resetFilter(range) as RangeFilterModel
        // Both bounds, 100 and 900, become null, while the query parameter names stay.
        assertEquals(listOf(null, null), listOf(resetRange.fromInput.selectedValue, resetRange.toInput.selectedValue))
        assertEquals("price_from", resetRange.fromInput.queryParameterName)
        val children = (resetFilter(segmented) as SegmentedFilterModel).filters
        // Child filters are reset too: the toggle turns off and the text filter's value golf
        // becomes null.
        assertEquals(false, (children[0] as DefaultToggleFilterModel).isSelected)
        assertEquals(null, (children[1] as TextFilterModel).selectedValue)
    }
}
