/*
 * One filter option: its value and label, plus an optional hits label and image.
 */
package unnamed

data class StatelessFilterOptionModel(
    val value: String,
    val label: String,
    val hitsLabel: String?,
    val imageModel: FilterOptionImageModel?
)
