/*
 * Checks FilterMapper2Impl, built on a LongUnitConverter, as it turns filter models into UI
 * states. It covers engine power kept in kW but displayed in the selected unit, and a segmented
 * filter whose child filters and inner overview are mapped as well.
 */
package unnamed

import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.models_new.filter.EnginePowerUnitModel
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterMapper2ImplTest {

    private val mapper = FilterMapper2Impl(LongUnitConverter())

    @Test
    fun enginePowerIsStoredInKwAndShownInTheSelectedUnit() {
        // The from value of 100 is in kW, the selected unit is PS, and the to value is unset.
        val model = EnginePowerFilterModel(
            "power", "Power", RangeValueModel("from", "pf", 100), RangeValueModel("to", "pt", null),
            EnginePowerUnitModel.PS, listOf(EnginePowerUnitModel.KW, EnginePowerUnitModel.PS),
        )

        val state = mapper.createState(model) as EnginePowerRangeFilterState

        // The raw input keeps 100 unconverted. The displayed from text is 136 in PS, and the unset
        // to value is shown as an empty string.
        assertEquals(RangeInput("from", "pf", 100), state.fromInput)
        assertEquals(listOf("136", ""), listOf(state.displayedFromValue, state.displayedToValue))
        assertEquals(EnginePowerUnit.PS, state.selectedUnit)
        // Index 1 is the position of PS in the list of available units.
        assertEquals(1, state.selectedUnitIndex)
    }

    @Test
    fun aSegmentedFilterMapsItsChildFiltersAndInnerOverview() {
        val toggle = DefaultToggleFilterModel("new", "New only", true, "c", "n")
        val model = SegmentedFilterModel(
            "seg", SegmentedFilterOverviewModel(1, FilterOverviewState("Condition", "New", null)), listOf(toggle),
        )

        val state = mapper.transform(model) as SegmentedFilterState

        assertEquals(listOf(DefaultToggleFilterState("new", "New only", true, "c", "n")), state.filters)
        // The inner FilterOverviewState becomes a MultiSelectFilterOverviewState with the same
        // three fields, and the selected index 1 is kept.
        assertEquals(SegmentedFilterOverviewState(1, MultiSelectFilterOverviewState("Condition", "New", null)), state.overview)
    }
}
