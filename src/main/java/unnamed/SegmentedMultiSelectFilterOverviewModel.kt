/*
 * Holds a filter overview's title, an optional selected-options label and an optional reset
 * action.
 */
package unnamed

data class SegmentedMultiSelectFilterOverviewModel(
    val title: String,
    val selectedOptionsLabel: String?,
    val resetButton: SimpleActionModel?,
) : FilterOverviewModel {

    /**
     * Returns a copy that keeps every other field and sets the label to null.
     */
    fun copyWithoutSelectedLabel(): SegmentedMultiSelectFilterOverviewModel {
        return copy(selectedOptionsLabel = null)
    }
}
