package unnamed

/**
 * The category picked in the category modal, handed to the filter result handling: the search
 * reloads from the option's url.
 */
data class CategoryModalResult(val categoryOption: SearchConfigOptionState) : FilterEvent
