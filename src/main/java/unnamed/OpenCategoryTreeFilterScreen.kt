/*
 * Action event that opens the category tree filter with this id.
 */
package unnamed

data class OpenCategoryTreeFilterScreen(
    val categoryTreeFilterId: String,
) : ActionEvent
