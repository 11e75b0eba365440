/*
 * Widget event that carries the id of the category tree filter to open.
 */
package unnamed

data class OpenCategoryTreeFilterModal(val categoryTreeFilterId: String) : WidgetEvent
