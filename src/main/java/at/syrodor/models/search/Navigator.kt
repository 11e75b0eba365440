/*
 * Appends a selected value's ancestor chain, root first, then itself; a null label throws.
 */
package at.syrodor.models.search

fun SelectedNavigatorValue.addHierarchy(hierarchy: MutableList<HierarchySelectedLevel>)
{
    if (this.parent != null) this.parent.addHierarchy(hierarchy)
    hierarchy.add(HierarchySelectedLevel(null, this.label!!, this.resetLink?.uri))
}
