/*
 * Turns a navigator's possible values into selectable levels and its selected values into selected
 * levels.
 */
package at.syrodor.models.search

class HierarchicalNavigator : Navigator() {

  companion object {
    private const val serialVersionUID = 212233924353411711L
  }

  fun getSelectableLevels(): List<HierarchySelectableLevel> {
    val possibleValues = possibleValues
    return if (possibleValues != null) {
      possibleValues.mapTo(ArrayList(possibleValues.size)) {
        // Each !! throws if a possible value lacks a label, a search link uri or a hit count.
        HierarchySelectableLevel(it.label!!, it.searchLink.uri!!, it.hits!!)
      }
    } else {
      ArrayList()
    }
  }

  fun getSelectedLevels(): List<HierarchySelectedLevel> {
    val hierarchySelectedLevels = ArrayList<HierarchySelectedLevel>()
    // When selectedValues is null, an empty list is returned.
    selectedValues?.run { forEach { addHierarchy(it, hierarchySelectedLevels) } }
    return hierarchySelectedLevels
  }

}
