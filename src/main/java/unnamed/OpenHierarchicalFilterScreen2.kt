/*
 * ActionEvent carrying the id of the filter whose hierarchical screen should open.
 */
package unnamed

data class OpenHierarchicalFilterScreen(
    val filterId: String,
) : ActionEvent
