package unnamed

class SelectionStateHolder : SelectionStateProvider {
    /**
     * Starts with an empty screen state: blank id and label, no groups and scroll positions at
     * zero.
     */
    val state = CollectionUtils.stateFlowOf(
        AdInsertionMultiSelectScreenState(
            id = "",
            label = "",
            optionGroups = emptyList(),
            optionGroupsForNarrowedView = emptyList(),
            totalScrollIndex = 0,
            totalScrollIndexForNarrowedView = 0,
            isNarrowedView = false,
            null,
        ),
    )

    companion object {
        // Totals selected options across all groups; empty groups add nothing, so no groups gives
        // 0.
        fun countSelected(optionGroups: ArrayList<OptionGroup>): Int {
            var total = 0
            for (group in optionGroups) {
                val options = group.options
                if (options.isNotEmpty()) {
                    var i = 0
                    for (option in options) {
                        if (option.isSelected) {
                            i++
                            if (i < 0) com.uber.rxdogtag.r.j0()
                        }
                    }
                    total += i
                }
            }
            return total
        }

        // Returns a copy where every option with a matching value gets the given flag; others are
        // kept as is and the input is unchanged.
        fun withSelection(group: OptionGroup, value: String, selected: Boolean): OptionGroup {
            val updatedOptions: ArrayList<OptionItem> = ArrayList(group.options.size)
            for (option in group.options) {
                updatedOptions.add(
                    if (option.value == value) option.copy(isSelected = selected) else option
                )
            }
            return group.copy(options = updatedOptions)
        }

		// Each group's offset is the option count of all earlier groups, e.g. sizes 2, 3, 1 give
		// offsets 0, 2, 5.
		fun recalculateOffsets(groups: ArrayList<OptionGroup>): ArrayList<OptionGroup> {
            val result = ArrayList<OptionGroup>(groups.size)
            var offset = 0
            for (group in groups) {
                result.add(group.copy(optionIndexOffset = offset))
                offset += group.options.size
            }
            return result
        }
    }
}
