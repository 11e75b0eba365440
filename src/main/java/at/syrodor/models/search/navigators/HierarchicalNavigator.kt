/*
 * Turns navigator values into hierarchy levels. Selectable levels come from every possible value
 * across all groups, and selected levels come from each selected value with its parent chain. Both
 * getters build a fresh list on each access.
 */
package at.syrodor.models.search.navigators

class HierarchicalNavigator : BaseNavigator() {
    val selectableLevels: MutableList<HierarchySelectableLevel>
        get() {
            return groupedPossibleValues?.let { list ->
                list.flatMap {
                    it.possibleValues?.map { value ->
                        HierarchySelectableLevel(label = value.label!!,
                            searchLink = value.searchLink.uri!!,
                            numHits = value.hits!!)
                    } ?: emptyList()
                }
            }?.toMutableList() ?: mutableListOf()
        }

    val selectedLevels: MutableList<HierarchySelectedLevel>
        get() {
            val list = ArrayList<HierarchySelectedLevel>()
            // Each selected value appends its whole chain, so two selected values sharing a parent
            // repeat that parent's level.
            selectedValues?.forEach { appendSelectedLevels(it, list) }
            return list
        }

    companion object {
        private const val serialVersionUID = 212233924353411711L
    }
}

// Adds the levels of all parents first, then the level of the given value.
fun appendSelectedLevels(
    sv: SelectedNavigatorValue,
    list: ArrayList<HierarchySelectedLevel>,
) {
    // For "Vienna" whose parent is "Austria", the recursion adds "Austria" before "Vienna". This
    // throws if any value in the chain has a null label.
    sv.parent?.let { parent ->
        appendSelectedLevels(parent, list)
    }
    list.add(HierarchySelectedLevel(label = null, selectedValue = sv.label!!, resetLink = sv.resetLink?.uri))
}
