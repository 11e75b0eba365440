/*
 * Exposes a navigator's values as hierarchy levels: each read of the selected levels expands every
 * selected value through HierarchyLevelCollector into a fresh list, while possible values map
 * one-to-one onto selectable levels.
 */
package at.syrodor.search.model

import app.search.navigator.hierarchy.HierarchyLevelCollector

class HierarchicalNavigator : Navigator() {

    val selectedLevels: List<HierarchySelectedLevel>
        get() {
            val selectedLevels = mutableListOf<HierarchySelectedLevel>()
            // A null selection leaves the list empty.
            selectedValues?.forEach { value ->
                HierarchyLevelCollector.addHierarchy(value, selectedLevels)
            }
            return selectedLevels
        }

    val selectableLevels: List<HierarchySelectableLevel>
        get() = possibleValues?.map {
            // Throws NullPointerException if a possible value lacks a label, link URI or hit
            // count; null possible values give an empty list.
            HierarchySelectableLevel(
                label = it.label!!,
                searchLink = it.searchLink.uri!!,
                numHits = it.hits!!,
            )
        } ?: mutableListOf()

    companion object {
        const val serialVersionUID: Long = 212233924353411711
    }
}
