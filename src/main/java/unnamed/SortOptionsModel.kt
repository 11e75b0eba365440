/*
 * Sort option list with the currently selected option's id and label.
 */
package unnamed

data class SortOptionsModel(
    val selectedOptionId: String,
    val selectedOptionLabel: String,
    val options: ArrayList<SortOptionModel>
)
