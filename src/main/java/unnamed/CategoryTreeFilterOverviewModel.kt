/*
 * Holds a category filter overview's title, optional selection labels and reset action, and builds
 * copies with the selection cleared.
 */
package unnamed

data class CategoryTreeFilterOverviewModel(
    val title: String,
    val selectedCategoryAncestorsLabel: String?,
    val selectedCategoryLabel: String?,
    val resetButton: SimpleActionModel?
) : FilterOverviewModel {
    companion object {
        fun copyWithoutSelection(original: CategoryTreeFilterOverviewModel): CategoryTreeFilterOverviewModel {
            // Destructuring keeps title and resetButton; both labels become null.
            val (title, _, _, resetButton) = original

            return CategoryTreeFilterOverviewModel(
                title,
                null,
                null,
                resetButton
            )
        }
    }
}
