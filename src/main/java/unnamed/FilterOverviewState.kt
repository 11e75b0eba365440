package unnamed

/**
 * The overview of a multi-select filter in the filter list: its title, the labels of the selected
 * options and the reset button.
 */
data class FilterOverviewState(
    val title: String,
    val selectedOptionsLabel: String?,
    val resetButton: SimpleActionModel?,
) : FilterOverviewModel
