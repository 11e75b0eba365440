/*
 * Filter overview with a title and a label for the selected options.
 */
package unnamed

data class SearchConfigFilterOverviewModel(
    val title: String,
    val selectedOptionsLabel: String
) : FilterOverviewModel
