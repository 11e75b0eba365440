/*
 * Tests FilterModelMapper, which maps UI filter states back to models. A shared brand state with
 * two option groups feeds both the multi-select test and the hierarchical test. Its overview label
 * reads "stale", so a matching label in the assertions must have been rebuilt from the selected
 * options. Engine power entered in PS is converted back to kW. A segmented filter passes through
 * FilterMapper2Impl.createState and back without change.
 */
package unnamed

import at.syrodor.models_new.filter.EnginePowerUnitModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FilterModelMapperTest {

    private val mapper = FilterModelMapper(LongUnitConverter())

    private fun option(value: String, label: String, selected: Boolean) = MultiSelectFilterOption2(value, label, selected, null, null)

    /**
     * Audi is selected in both groups under different values, Citroen is selected, and BMW is not.
     */
    private val brand = MultiSelectFilterState(
        "brand", MultiSelectFilterOverviewState("Brand", "stale", null),
        listOf(
            MultiSelectFilterOptionGroupState(listOf(option("a", "Audi", true), option("b", "BMW", false)), "Top"),
            MultiSelectFilterOptionGroupState(listOf(option("a2", "Audi", true), option("c", "Citroen", true)), null),
        ),
        "brand", null,
    )

    @Test
    fun aMultiSelectStateBecomesItsModelLabelledWithTheSelectedOptions() {
        val model = mapper.toModel(brand) as MultiSelectFilterModel

        // The label joins the selected labels from all groups with ", ", and Audi appears once
        // even though two selected options carry it.
        assertEquals(FilterOverviewState("Brand", "Audi, Citroen", null), model.overview)
        // An unselected option keeps its value, label and flag.
        assertEquals(MultiSelectFilterOptionModel("b", "BMW", false, null, null), model.optionGroups[0].options[1])
        assertEquals(listOf("Top", null), model.optionGroups.map { it.title })
    }

    @Test
    fun enginePowerIsConvertedFromTheSelectedUnitToKw() {
        val filter = EnginePowerFilterModel(
            "power", "Power", RangeValueModel("from", "pf", null), RangeValueModel("to", "pt", null),
            EnginePowerUnitModel.PS, listOf(EnginePowerUnitModel.KW, EnginePowerUnitModel.PS),
        )

        // 136 entered in PS in the from slot is stored as 100 kW.
        assertEquals(RangeValueModel("from", "pf", 100), mapper.convertEnginePower(filter, filter.from, 136))
        // A null input stays null.
        assertNull(mapper.convertEnginePower(filter, filter.to, null).selectedValue)
    }

    @Test
    fun theChildFilterGoesToTheOptionWithTheGivenValueOnly() {
        val options = listOf(
            HierarchicalMultiSelectFilterOptionModel("car", "Car", true, null, null, null),
            HierarchicalMultiSelectFilterOptionModel("bike", "Bike", false, null, null, null),
        )
        val model = HierarchicalMultiSelectFilterModel(
            "type", HierarchicalMultiSelectFilterOverviewModel("Type", null, null),
            listOf(HierarchicalMultiSelectFilterOptionGroupModel(null, options)), "type",
        )

        // Only the option whose value is car receives the brand state as its child filter.
        val updated = mapper.updateSelectedOption(model, brand, "car").optionGroups[0].options

        assertEquals("Audi, Citroen", updated[0].childFilter?.overview?.selectedOptionsLabel)
        // The child selection title is taken from the brand state's overview title.
        assertEquals("Brand", updated[0].childSelectionTitle)
        // The bike option is equal to the original.
        assertEquals(options[1], updated[1])
    }

    @Test
    fun aSegmentedFilterComesBackAsTheModelThatItsStateWasMadeFrom() {
        val model = SegmentedFilterModel(
            "seg", SegmentedFilterOverviewModel(1, FilterOverviewState("Condition", "New", null)),
            listOf(DefaultToggleFilterModel("new", "New only", true, "c", "n")),
        )

        // The model goes through createState and then toModel and must come back equal, which
        // keeps the two mappers inverse for segmented filters.
        assertEquals(model, mapper.toModel(FilterMapper2Impl(LongUnitConverter()).createState(model)))
    }
}
