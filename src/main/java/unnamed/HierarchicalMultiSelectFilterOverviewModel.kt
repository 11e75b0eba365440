/*
 * Filter overview data made of a title, an optional list of selected options and an optional reset
 * action.
 */
package unnamed

data class HierarchicalMultiSelectFilterOverviewModel(
    val title: String,
    val selectedOptions: List<HierarchicalMultiSelectFilterSelectedOptionModel>?,
    val resetButton: SimpleActionModel?
) : FilterOverviewModel {
    companion object {
        /**
         * Keeps the title and reset button but sets selectedOptions to null, not to an empty list.
         */
        fun withoutSelectedOptions(originalModel: HierarchicalMultiSelectFilterOverviewModel): HierarchicalMultiSelectFilterOverviewModel {
            return HierarchicalMultiSelectFilterOverviewModel(
                originalModel.title,
                null,
                originalModel.resetButton
            )
        }
    }
}
