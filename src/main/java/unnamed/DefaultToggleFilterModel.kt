package unnamed

/**
 * A plain on/off filter: when selected, queryParameterName=queryParameterValue goes to the search
 * url.
 */
data class DefaultToggleFilterModel(
    override val id: String,
    val label: String,
    val isSelected: Boolean,
    val queryParameterName: String,
    val queryParameterValue: String,
) : FilterModel
