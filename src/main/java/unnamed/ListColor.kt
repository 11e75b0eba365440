package unnamed

/**
 * The favourite state a list item shows: the label of the action its favourite button performs
 * next, and whether the item is a favourite and still loading.
 */
data class ListColor(
    val label: String,
    val isFavorite: Boolean,
    val isLoading: Boolean,
)
