/*
 * Holds multi-select screen state in a StateFlow whose initial value has an empty title and search
 * term, no groups and zero counts. The companion helpers never mutate the groups they are given;
 * they return a count or new group copies built with copy.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class SelectionStateHolder : SelectionStateProvider {
    val state = MutableStateFlow(
        AdInsertionMultiSelectScreenState(
            title = "",
            searchTerm = "",
            optionGroups = emptyList(),
            visibleOptionGroups = emptyList(),
            selectedCount = 0,
            visibleOptionCount = 0,
            isNoResultVisible = false,
            null,
        ),
    )

    companion object {
        // Counts selected options per group and adds each group's count to the total. A per-group
        // count that wraps negative throws ArithmeticException.
        fun countSelected(optionGroups: List<OptionGroup<OptionItem>>): Int {
            var total = 0
            for (group in optionGroups) {
                val options = group.options
                if (options.isNotEmpty()) {
                    var i = 0
                    for (option in options) {
                        if (option.isSelected) {
                            i++
                            if (i < 0) throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                    total += i
                }
            }
            return total
        }

        // Every option whose value equals value gets isSelected set, not only the first one. A
        // group with no match still comes back as a new copy with an equal option list.
        fun withSelection(group: OptionGroup<OptionItem>, value: String, selected: Boolean): OptionGroup<OptionItem> {
            val updatedOptions: ArrayList<OptionItem> = ArrayList(group.options.size)
            for (option in group.options) {
                updatedOptions.add(
                    if (option.value == value) option.copy(isSelected = selected) else option
                )
            }
            return group.copy(options = updatedOptions)
        }

		// Each group's offset is the number of options in all groups before it. Group sizes 3, 2
		// and 4 give offsets 0, 3 and 5.
		fun recalculateOffsets(groups: List<OptionGroup<OptionItem>>): List<OptionGroup<OptionItem>> {
            val result = ArrayList<OptionGroup<OptionItem>>(groups.size)
            var offset = 0
            for (group in groups) {
                result.add(group.copy(optionIndexOffset = offset))
                offset += group.options.size
            }
            return result
        }
    }
}
