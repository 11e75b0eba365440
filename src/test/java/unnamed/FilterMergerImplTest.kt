/*
 * Checks that FilterMergerImpl's merge and clearFilters change only the filter whose id matches
 * the given state, leaving the container's other filter as it was. The ModelMapper written here
 * turns a toggle state straight back into a toggle model and returns its other arguments
 * unchanged. Any change in selection therefore comes from the merger itself.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class FilterMergerImplTest {

    /**
     * Two toggles in a single group, both selected. The remaining constructor arguments only
     * complete the container.
     */
    private val container = FilterContainerModel(
        "Filters", null,
        listOf(FilterGroupModel(listOf(
            DefaultToggleFilterModel("new", "New only", true, "condition", "new"),
            DefaultToggleFilterModel("photo", "With photo", true, "photo", "1"),
        ), null)),
        MetaModel("https://example.org/search", null, null),
        SimpleActionModel("Apply", null), ResetAllActionModel("Reset", null, "https://example.org/search"),
        SimpleActionModel("Cancel", null), SimpleActionModel("Open", null), null,
    )

    private val mapper = object : ModelMapper {
        // Casts every incoming state to a toggle, so these tests only work while the merger passes
        // toggle states here.
        override fun toModel(filter: IdentifiableParcelable): FilterModel = (filter as DefaultToggleFilterState)
            .let { DefaultToggleFilterModel(it.id, it.label, it.isSelected, it.queryParameterName, it.queryParameterValue) }

        override fun updateSelectedOption(
            filterModel: HierarchicalMultiSelectFilterModel, childFilter: MultiSelectFilterState, optionValue: String?,
        ) = filterModel

        override fun convertEnginePower(filter: EnginePowerFilterModel, rangeValue: RangeValueModel, value: Long?) = rangeValue
    }

    @Test
    fun mergeAndClearTouchOnlyTheFilterWithTheStatesId() {
        val merger = FilterMergerImpl(mapper)
        // Same id as the first toggle, but unselected.
        val state = DefaultToggleFilterState("new", "New only", false, "condition", "new")

        val merged = merger.merge(container, state).filterGroups.single().items.map { (it as DefaultToggleFilterModel).isSelected }
        val cleared = merger.clearFilters(container, state).filterGroups.single().items.map { (it as DefaultToggleFilterModel).isSelected }

        // merge carries the state's unselected flag over to the matching toggle, and clearFilters
        // unselects it too. In both cases the photo toggle stays selected.
        assertEquals(listOf(false, true), merged)
        assertEquals(listOf(false, true), cleared)
    }
}
