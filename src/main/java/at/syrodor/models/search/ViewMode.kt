/*
 * Lists the three view modes, each carrying its own name as type.
 */
package at.syrodor.models.search

enum class ViewMode(val type: String) {
    LIST_VIEW("LIST_VIEW"),
    GRID_VIEW("GRID_VIEW"),
    SUPER_LIST("SUPER_LIST"),
}
